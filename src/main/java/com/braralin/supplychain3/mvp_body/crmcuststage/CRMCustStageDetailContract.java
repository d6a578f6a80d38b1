/*
 * Declares the view callbacks and presenter requests for the sales-process detail screen. Insert
 * and update each take the whole process bean, including its stage list.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

import com.braralin.supplychain3.bean.SaleStepDataListBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class CRMCustStageDetailContract {

    interface View extends BaseView {
        void responseInsertSuccess(SaleStepDataListBean dataList);
        void responseUpdateSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void requestInsert(SaleStepDataListBean dataList);

        void requestUpdate(SaleStepDataListBean dataList);
    }
}
