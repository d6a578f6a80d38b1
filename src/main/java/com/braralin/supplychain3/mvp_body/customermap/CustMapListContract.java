/*
 * Declares the view and presenter interfaces for the customer map list; the view adds nothing to
 * BaseView.
 */
package com.braralin.supplychain3.mvp_body.customermap;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CustMapListContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<CustMapListContract.View> {
        void requestListData(int PULL_TYPE);

        /**
         * The presenter below uses this RefreshUtils without a null check, so initParam must be
         * called first.
         */
        void initParam(RefreshUtils refreshUtils);

        void onRefresh();

        void onLoadMoreRequested();
    }
}
