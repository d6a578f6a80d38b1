/*
 * Declares the view and presenter interfaces for the withdrawal list. The presenter receives
 * RefreshUtils through initParam before any refresh or load-more call.
 */
package com.braralin.supplychain3.finance.assets.assetspay;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class FAssetsPayListContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        void initParam(RefreshUtils refreshUtils);

        void onRefresh();

        void onLoadMoreRequested();
    }
}
