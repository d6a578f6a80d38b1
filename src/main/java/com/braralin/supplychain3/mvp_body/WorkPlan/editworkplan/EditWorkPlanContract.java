/*
 * Pairs a view that shows a loaded WorkPlanBean with a presenter that requests one plan by
 * transaction number.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.editworkplan;

import com.braralin.supplychain3.bean.WorkPlanBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class EditWorkPlanContract {

    interface View extends BaseView {

        void setViewByData(WorkPlanBean mBeans);
    }

    interface Presenter extends BasePresenter<View> {

        void requestDetail(String trans_no);
    }
}
