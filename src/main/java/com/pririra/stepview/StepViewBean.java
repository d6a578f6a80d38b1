/*
 * Serializable holder of six string fields with plain getters and setters; its fields match
 * JZStepViewBean's exactly, and the shown code does not use it.
 */
package com.pririra.stepview;

import java.io.Serializable;

public class StepViewBean implements Serializable {

    private  String  User_Name;
    private  String  user_id;
    private  String  app_remark;
    private  String  muti_app;
    private  String  app_sp;
    private  String  edit_time;

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getApp_remark() {
        return app_remark;
    }

    public void setApp_remark(String app_remark) {
        this.app_remark = app_remark;
    }

    /**
     * muti_app is a String here, while MutiApproveMarkListBean stores the field of the same name
     * as an int.
     */
    public String getMuti_app() {
        return muti_app;
    }

    public void setMuti_app(String muti_app) {
        this.muti_app = muti_app;
    }

    public String getApp_sp() {
        return app_sp;
    }

    public void setApp_sp(String app_sp) {
        this.app_sp = app_sp;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }
}
