/*
 * Pairs the progress-status edit screen with its presenter. Each Presenter request answers through
 * the matching View callback: requestAutoCode through resultAutoCode, requestDetail through
 * responseData, requestInsert through insertSuccess and requestUpdate through
 * responseUpdateSuccess.
 */
package com.braralin.supplychain3.mvp_body.addprogressstatus;

import com.braralin.supplychain3.bean.ProgressStatusBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class AddProgressStatusContract {
    interface Presenter extends BasePresenter<AddProgressStatusContract.View> {
        void requestAutoCode(String dataID);
        void requestDetail(String id,String orderType);
        void requestInsert(String mOrderType);
        void requestUpdate(String ordertype);
    }

    interface View extends BaseView {
        void resultAutoCode(boolean isAutoCoding);
        void responseData(ProgressStatusBean progressStatusBean);
        void insertSuccess();
        void responseUpdateSuccess();
    }
}
