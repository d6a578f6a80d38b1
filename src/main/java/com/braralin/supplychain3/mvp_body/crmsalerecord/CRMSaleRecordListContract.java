/*
 * Declares the list presenter's calls: initParam receives the RefreshUtils before any load, and
 * refresh and load-more both take the data id and a keyword; the view adds no callbacks.
 */
package com.braralin.supplychain3.mvp_body.crmsalerecord;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class CRMSaleRecordListContract {
    interface Presenter extends BasePresenter<View> {

        void initParam(RefreshUtils utils);

        void onRefresh(String dataId, String keyword);

        void onLoadMoreRequested(String dataId, String keyword);


    }

    interface View extends BaseView {
    }
}
