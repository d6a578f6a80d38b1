/*
 * Defines how the add-visit-plan screen and its presenter talk to each other. The screen calls the
 * select and request methods, and the presenter returns the chosen values and save or detail
 * results through the View callbacks.
 */
package com.braralin.supplychain3.mvp_body.addvisitplan;

import android.content.Intent;

import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class AddVisitPlanContract {

  interface Presenter extends BasePresenter<View> {

    void selectCustomer();


    void requestSave();

    void requestDetail();

    void requestUpdate();

    void selectPartner();

    void selectType();

    void selectCustLinkMan();


    void selectSales();

    void selectDept();

    void selectStartTime();

    void selectEndTime();

    void onActivityResult(int requestCode, int resultCode, Intent data);
  }

  interface View extends BaseView{

    void resultCustomer(String storeName);
    void resultLinkMan(String manName);
    void resultPartner(String partner);

    void resultVisitType(String type);

    /**
     * isStart tells which field the date belongs to, pairing the callback with selectStartTime or
     * selectEndTime.
     */
    void resultDate(boolean isStart,String date);

    void responseAddSuccess();
    void responseDetailSuccess(SignRecordBean bean);

    void resultSales(String empName);

    void resultDept(String deptName);
  }
}
