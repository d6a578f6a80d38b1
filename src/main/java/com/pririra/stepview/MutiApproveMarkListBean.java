/*
 * Serializable record for one step of an approval list, read by ShowStepAdapter. The adapter shows
 * User_Name and edit_time from it. As the row's note, it picks one of app_remark, back_remark,
 * bad_remark or rep_remark, depending on the adapter's status string. The class has plain getters
 * and setters and no logic.
 */
package com.pririra.stepview;

import java.io.Serializable;

public class MutiApproveMarkListBean implements Serializable {

    private  String  user_id;
    /**
     * User_Name and user_name are separate fields with separate accessors; ShowStepAdapter reads
     * only User_Name, so a value stored in user_name is not displayed.
     */
    private  String  User_Name;
     private  String  user_name;
    private  String  edit_time;
    private  String  app_remark;
    /**
     * Unlike the other beans, this class stores muti_app as an int, which is 0 when never set.
     */
    private  int  muti_app;
    private  String  app_sp;

    private  String  back_remark;
    private  String  bad_remark;
    private  String  rep_remark;
    /**
     * ShowStepAdapter does not read this per-item value; it switches on the status passed to its
     * own constructor.
     */
    private  String  approved;

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public int getMuti_app() {
        return muti_app;
    }

    public void setMuti_app(int muti_app) {
        this.muti_app = muti_app;
    }

    public String getApp_sp() {
        return app_sp;
    }

    public void setApp_sp(String app_sp) {
        this.app_sp = app_sp;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String User_Name) {
        this.User_Name = User_Name;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public String getApp_remark() {
        return app_remark;
    }

    public void setApp_remark(String app_remark) {
        this.app_remark = app_remark;
    }

    public String getBack_remark() {
        return back_remark;
    }

    public void setBack_remark(String back_remark) {
        this.back_remark = back_remark;
    }

    public String getBad_remark() {
        return bad_remark;
    }

    public void setBad_remark(String bad_remark) {
        this.bad_remark = bad_remark;
    }

    public String getRep_remark() {
        return rep_remark;
    }

    public void setRep_remark(String rep_remark) {
        this.rep_remark = rep_remark;
    }
}
