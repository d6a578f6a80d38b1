/*
 * Declares both sides of the visit plan detail screen. The view receives customer detail, plan
 * record, summary record and sign-out data and toggles an error page, while the presenter takes
 * one request keyed by a transaction number.
 */
package com.braralin.supplychain3.mvp_body.visitplanlist.visitplandetail;

import com.braralin.supplychain3.bean.CRMSignOutBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoBean;

public class VisitPlanDetailContract {
  interface View extends BaseView {
    void responseDetail(CRMCustInfoBean bean);

    void responsePlanBean(SignRecordBean bean);

    void responseSumDetail(SignRecordBean bean);

    void responseSignDetail(CRMSignOutBean bean);

    void responseErrorPage(boolean isError);
  }

  interface Presenter extends BasePresenter<View> {
    void requestDetail(String trans_no);
  }
}
