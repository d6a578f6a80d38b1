/*
 * Declares the view and presenter interfaces for the nested sign-record list. Because they carry
 * no access modifier, only code in this package can use them.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord.signrecord;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;
import com.braralin.supplychain3.utils.RefreshUtils;

public class SignRecordContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void onRefresh();

        void onLoadMoreRequested();

        void requestListData(int mPage);

        void initParam(RefreshUtils refreshUtils, String customer_number, int choice, String date);
    }
}
