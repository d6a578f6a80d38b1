/*
 * Declares the MVP pair for the partner list: an empty view interface, and a presenter that takes
 * a RefreshUtils and then loads or pages data.
 */
package com.braralin.supplychain3.finance.cooperation;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class FCooperationListContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<FCooperationListContract.View> {
        void initParam(RefreshUtils refreshUtils);
        void onRefresh();
        void onLoadMoreRequested();
    }
}
