/*
 * Declares the two sides of the add-visit-summary screen. Presenter receives requests to load,
 * save or update a record, to pick related items, and forwarded activity results. View declares
 * the callbacks through which those outcomes return to the screen.
 */
package com.braralin.supplychain3.mvp_body.addvisitsum;

import android.content.Intent;

import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class AddVisitSumContract {

    /**
     * Each method here is a callback the screen implements for the presenter to deliver results.
     */
    interface View extends BaseView {

        void reslutPlan(SignRecordBean data);

        void reslutSales(EmployeeBean data, int what);

        void responseDetailSuccess(SignRecordBean data);

        void responseInsertSuccess(String billNo);

        void resultPartner(String name);

        void resultType(String typeCode);

        void resultLinkMan(String linkMan, String tel, String custLinkManGuid);

        void responseDocumentSize(int size);

        void resultDeptJob(String deptName, String duty);
    }


    interface Presenter extends BasePresenter<View> {

        void requestDetail(String guid);

        void requestSave();

        void requestUpdate();

        void selectPlan();

        void selectSales(int what);

        void selectPartner();

        void selectType();

        void selectCustLinkMan();

        /**
         * Lets the screen forward its own activity result, passing the request code, result code
         * and Intent unchanged.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
