/*
 * Holds one sales-process record. It stores the document number, process name, owner, approval
 * state, audit times and names, and rate and total values, along with its list of SaleStepBean
 * steps and a selection flag. All values are text except the flag and the list, and every accessor
 * only reads or writes its own field. BodyList has no initializer, so it stays null until
 * setBodyList is called, and callers should check it before iterating. SaleStepDataBean carries
 * one of these records.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

public class SaleStepDataListBean implements Serializable {
    private String ID;
    private String trans_no;//单号
    private String process_name;
    /**
     * trans_date and create_time are separate text fields, even though both notes describe a
     * creation time. Setting one leaves the other as it was.
     */
    private String trans_date;//创建时间
    private String user_id;//负责人
    private String edit_time;//最近修改时间
    private String edit_man;//最近修改人员
    private String approved;//是否审批通过
    private String create_time;//创建时间
    private String create_name;
    private String edit_name;
    /**
     * The three rates are stored as text and are not computed from BodyList or from each other.
     */
    private String outRate;
    private String loseOrderRate;
    /**
     * Because this field's name starts with get, its accessors come out as getGetOrderRate and
     * setGetOrderRate.
     */
    private String getOrderRate;
    private String pos_Closed;
    /**
     * With the capital P, the field is named Preamount, while getPreamount gives a bean property
     * named preamount.
     */
    private String Preamount;

    /**
     * Unlike the lists in SaleSendListBean and ScanPartBean, this one starts null rather than
     * empty.
     */
    private List<SaleStepBean> BodyList;



    /**
     * Starts false. Its accessors isSelect and setSelect expose it as a bean property named
     * select.
     */
    private boolean isSelect;//多选按钮

    public boolean isSelect() {
        return isSelect;

    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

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

    public String getProcess_name() {
        return process_name;
    }

    public void setProcess_name(String process_name) {
        this.process_name = process_name;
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

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getGetOrderRate() {
        return getOrderRate;
    }

    public void setGetOrderRate(String getOrderRate) {
        this.getOrderRate = getOrderRate;
    }

    public String getLoseOrderRate() {
        return loseOrderRate;
    }

    public void setLoseOrderRate(String loseOrderRate) {
        this.loseOrderRate = loseOrderRate;
    }

    public String getOutRate() {
        return outRate;
    }

    public void setOutRate(String outRate) {
        this.outRate = outRate;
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

    public String getLine_totalamount() {
        return line_totalamount;
    }

    public void setLine_totalamount(String line_totalamount) {
        this.line_totalamount = line_totalamount;
    }

    public String getLine_totalall_amt() {
        return line_totalall_amt;
    }

    public void setLine_totalall_amt(String line_totalall_amt) {
        this.line_totalall_amt = line_totalall_amt;
    }

    public String getProduct_types() {
        return product_types;
    }

    public void setProduct_types(String product_types) {
        this.product_types = product_types;
    }

    public String getLine_Restamount() {
        return line_Restamount;
    }

    public void setLine_Restamount(String line_Restamount) {
        this.line_Restamount = line_Restamount;
    }

    public String getLine_Restall_amt() {
        return line_Restall_amt;
    }

    public void setLine_Restall_amt(String line_Restall_amt) {
        this.line_Restall_amt = line_Restall_amt;
    }

    /**
     * The line_ totals are declared after the methods that use them, and field order does not
     * matter in Java. Nothing here sums BodyList into them. For example, two steps with Restamount
     * "100" and "50" do not make line_Restamount "150" unless a caller sets it.
     */
    private String line_totalamount;
    private String line_totalall_amt;
    private String product_types;//类别

    private String line_Restamount; //未清额
    private String line_Restall_amt; //未清额

    public String getPreamount() {
        return Preamount;
    }

    public void setPreamount(String Preamount) {
        this.Preamount = Preamount;
    }

    public String getPos_Closed() {
        return pos_Closed;
    }

    public void setPos_Closed(String pos_Closed) {
        this.pos_Closed = pos_Closed;
    }

    public List<SaleStepBean> getBodyList() {
        return BodyList;
    }

    public void setBodyList(List<SaleStepBean> BodyList) {
        this.BodyList = BodyList;
    }
}
