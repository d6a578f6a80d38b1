/*
 * Login contract: the view receives responseLoginSuccess with the parsed LoginBean, and the
 * presenter takes requestLogin with a user id and password.
 */
package com.braralin.supplychain3.finance.login;

import com.braralin.supplychain3.bean.LoginBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class FLoginContract {

    interface View extends BaseView {
        void responseLoginSuccess(LoginBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void requestLogin(String userId, String userPwd);
    }
}
