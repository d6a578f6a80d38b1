/*
 * Holds one step of a sales process as text. Its fields cover the document number and line, the
 * stage name and number, status, fields that read as flags, audit times and names, and outstanding
 * quantity and amounts. Every field is a String, including values that look like flags or counts,
 * such as if_approved and linkmanQty, so callers decide how they are encoded and parsed. No method
 * computes anything; each accessor only reads or writes its own field. Steps travel in the
 * BodyList of SaleStepDataListBean.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

public class SaleStepBean implements Serializable {
    /**
     * Because getID starts with two capitals, bean introspection keeps the property name as ID
     * rather than lowering it to iD.
     */
    private String ID;
    private String trans_no;//单号
    private String line_no;

    private String preOrAfterSales;//事前事后
    private String if_result; //是否是成果物
    private String stage_name; //阶段
    private String equityedge; //权益
    private String status; //状态
    private String stage_no;//阶段编号
    private String create_time;//创建时间
    private String create_man;//创建人员
    private String edit_time;//最近修改时间
    private String edit_man;//最近修改人员
    private String remark; //备注
    private String requirements;//要求及客户反馈
    /**
     * if_days and days are stored independently, so setting one does not clear or fill the other.
     */
    private String if_days;//是否提供图纸/版本
    private String days;//提供时间
    /**
     * linkmanQty and if_linkman are not tied together here. For example, linkmanQty "0" with
     * if_linkman set still passes through unchanged.
     */
    private String linkmanQty;//联系人数量
    private String if_linkman;//是否填写联系人
    private String if_approved;//是否批准
    private String create_name;
    private String edit_name;
    /**
     * The field starts with a capital R, but bean introspection derives the property from
     * getRestquantity as restquantity. Field-based and accessor-based views therefore see
     * different names.
     */
    private String Restquantity;



    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getPreOrAfterSales() {
        return preOrAfterSales;
    }

    public void setPreOrAfterSales(String preOrAfterSales) {
        this.preOrAfterSales = preOrAfterSales;
    }

    public String getIf_result() {
        return if_result;
    }

    public void setIf_result(String if_result) {
        this.if_result = if_result;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getEquityedge() {
        return equityedge;
    }

    public void setEquityedge(String equityedge) {
        this.equityedge = equityedge;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStage_no() {
        return stage_no;
    }

    public void setStage_no(String stage_no) {
        this.stage_no = stage_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_man() {
        return create_man;
    }

    public void setCreate_man(String create_man) {
        this.create_man = create_man;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public String getEdit_man() {
        return edit_man;
    }

    public void setEdit_man(String edit_man) {
        this.edit_man = edit_man;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public String getIf_days() {
        return if_days;
    }

    public void setIf_days(String if_days) {
        this.if_days = if_days;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getLinkmanQty() {
        return linkmanQty;
    }

    public void setLinkmanQty(String linkmanQty) {
        this.linkmanQty = linkmanQty;
    }

    public String getIf_linkman() {
        return if_linkman;
    }

    public void setIf_linkman(String if_linkman) {
        this.if_linkman = if_linkman;
    }

    public String getIf_approved() {
        return if_approved;
    }

    public void setIf_approved(String if_approved) {
        this.if_approved = if_approved;
    }

    public String getCreate_name() {
        return create_name;
    }

    public void setCreate_name(String create_name) {
        this.create_name = create_name;
    }

    public String getEdit_name() {
        return edit_name;
    }

    public void setEdit_name(String edit_name) {
        this.edit_name = edit_name;
    }

    /**
     * Returns the outstanding quantity as text, with no link to Restamount or Restall_amt.
     */
    public String getRestquantity() {
        return Restquantity;
    }

    public void setRestquantity(String Restquantity) {
        this.Restquantity = Restquantity;
    }

    public String getRestamount() {
        return Restamount;
    }

    public void setRestamount(String Restamount) {
        this.Restamount = Restamount;
    }

    public String getRestall_amt() {
        return Restall_amt;
    }

    public void setRestall_amt(String Restall_amt) {
        this.Restall_amt = Restall_amt;
    }

    /**
     * These fields are declared after the accessors that use them, and a field's position in a
     * class does not affect access. Neither value is derived from the other or from Restquantity.
     */
    private String Restamount; //未清额
    private String Restall_amt; //未清额
}
