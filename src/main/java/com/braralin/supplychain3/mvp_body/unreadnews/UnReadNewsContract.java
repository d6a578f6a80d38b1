/*
 * Declares the message-list contract: the view adds nothing to BaseView, while the presenter
 * covers paging, refresh, invite replies and a prepayment check.
 */
package com.braralin.supplychain3.mvp_body.unreadnews;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class UnReadNewsContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void requestListData(int PULL_TYPE);

        void onRefresh();

        void onLoadMoreRequested();

        void onAcceptOrRefuseInvite(int position, boolean flag);

        boolean isPreType(int position, boolean isCash);
    }
}
