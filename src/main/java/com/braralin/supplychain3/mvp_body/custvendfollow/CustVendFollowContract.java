/*
 * Pairs the follow-up screen's view and presenter: the presenter reads an Intent, then loads,
 * saves, sends and deletes the record and handles activity results, while the view receives a
 * receiver name, a transaction date or a full form refresh.
 */
package com.braralin.supplychain3.mvp_body.custvendfollow;

import android.content.Intent;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class CustVendFollowContract {

    interface View extends BaseView {
        void resultReceiverName(String full_name);

        void resultTransDate(String trans_date);

        void setViewByData();
    }

    interface Presenter extends BasePresenter<View> {
        void initParams(Intent intent);

        void requestDetail();

        void selectDate();

        void selectReceiver();

        void requestSave();

        void requestDelete();

        void requestSend();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }


}
