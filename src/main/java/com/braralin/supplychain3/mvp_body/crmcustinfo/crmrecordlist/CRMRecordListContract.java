/*
 * Declares the view and presenter interfaces for the follow-up record list; the view adds nothing
 * to BaseView, and the presenter needs initParams before its refresh, paging and keyword calls.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo.crmrecordlist;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CRMRecordListContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void requestListData(int pull_type);
        void onRefresh();
        void onLoadMoreRequested();
        void initParams(RefreshUtils mRefreshUtils, int type, String id);

        void setKeyWord(String keyword);
    }
}
