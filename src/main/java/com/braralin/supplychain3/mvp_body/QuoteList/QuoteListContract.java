/*
 * Declares the view and presenter interfaces for the quote list screen; the presenter loads pages,
 * refreshes, loads more and receives the shared RefreshUtils through initParam.
 */
package com.braralin.supplychain3.mvp_body.QuoteList;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class QuoteListContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<QuoteListContract.View> {
        void requestListData(int PULL_TYPE);

        void onRefresh();

        void onLoadMoreRequested();

        void initParam(RefreshUtils mRefreshUtils);
    }
}
