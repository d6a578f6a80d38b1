/*
 * Binds the user log list presenter to its view. initParam supplies the RefreshUtils that the
 * presenter reports into, and the view adds no methods beyond BaseView.
 */
package com.braralin.supplychain3.mvp_body.UserLogList;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class UserLogListContract {
    interface Presenter extends BasePresenter<com.braralin.supplychain3.mvp_body.UserLogList.UserLogListContract.View> {

        /**
         * PULL_TYPE is one of the RefreshUtils load modes; the implementation shows a loading view
         * only for Load_Pull.
         */
        void requestListData(int PULL_TYPE);

        void onRefresh();

        void onLoadMoreRequested();

        void initParam(RefreshUtils refreshUtils);

    }

    interface View extends BaseView {
    }
}
