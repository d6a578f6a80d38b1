/*
 * Declares the two roles of the colleague picker: a view with nothing beyond BaseView, and a
 * presenter that first gets a RefreshUtils helper, then serves refresh, load-more and page
 * requests.
 */
package com.braralin.supplychain3.mvp_body.useraccountlist;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class UserAccountListContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 初始化相关参数
         */
        void initParam(RefreshUtils mRefreshUtils);

        /**
         * 刷新列表
         */
        void onRefresh();

        /**
         * 加载更多
         */
        void onLoadMoreRequested();

        /**
         * 请求列表数据
         */
        void requestListData(int PULL_TYPE);
    }
}
