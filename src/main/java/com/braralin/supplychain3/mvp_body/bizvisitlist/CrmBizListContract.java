/*
 * Defines the presenter contract that CrmBizListPresenter implements, and the view callback that
 * the presenter calls after a successful delete.
 */
package com.braralin.supplychain3.mvp_body.bizvisitlist;

import com.braralin.supplychain3.base.basic.BasicDataListBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

import java.util.Map;

public class CrmBizListContract {
    interface View extends BaseView {
        void responseDeleteSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * PULL_TYPE is RefreshUtils.Load_Pull or Load_More; the presenter shows a loading dialog
         * only for Load_Pull.
         */
        void requestListData(int PULL_TYPE);
        void onRefresh();
        void onLoadMoreRequested();
        void initParam(RefreshUtils refreshUtils, Map<String, Object> param, BasicDataListBean listBean);
        void requestDelete(String transNo, String execSrcVouType);
        void setSearchTime(int position, String from_time, String to_time);
    }
}
