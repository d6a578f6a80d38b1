/*
 * Declares the inventory list screen's contract: the presenter takes a RefreshUtils helper and
 * then serves keyword-filtered refresh and load-more requests, and the view adds nothing to
 * BaseView.
 */
package com.braralin.supplychain3.mvp_body.inventory;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class InventoryListContract {
    interface Presenter extends BasePresenter<View> {
        void initParam(RefreshUtils refreshUtils);

        void onRefresh(String keyword);

        void onLoadMoreRequested(String keyword);
    }

    interface View extends BaseView {

    }
}
