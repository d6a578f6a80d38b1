/*
 * Declares the empty View and Presenter interfaces pairing the task-status screen with its
 * presenter.
 */
package com.braralin.supplychain3.mvp_body.crmtaskstatuslist;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class CRMTaskStatusListContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
