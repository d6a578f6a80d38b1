/*
 * Declares the pair of interfaces the order-quote screen and its presenter talk through. The view
 * forwards user actions to Presenter methods, and the presenter answers asynchronously through
 * View callbacks instead of return values.
 */
package com.braralin.supplychain3.mvp_body.orderquote;

import android.content.Intent;

import com.braralin.supplychain3.bean.CommonDicBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.pririra.stepview.StepViewListBean;

import java.util.List;

public class OrderQuoteContract {

  interface Presenter extends BasePresenter<OrderQuoteContract.View> {

    void selectCust();

    void selectVend();

    void selectGoods(String custNO);

    void requestDetail(String transNo, String custNo);

    /**
     * The screen forwards its own activity result here, so selection screens opened by the select
     * methods can report back to the presenter.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void selectSales();

    void selectDept();

    void selectTaxInfo();

    void selectDate();

    void requestApprove(String transNo, String tag, String msg);

    /**
     * Receives the full current body list, so the presenter saves header and lines together.
     */
    void insertOrUpdate(String str, List<UpperOrderBody> data, String msg);

  }


  interface View extends BaseView {
    void setTextChange(int normal_color, String msg);

    void resultHeadData(UpperOrderHead data, CommonDicBean mCurrency);

    void resultTrans_No(String trans_no);

    void resultCustOrVend(String custShortName);

    void resultList(List<UpperOrderBody> list);

    void resultSales(String userShortName);

    void resultDept(String deptName);

    void resultDate(String stringResultCalendarBasicTimeBean);

    void calculate(boolean isApprove);

    void showErrorView(boolean show);

    void setStepViewData(String status, StepViewListBean currUser);
  }
}
