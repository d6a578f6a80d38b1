/*
 * Holds the header of a cost record as text fields, together with a list of CostBodyBean lines.
 * Callers fill it through the setters and read it back through the getters. No method here reads
 * one field to work out another. Each getter therefore returns what its setter last stored, or the
 * field's starting value. Header totals and the attached BodyList are kept side by side, and
 * nothing here checks them against each other.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicCursorBean;

import java.util.List;

public class CostBean extends BasicCursorBean {
    /**
     * Every header field is a String, including ones whose names suggest ids, times, counts,
     * amounts or rates. Nothing here parses, trims or checks format, so a caller gets back exactly
     * the text it put in.
     */
    private String customer_id;
    private String salesman;
    private String currency_id;
    private String approve_man;
    private String approve_remark;
    private String remark;
    /**
     * Unlike the other fields, these two flags start as the empty string, so a fresh instance
     * returns "" rather than null. A null check on them only succeeds after null has been set on
     * purpose.
     */
    private String IsCanApprove = "";
    private String IsCanUnApprove = "";
    private String user_id;
    /**
     * The five user_N slots are stored as given, with no check and no link between them or to any
     * other field.
     */
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    private String trans_type;
    private String cost_center;
    /**
     * The time fields are plain text with no date type and no format rule. As strings, "10:00"
     * sorts before "9:00", so ordering them needs a fixed-width format or parsing outside this
     * class.
     */
    private String edit_time;
    private String edit_man;
    private String save_man;
    private String save_time;
    private String closed;
    private String payment_id;
    private String vendor_id;
    /**
     * print_count is text, so counting up means parsing, adding and storing it back elsewhere. It
     * goes from "2" to "3" only if a caller does all three steps.
     */
    private String print_count;
    private String or_trans_no;
    private String kb_trans_no;
    private String customer_fx;
    private String project_id;
    private String print_time;
    private String if_sendapp;
    private String invoice_closed;
    private String app_time;
    private String upload_status;
    private String approve_remark1;
    private String approve_remark2;
    private String web_ver;
    private String erp_ver;
    private String if_out;
    private String if_up;
    private String trans_source;
    /**
     * trans_type_name and currency_name are held apart from trans_type and currency_id. Setting an
     * id does not refresh its name, so callers that change one must set the other too.
     */
    private String trans_type_name;
    private String currency_name;
    private String payment_term;
    /**
     * Kept as a string, the rate keeps the exact digits it arrived with, for example "6.8954". Any
     * conversion to a number and any multiplication happen outside this class.
     */
    private String exchange_rate;
    /**
     * The total and rest amount fields are stored values, not derived ones, and nothing here adds
     * up the amounts in BodyList. After lines are added, removed or edited, callers must set these
     * again to keep header and lines in step.
     */
    private String line_totalamount;

    private String line_Restamount;
    private String product_types;
    private String line_Restall_amt;
    private String Preamount;

    private String line_totalall_amt;

    /**
     * pos_Closed, closed and invoice_closed are three separate fields. Setting one leaves the
     * other two as they were.
     */
    private String pos_Closed;


    /**
     * Null until setBodyList is called, so code that iterates the lines must check for null first.
     */
    private List<CostBodyBean> BodyList;

    public String getIsCanApprove() {
        return IsCanApprove;
    }

    /**
     * This assigns without this. because the parameter differs from the field only in case.
     * Renaming the parameter to IsCanApprove would make the line assign the parameter to itself
     * and leave the field untouched.
     */
    public void setIsCanApprove(String isCanApprove) {
        IsCanApprove = isCanApprove;
    }

    /**
     * Returns "" until a value is set, because of the field's starting value.
     */
    public String getIsCanUnApprove() {
        return IsCanUnApprove;
    }

    /**
     * The same case rule as setIsCanApprove applies: the parameter name must keep differing from
     * IsCanUnApprove, or this assignment stops reaching the field.
     */
    public void setIsCanUnApprove(String isCanUnApprove) {
        IsCanUnApprove = isCanUnApprove;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * No check is made, so null or an empty string is stored as is.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUser_1() {
        return user_1;
    }

    public void setUser_1(String user_1) {
        this.user_1 = user_1;
    }

    public String getUser_2() {
        return user_2;
    }

    public void setUser_2(String user_2) {
        this.user_2 = user_2;
    }

    public String getUser_3() {
        return user_3;
    }

    public void setUser_3(String user_3) {
        this.user_3 = user_3;
    }

    public String getUser_4() {
        return user_4;
    }

    public void setUser_4(String user_4) {
        this.user_4 = user_4;
    }

    public String getUser_5() {
        return user_5;
    }

    public void setUser_5(String user_5) {
        this.user_5 = user_5;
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

    /**
     * Changing currency_id here does not touch currency_name or exchange_rate. All three must be
     * set together when the currency changes.
     */
    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getClosed() {
        return closed;
    }

    /**
     * Takes any text. The flag's values are not limited or checked here.
     */
    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getSave_man() {
        return save_man;
    }

    public void setSave_man(String save_man) {
        this.save_man = save_man;
    }

    public String getSave_time() {
        return save_time;
    }

    public void setSave_time(String save_time) {
        this.save_time = save_time;
    }

    public String getApp_time() {
        return app_time;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getPrint_count() {
        return print_count;
    }

    public void setPrint_count(String print_count) {
        this.print_count = print_count;
    }

    /**
     * or_trans_no and kb_trans_no are plain stored text. Nothing here links them to a line's
     * trans_no.
     */
    public String getOr_trans_no() {
        return or_trans_no;
    }

    public void setOr_trans_no(String or_trans_no) {
        this.or_trans_no = or_trans_no;
    }

    public String getKb_trans_no() {
        return kb_trans_no;
    }

    public void setKb_trans_no(String kb_trans_no) {
        this.kb_trans_no = kb_trans_no;
    }

    public String getCustomer_fx() {
        return customer_fx;
    }

    public void setCustomer_fx(String customer_fx) {
        this.customer_fx = customer_fx;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getPrint_time() {
        return print_time;
    }

    public void setPrint_time(String print_time) {
        this.print_time = print_time;
    }

    public String getIf_sendapp() {
        return if_sendapp;
    }

    public void setIf_sendapp(String if_sendapp) {
        this.if_sendapp = if_sendapp;
    }

    public String getInvoice_closed() {
        return invoice_closed;
    }

    public void setInvoice_closed(String invoice_closed) {
        this.invoice_closed = invoice_closed;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getWeb_ver() {
        return web_ver;
    }

    /**
     * web_ver and erp_ver are only stored. Nothing in this class compares them or acts on their
     * values.
     */
    public void setWeb_ver(String web_ver) {
        this.web_ver = web_ver;
    }

    public String getErp_ver() {
        return erp_ver;
    }

    public void setErp_ver(String erp_ver) {
        this.erp_ver = erp_ver;
    }

    public String getIf_out() {
        return if_out;
    }

    public void setIf_out(String if_out) {
        this.if_out = if_out;
    }

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }

    public String getTrans_source() {
        return trans_source;
    }

    public void setTrans_source(String trans_source) {
        this.trans_source = trans_source;
    }

    public String getTrans_type_name() {
        return trans_type_name;
    }

    public void setTrans_type_name(String trans_type_name) {
        this.trans_type_name = trans_type_name;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getPayment_term() {
        return payment_term;
    }

    public void setPayment_term(String payment_term) {
        this.payment_term = payment_term;
    }

    public String getEdit_man() {
        return edit_man;
    }

    public void setEdit_man(String edit_man) {
        this.edit_man = edit_man;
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

    /**
     * The capital R in the accessor names follows the field names. Under JavaBeans naming, the
     * getter name, not the field name, defines the property name.
     */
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

    public String getPreamount() {
        return Preamount;
    }

    /**
     * Like the other capitalised fields, this relies on the parameter preamount differing in case
     * from the field Preamount for the assignment to reach the field.
     */
    public void setPreamount(String preamount) {
        Preamount = preamount;
    }

    public String getPos_Closed() {
        return pos_Closed;
    }

    public void setPos_Closed(String pos_Closed) {
        this.pos_Closed = pos_Closed;
    }

    /**
     * Returns the stored list reference itself, so changes made through the returned list are seen
     * by every later call.
     */
    public List<CostBodyBean> getBodyList() {
        return BodyList;
    }

    /**
     * Keeps the caller's list by reference without copying it, so later changes the caller makes
     * to that list show up here. Passing null removes the lines.
     */
    public void setBodyList(List<CostBodyBean> bodyList) {
        BodyList = bodyList;
    }
}
