/*
 * Presenter with no logic of its own; all behavior comes from BasePresenterImpl.
 */
package com.braralin.supplychain3.mvp_body.serialnolist;

import com.braralin.supplychain3.mvp.BasePresenterImpl;

public class SerialNoListPresenter extends BasePresenterImpl<SerialNoListContract.View> implements SerialNoListContract.Presenter {
}
