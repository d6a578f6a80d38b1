/*
 * Declares the pair of package-private interfaces that the sale clue screen's view and presenter
 * implement. Presenter methods start lookups, pickers, inserts and updates. The view then receives
 * outcomes through its result, set, insert and update callbacks, so data flows back only through
 * View.
 */
package com.braralin.supplychain3.mvp_body.addsaleclue;

import android.content.Intent;

import com.braralin.supplychain3.bean.CrmSalesBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class AddSaleClueContract {
    interface View extends BaseView{
        void resultAutoCode(boolean isAuto);
        void resultCustType(String custType);
        void setViewByData(CrmSalesBean data);
        void resultCustName(CustomerBean data);
        void resultDept(String dept);
        void resultEmployee(String empleeName);
        void resultCity(String city);
        void resultProgress(String progress);
        void setClueFrom(String clueFrom);
        void insertSuccess();
        void updateStatus();
        void resultUpdateSuccess(CrmSalesBean data);
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * Takes a form type and a flag for whether the customer part is needed.
         */
        void initParam(int formType,boolean isNeedCustPart);

        void requestDefSales();

        void requestAutoCode();

        void selectCustType();

        void requestDetail(String noId);

        void selectCustomer();

        void selectSales();

        void selectSalesDept();

        void selectCity();

        void selectProgress();

        void selectClueFrom();

        void requestTrunCust();

        void requestInsert();

        void requestUpdate();

        /**
         * Its signature matches Activity.onActivityResult, so the host activity can pass its
         * result arguments straight through.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

    }
}
