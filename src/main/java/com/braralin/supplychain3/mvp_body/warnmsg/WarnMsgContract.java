/*
 * Declares the warning list's view and presenter interfaces. The view adds nothing to BaseView;
 * the presenter adds page requests, RefreshUtils setup, refresh and load-more.
 */
package com.braralin.supplychain3.mvp_body.warnmsg;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class WarnMsgContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void requestListData(int pageNum);

        void initParam(RefreshUtils mRefreshUtils);

        void onRefresh();

        void onLoadMoreRequested();
    }

}
