/*
 * Pairs the requests the period list screen makes of its presenter (load by asset, refresh, load
 * more) with the callbacks the presenter makes back (set the heading, stop the refresh spinner).
 */
package com.braralin.supplychain3.finance.assets.period;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class FGetPeriodContract {

    interface Presenter extends BasePresenter<View> {

        void repayment();

        void requestData(String assetId, int type, String tag);

        void onRefresh(String assetId);

        void onLoadMoreRequested(String assetId);
    }

    interface View extends BaseView {

        void setTitle();

        void dismissSwipRefresh();
    }

}
