/*
 * Declares the view and presenter roles for one leave list tab; the view adds nothing to BaseView.
 * The presenter's initParam takes the RefreshUtils together with a transaction number before paged
 * loading through requestListData, onRefresh and onLoadMoreRequested.
 */
package com.braralin.supplychain3.mvp_body.LeaveTabList;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class LeaveTabListContract {


    interface View extends BaseView{
    }

    interface Presenter extends BasePresenter<View>{
        void requestListData(int PULL_TYPE);

        /*下拉刷新*/
        void onRefresh();
        /*上拉加载*/
        void onLoadMoreRequested();

        void initParam(RefreshUtils refreshUtils, String transNo);
    }
}
