/*
 * Serializable holder for one sign record. It keeps text fields for transaction, customer,
 * salesman, timing, place and approval data, a list of BusinessBean, and a selection flag. Every
 * getter and setter stores or returns the value unchanged, with no checks, defaults or derived
 * values, so a field stays null (or false for the flag) until it is set. Serializing an instance
 * writes every field, including the flag and the list.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord.signrecord;

import com.braralin.supplychain3.bean.BusinessBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape; adding, removing
 * or retyping a field makes previously serialized instances fail with InvalidClassException.
 */
public class SignRecordBean implements Serializable {

    /**
     * Times and dates are kept as plain strings, so nothing here parses, validates or orders them,
     * and their format is whatever the caller supplied.
     */
    private String trans_no;
    private String trans_date;
    private String user_id;
    private String customer_id;
    /**
     * approved and status are independent fields; setting one never changes the other.
     */
    private String approved;
    private String approve_man;
    private String approve_remark;
    private String approve_remark1;
    private String approve_remark2;
    private String cost_center;
    private String salesman;
    private String app_time;
    private String sign_time;
    private String sign_out_time;
    private String plan_begin_time;
    private String plan_end_time;
    private String sign_place;
    private String remark;
    private String upload_status;
    private String if_up;
    private String if_out;
    private String create_time;
    private String edit_time;
    private String save_time;
    private String save_man;
    private String ptrans_no;
    private String status;
    private String customer_name;
    private String user_Name;
    private String cost_center_name;
    private String salesman_name;
    /**
     * Serialization succeeds only if this list and every BusinessBean in it are serializable;
     * otherwise writeObject throws NotSerializableException.
     */
    private List<BusinessBean> ListSalesman;
    private String visit_id;
    private String visit_name;
    /**
     * Not transient, so the selection state travels with a serialized copy.
     */
    private boolean isSelect;
    private String link_man;
    private String number;
    private String visit_object;

    public String getVisit_object() {
        return visit_object;
    }

    public void setVisit_object(String visit_object) {
        this.visit_object = visit_object;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLink_man() {
        return link_man;
    }

    public void setLink_man(String link_man) {
        this.link_man = link_man;
    }

    /**
     * The accessors name the property listSalesman while the field is ListSalesman, so tools that
     * map by field name and tools that map by accessor see different keys.
     */
    public List<BusinessBean> getListSalesman() {
        return ListSalesman;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getListSalesman; null is stored as given.
     */
    public void setListSalesman(List<BusinessBean> listSalesman) {
        ListSalesman = listSalesman;
    }

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public String getVisit_name() {
        return visit_name;
    }

    public void setVisit_name(String visit_name) {
        this.visit_name = visit_name;
    }

    /**
     * isSelect and setSelect make the bean property select, although the field itself is named
     * isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Replaces the flag outright; to toggle it, read isSelect first.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getApprove_man() {
        return approve_man;
    }

    public void setApprove_man(String approve_man) {
        this.approve_man = approve_man;
    }

    public String getApprove_remark() {
        return approve_remark;
    }

    public void setApprove_remark(String approve_remark) {
        this.approve_remark = approve_remark;
    }

    public String getApprove_remark1() {
        return approve_remark1;
    }

    public void setApprove_remark1(String approve_remark1) {
        this.approve_remark1 = approve_remark1;
    }

    public String getApprove_remark2() {
        return approve_remark2;
    }

    public void setApprove_remark2(String approve_remark2) {
        this.approve_remark2 = approve_remark2;
    }

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getApp_time() {
        return app_time;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getSign_out_time() {
        return sign_out_time;
    }

    public void setSign_out_time(String sign_out_time) {
        this.sign_out_time = sign_out_time;
    }

    public String getPlan_begin_time() {
        return plan_begin_time;
    }

    public void setPlan_begin_time(String plan_begin_time) {
        this.plan_begin_time = plan_begin_time;
    }

    public String getPlan_end_time() {
        return plan_end_time;
    }

    public void setPlan_end_time(String plan_end_time) {
        this.plan_end_time = plan_end_time;
    }

    public String getSign_place() {
        return sign_place;
    }

    public void setSign_place(String sign_place) {
        this.sign_place = sign_place;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }

    public String getIf_out() {
        return if_out;
    }

    public void setIf_out(String if_out) {
        this.if_out = if_out;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public String getSave_time() {
        return save_time;
    }

    public void setSave_time(String save_time) {
        this.save_time = save_time;
    }

    public String getSave_man() {
        return save_man;
    }

    public void setSave_man(String save_man) {
        this.save_man = save_man;
    }

    public String getPtrans_no() {
        return ptrans_no;
    }

    public void setPtrans_no(String ptrans_no) {
        this.ptrans_no = ptrans_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /**
     * Keeps the capital N, so accessor-based tools see the property user_Name.
     */
    public String getUser_Name() {
        return user_Name;
    }

    public void setUser_Name(String user_Name) {
        this.user_Name = user_Name;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public String getCost_center_name() {
        return cost_center_name;
    }

    public void setCost_center_name(String cost_center_name) {
        this.cost_center_name = cost_center_name;
    }
}
