/*
 * Defines the two sides of the add pay-out screen. The view receives the loaded order, a result
 * tag and a newly inserted order's number, while the presenter adds nothing beyond BasePresenter.
 */
package com.braralin.supplychain3.mvp_body.addpayout;

import com.braralin.supplychain3.bean.PayOutBean;
import com.braralin.supplychain3.bean.json.UpDown;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class AddPayOutContract {

    interface View extends BaseView {

        void responseData(PayOutBean headBean, String resultStr, UpDown commonDic);

        void updateResultTag(int resultTag);

        void insertSuccess(String transNo);
    }

    interface Presenter extends BasePresenter<View> {

    }
}
