/*
 * Satisfies CRMSignRecordContract.Presenter with no behavior beyond what BasePresenterImpl
 * supplies.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord;

import com.braralin.supplychain3.mvp.BasePresenterImpl;

public class CRMSignRecordPresenter extends BasePresenterImpl<CRMSignRecordContract.View> implements CRMSignRecordContract.Presenter{
    public CRMSignRecordPresenter(){

    }
}
