/*
 * Links the sales-process list screen to its presenter. The presenter takes a refresh with search
 * text, a load-more with a condition, and the RefreshUtils it shows results through.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CRMCustStageListContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void onRefresh(String type);

        void onLoadMoreRequested(String condiction);

        void initParam(RefreshUtils refreshUtils);
    }
}
