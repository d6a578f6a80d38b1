/*
 * Defines the two sides of the add-or-edit business screen. The presenter's select methods start a
 * choice, onActivityResult passes returned results back into the presenter, and the view gets each
 * picked value through a matching result callback. requestDetail and requestSave report success
 * through responseDetailSuccess and saveSuccess.
 */
package com.braralin.supplychain3.mvp_body.addcrmbusiness;

import android.content.Intent;

import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class AddCRMBusinessContract {
    interface View extends BaseView{

        /**
         * 选择类型结果
         */
        void resultType(String type);

        /**
         * 选择来源结果
         */
        void resultFrom(String value);

        /**
         * 选择部门结果
         */
        void resultDept(String value);

        /**
         * 选择时间结果
         * @param isStart true:开始时间
         *                false:预计交货时间
         */
        void resultDate(boolean isStart,String value);

        /**
         * 选择销售
         * @param value 销售信息
         */
        void resultSales(String value);

        /**
         * 选择客户结果
         * @param customer 客户信息
         */
        void resultCustomer(String customer);

        /**
         * 选择跟催状态结果
         */
        void resultProcess(String value);

        /**
         * 获取商机详情成功
         */
        void responseDetailSuccess(BusinessBean bean);

        /**
         * 保存成功
         */
        void saveSuccess();
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * Receives the poMainId value the presenter works with for later requests.
         */
        void initParams(String poMainId);

        void selectPart();

        /**
         * 客户选择
         */
        void selectCust();

        /**
         * 销售选择
         */
        void selectSales();

        /**
         * 部门选择
         */
        void selectDept();

        void selectFrom();

        void selectType();

        void selectStartTime();

        void selectPreDate();

        void selectProcess();

        /**
         * 获取商机详情
         */
        void requestDetail();

        /**
         * 新增和修改保存
         */
        void requestSave();

        /**
         * 获取默认的销售部门信息
         */
        void requestDefSales();
        /**
         * Lets the hosting activity forward its activity results so that the presenter can turn
         * them into result callbacks on the view.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
