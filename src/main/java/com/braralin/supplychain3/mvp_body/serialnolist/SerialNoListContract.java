/*
 * Empty view and presenter interfaces pairing this screen with the shared MVP base types.
 */
package com.braralin.supplychain3.mvp_body.serialnolist;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class SerialNoListContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
