/*
 * Declares the two sides of the registration screen: the presenter's three requests (look up an
 * invitation code, send an SMS code, register) and the view's matching callbacks. The view is
 * called only on success; failures are handled inside the presenter.
 */
package com.braralin.supplychain3.finance.register;

import com.braralin.supplychain3.bean.OrderBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class FRegisterContract {
    interface View extends BaseView {

        void responseCheckInvitationCodeSuccess(FInvitationBean bean);

        void responseGetVerificationCodeSuccess(StatusBean bean);

        void responseRegisterSuccess(OrderBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void requestCheckInvitationCode(String invitationCode);

        void requestGetVerificationCode(String phoneNo, String companyName, String inviter);

        void requestRegister(String invitationCode,String phoneNo,String companyName,String userPwd,String verificationCode);
    }
}
