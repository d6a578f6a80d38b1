/*
 * Declares both sides of the add-summary screen: the view receives loaded plan data and a save
 * confirmation, and the presenter loads details, saves, starts opportunity selection and handles
 * activity results.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.addworksum;

import android.content.Intent;

import com.braralin.supplychain3.bean.WorkPlanBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class AddWorkSumContract {

    interface View extends BaseView {
        void responseInsertSuccess(String trans_no);

        void setViewByData(WorkPlanBean dataList);
    }

    interface Presenter extends BasePresenter<View> {
        void requestDetail(String trans_no);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void insertOrUpdate(String trans_no);

        void selectBizPlan(boolean isAll);
    }

}
