/*
 * Pairs the list screen's presenter and view: the presenter needs initParam with the RefreshUtils
 * and tab before any refresh or load-more, and the view receives the day values parsed from each
 * reply.
 */
package com.braralin.supplychain3.mvp_body.ContactCustomerTabList;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

import java.util.List;

public class ContactCustomerTabListContract {
    interface Presenter extends BasePresenter<View> {

        void initParam(RefreshUtils refreshUtils, String tab);
        void onRefresh();

        /**
         * 上拉加载数据
         */
        void onLoadMoreRequested();

        void requestListData(int PULL_TYPE);
    }
    interface View extends BaseView {


        void responseDays(List<String> strings);
    }
}
