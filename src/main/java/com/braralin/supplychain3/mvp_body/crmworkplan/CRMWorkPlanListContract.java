/*
 * Declares the presenter and view interfaces for the work plan list screen, where the presenter
 * loads pages through requestListData, onRefresh and onLoadMoreRequested after initParam supplies
 * the refresh helper.
 */
package com.braralin.supplychain3.mvp_body.crmworkplan;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CRMWorkPlanListContract {
    //p是约束者，p层实现，管理业务逻辑之间关系
    //拿数据给M层，控制V层的数据展示
    interface Presenter extends BasePresenter<View> {
        /**
         * 发送请求到p层
         * @param PULL_TYPE 刷新或加载更多
         */
        void requestListData(int PULL_TYPE);

        void onRefresh();

        void onLoadMoreRequested();

        /**
         * Takes only the refresh helper, with no list type or filter flag.
         */
        void initParam(RefreshUtils mRefreshUtils);
    }
    //视图约束者
    interface View extends BaseView {

    }
}
