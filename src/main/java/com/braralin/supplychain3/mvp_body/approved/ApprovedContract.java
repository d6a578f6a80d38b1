/*
 * Pairs the view callback that receives the fetched approval rows with the presenter call that
 * starts the fetch.
 */
package com.braralin.supplychain3.mvp_body.approved;

import com.braralin.supplychain3.bean.ApprovedBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

import java.util.List;

public class ApprovedContract {
    interface View extends BaseView {
        void resultBaseList(List<ApprovedBean.DataListBean> dataList);

    }

    interface Presenter extends BasePresenter<View> {
        void uPdataUi();
    }
}
