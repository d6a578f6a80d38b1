/*
 * Declares the view and presenter interfaces that FNewsListActivity and FNewsListPresenter
 * implement for the message list screen. The view interface adds nothing to BaseView.
 */
package com.braralin.supplychain3.finance.news;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class FNewsListContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<FNewsListContract.View> {
        void onRefresh();

        void onLoadMoreRequested();

        /**
         * Must be called before onRefresh or onLoadMoreRequested, which use the helper stored
         * here.
         */
        void initParam(RefreshUtils mRefreshUtils);

        void requestChangeMessageStatus(int ID);
    }
}
