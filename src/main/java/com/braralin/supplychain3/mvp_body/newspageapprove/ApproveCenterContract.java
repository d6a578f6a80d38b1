/*
 * Declares the MVP pair for the approval screen: an empty view interface extending BaseView and a
 * presenter interface that adds requestData.
 */
package com.braralin.supplychain3.mvp_body.newspageapprove;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class ApproveCenterContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<ApproveCenterContract.View> {
        void requestData();
    }
}
