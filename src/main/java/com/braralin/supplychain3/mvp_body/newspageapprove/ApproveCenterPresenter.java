/*
 * Implements the approval presenter with a requestData that does nothing; the activity loads its
 * data through GetApproveDataUtils.
 */
package com.braralin.supplychain3.mvp_body.newspageapprove;

import com.braralin.supplychain3.mvp.BasePresenterImpl;

public class ApproveCenterPresenter extends BasePresenterImpl<ApproveCenterContract.View> implements ApproveCenterContract.Presenter{
    @Override
    public void requestData() {
    }
}
