/*
 * Presenter for the task-status screen, adding nothing to BasePresenterImpl's behavior.
 */
package com.braralin.supplychain3.mvp_body.crmtaskstatuslist;

import com.braralin.supplychain3.mvp.BasePresenterImpl;

public class CRMTaskStatusListPresenter extends BasePresenterImpl<CRMTaskStatusListContract.View> implements CRMTaskStatusListContract.Presenter {

}
