/*
 * Opens one of four picker list screens (customer, department, employee or currency) from a
 * calling activity. Each call hands CommonUtil.gotoActivity the target screen class, a shared set
 * of extras and the caller's result code.
 */
package com.braralin.supplychain3.model;

import android.app.Activity;
import android.os.Bundle;

import com.braralin.supplychain3.activity.CurrencyListActivity;
import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.DepartmentListActivity;
import com.braralin.supplychain3.activity.EmployeeListActivity;
import com.braralin.supplychain3.utils.CommonUtil;

public class CommomSelect {

    public static void goSelectCust(Activity ctx,int result_code){
        CommonUtil.gotoActivity(ctx, CustomerListActivity.class,setBundleParams(ctx),result_code);
    }

    public static void goSelectDept(Activity ctx,int result_code){
        CommonUtil.gotoActivity(ctx, DepartmentListActivity.class,setBundleParams(ctx),result_code);
    }

    /**
     * Uses the same base extras as the other pickers and adds dept_id, which is passed on
     * unchanged.
     */
    public static void goSelectEmployee(Activity ctx,String dept_id, int result_code){
        Bundle bundle = setBundleParams(ctx);
        bundle.putString("dept_id",dept_id);
        CommonUtil.gotoActivity(ctx, EmployeeListActivity.class,bundle,result_code);
    }

    public static void goSelectCurrency(Activity ctx,int result_code){
        CommonUtil.gotoActivity(ctx, CurrencyListActivity.class,setBundleParams(ctx),result_code);
    }

    /**
     * Builds a new Bundle on every call, so the dept_id added for employees never carries over
     * into other picks. The from extra holds the caller's simple class name, and both flags are
     * always true.
     */
    private static Bundle setBundleParams(Activity ctx){
        Bundle bundle = new Bundle();
        bundle.putString("from",ctx.getClass().getSimpleName());
        bundle.putBoolean("isSigleSelect",true);
        bundle.putBoolean("isBack",true);
        return bundle;
    }
}
