/*
 * Declares the view and presenter interfaces through which the add-work-plan screen and its
 * presenter call each other.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.addworkplan;

import android.content.Intent;

import com.braralin.supplychain3.bean.WorkPlanBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class AddWorkPlanContract {

    interface View extends BaseView {

        void setViewByData(WorkPlanBean bean);
        void responseInsertSuccess(String transNo);

    }

    interface Presenter extends BasePresenter<AddWorkPlanContract.View> {

        /**
         * The flag chooses multi-select or single-select in the business list opened after the
         * source is picked.
         */
        void selectBizPlan(boolean isMultihoose);
        void onActivityResult(int requestCode, int resultCode, Intent data);
        /**
         * A null or empty number means insert, and any other number updates that plan.
         */
        void insertOrUpdate(String tns_no);
        void requestDetail(String transNo);

    }

}
