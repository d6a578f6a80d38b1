/*
 * Declares empty View and Presenter interfaces, linked through BasePresenter, that the record list
 * activity implements and binds.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class CRMSignRecordContract {
    interface View extends BaseView {


    }
    interface Presenter extends BasePresenter<View> {


    }
}
