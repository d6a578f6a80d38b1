/*
 * Declares the two sides of an order-detail screen: a View that the presenter drives, and a
 * Presenter that the activity calls with its intent, clicks and activity results.
 */
package com.braralin.supplychain3.mvp_body.orderinventory;

import android.content.Intent;

import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

/**
 * 单据详情契约类
 */

public class OrderInventoryContract {

    /**
     * Callbacks the presenter makes into the screen once data or selections change.
     */
    interface View extends BaseView {
        /**
         * 页面设置
         */
        void setViewByData(String type);

        /**
         * 刷新
         */
        void updateAdaper();

        /**
         * 选择部门结果
         * @param code
         */
        void resultDept(String code);

        /**
         * 选择人员结果
         * @param code
         */
        void resultEmployee(String code);
    }

    /**
     * Actions the screen delegates. The presenter gets its View through BasePresenter.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * The isInitialLoading flag tells the first load apart from later reloads of the same
         * type.
         */
        void requestDetail(boolean isInitialLoading, String type);

        /**
         * 审批
         * @param isAllow
         */
        void requestApprove(boolean isAllow);

        /**
         * Takes the launching Intent, so it has to run before any request that depends on its
         * values.
         */
        void initParams(Intent data);

        /**
         * adapter点击事件
         * @param pos
         */
        void onAdapterItemClick(int pos);

        void update();

        void delete();

        void insert();

        void selectDept();

        void selectEmployee();

        void setProductDatas(ProductSelectNewEvent event);

        void selectPart();

        void fromOrder();

        void calculateBodyTax(UpperOrderBody event);

        /**
         * Receives the activity's own result callback unchanged, with request code, result code
         * and data.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
