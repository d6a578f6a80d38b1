/*
 * Declares the view and presenter interfaces for the trade background list, whose presenter loads,
 * refreshes and pages rows by asset id.
 */
package com.braralin.supplychain3.finance.assets.salebg;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class FSaleBackgrounContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View>{

        void requestData(String assetId,int type);

        void onRefresh(String assetId);

        void  onLoadMoreRequested(String assetId);
    }

}
