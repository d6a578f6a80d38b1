/*
 * Defines the interface pair for the field sign-in screen. The Presenter is asked to pick a
 * partner, customer, visit plan or pictures, to load details and to submit a sign. It reports back
 * through View callbacks such as resultCustomer, responseDetail, responseSignSuccee and
 * updateVisitQty. onActivityResult gives the presenter a path to receive the screen's activity
 * results.
 */
package com.braralin.supplychain3.mvp_body.crmsign;

import android.content.Intent;

import com.braralin.supplychain3.bean.CRMSignOutBean;
import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

import java.util.List;

/**
 * 外勤签到
 */

public class CRMSignContract {
    /**
     * The selection callbacks pass ids back as strings, and the count callbacks pass plain ints.
     */
    interface View extends BaseView {




        void resultCustomer(String cust_id);

        void resultPartnet(String partner_id);

        void responseDetail(CRMSignOutBean bean);

        void responseSignSuccee();

        void responseSignOutSuccee();

        void responseVisitPlanQty(int qty);

        void responseUnSignOutQty(int qty);

        /**
         * 更新拜访次数
         * @param qty
         */
        void updateVisitQty(int qty);

        /**
         * 拜访计划
         * @param plan_id
         * @param plan_name
         */
        void resultVisitPlan(String plan_id, String plan_name);



    }

    /**
     * BasePresenter<View> ties each presenter to this screen's View type.
     */
    interface Presenter extends BasePresenter<View> {


        /**
         * 选择业务伙伴
         */
        void selectPartner();

        /**
         * 选择客户
         */
        void selectCustomer();

        void requestDetail();

        void rquestSign();

        List<UploadPicBean> initPicList();

        void selectPic(int mTotal_num);

        void goToRecord();

        /**
         * 获取未签退的签到量
         */
        void getUnSignOutQty();

        void selectPlan();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onPicClick(int i, boolean bIf_camera);
    }
}
