/*
 * Declares the view and presenter roles for the customer label list screen. The presenter loads
 * pages through requestListData, which onRefresh and onLoadMoreRequested drive. It must get its
 * RefreshUtils through initParam before any request.
 */
package com.braralin.supplychain3.mvp_body.CustomerLableList;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CustomerLableListContract {


    interface View extends BaseView {

        /**
         * The presenter calls this after a successful response for the first page only.
         */
        void initSearchData();
    }

    interface Presenter extends BasePresenter<View> {
        void requestListData(int PULL_TYPE);

        /*下拉刷新*/
        void onRefresh();

        /*上拉加载*/
        void onLoadMoreRequested();

        void initParam(RefreshUtils refreshUtils);
    }
}
