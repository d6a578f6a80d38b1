/*
 * Holds one header record and its detail lines as plain mutable state, with no logic beyond
 * storing and returning values. Every scalar is a String, including amounts, exchange rate, times,
 * print count and yes/no style flags, so callers must parse and check them, and nothing here
 * validates format or range. Fields stay null until their setter runs, except the two
 * approve-permission strings, which start as "". The detail lines sit in a list of
 * InPyPkBodyListBean that is stored and handed back by reference, so the header and whoever set
 * the list share one list object.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class InPyPkDataListBean {

    /**
     * Record number as text; this bean never checks it for being empty or unique.
     */
    private String trans_no;
    private String trans_date;
    private String cost_center;
    private String user_id;
    private String remark;
    /**
     * Approval state is kept as free text, so whatever the producer sends is stored unchanged.
     */
    private String approved;
    private String approve_man;
    private String approve_remark;
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    private String approve_remark1;
    private String approve_remark2;
    /**
     * The currency code and its rate stay separate strings, so a caller converting amounts must
     * parse exchange_rate itself and decide what to do when it is null or not numeric.
     */
    private String currency_id;
    private String exchange_rate;
    /**
     * The field starts with a capital P while its accessors are getPreamount/setPreamount, so
     * anything that binds by field name sees a different key than anything that binds by accessor.
     */
    private String Preamount;
    private String create_time;
    private String edit_time;
    private String executant_man;
    private String save_man;
    private String save_time;
    private String app_time;
    /**
     * The count is text, so incrementing it means parsing first; a null value fails
     * Integer.parseInt with NumberFormatException.
     */
    private String print_count;
    private String or_trans_no;
    private String trans_type;
    private String kb_trans_no;
    /**
     * checked, counted and vouchered are status flags stored as strings; no values are enforced
     * here.
     */
    private String checked;
    private String counted;
    private String vouchered;
    private String print_time;
    /**
     * The capital C is part of the name, and the accessors repeat it exactly.
     */
    private String pos_Closed;
    private String if_sendapp;
    /**
     * Each *_name field sits beside its id field (cost_center, executant_man, user_id,
     * approve_man, trans_type, currency_id) and holds its display text, but nothing keeps a pair
     * in step: setting an id leaves the old name in place.
     */
    private String cost_center_name;
    private String executant_man_name;
    /**
     * The field starts with a capital letter while the setter takes user_Name, so the setter
     * assigns without this.
     */
    private String User_Name;
    private String approve_man_name;
    private String trans_type_name;
    private String currency_name;
    private String if_up;
    private String web_ver;
    private String erp_ver;
    private String if_out;
    /**
     * Line totals arrive as text, so summing them means parsing each one.
     */
    private String line_totalamount;
    private String product_types;
    private String dept_id;
    private String dept_name;
    private String requ_man;
    private String requ_man_name;
    private String closed;
    private String remark_1;
    private String remark_2;
    private String remark_3;
    /**
     * line_Restamount, line_Restall_amt and line_totalall_amt are stored as given; this class
     * never works out a remainder from the total.
     */
    private String line_Restamount;
    private String line_Restall_amt;
    private String line_totalall_amt;
    /**
     * Starts as "" rather than null, so getIsCanApprove returns "" until a setter runs, and a
     * caller can call equals on it without a null check, unless a setter later stores null.
     */
    private String IsCanApprove = "";
    /**
     * Same "" default as IsCanApprove, for the reverse permission.
     */
    private String IsCanUnApprove = "";
    /**
     * Detail lines for this header; null until setBodyList runs, so callers iterating it must
     * allow for null.
     */
    private List<InPyPkBodyListBean> BodyList;

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getIf_out() {
        return if_out;
    }

    public void setIf_out(String if_out) {
        this.if_out = if_out;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getRequ_man() {
        return requ_man;
    }

    public void setRequ_man(String requ_man) {
        this.requ_man = requ_man;
    }

    public String getRequ_man_name() {
        return requ_man_name;
    }

    public void setRequ_man_name(String requ_man_name) {
        this.requ_man_name = requ_man_name;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getRemark_1() {
        return remark_1;
    }

    public void setRemark_1(String remark_1) {
        this.remark_1 = remark_1;
    }

    public String getRemark_2() {
        return remark_2;
    }

    public void setRemark_2(String remark_2) {
        this.remark_2 = remark_2;
    }

    public String getRemark_3() {
        return remark_3;
    }

    public void setRemark_3(String remark_3) {
        this.remark_3 = remark_3;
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

    public String getLine_totalall_amt() {
        return line_totalall_amt;
    }

    public void setLine_totalall_amt(String line_totalall_amt) {
        this.line_totalall_amt = line_totalall_amt;
    }

    public String getPreamount() {
        return Preamount;
    }

    public void setPreamount(String preamount) {
        // The parameter differs from the field only in letter case, so the plain assignment writes
        // the field and no this is needed.
        Preamount = preamount;
    }


    public String getPos_Closed() {
        return pos_Closed;
    }

    public void setPos_Closed(String pos_Closed) {
        this.pos_Closed = pos_Closed;
    }

    public String getIsCanApprove() {
        return IsCanApprove;
    }

    public void setIsCanApprove(String isCanApprove) {
        // The assignment stores the argument as given, so passing null replaces the "" default
        // with null.
        IsCanApprove = isCanApprove;
    }

    public String getIsCanUnApprove() {
        return IsCanUnApprove;
    }

    public void setIsCanUnApprove(String isCanUnApprove) {
        // Like setIsCanApprove, passing null here drops the "" default.
        IsCanUnApprove = isCanUnApprove;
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

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getExecutant_man() {
        return executant_man;
    }

    public void setExecutant_man(String executant_man) {
        this.executant_man = executant_man;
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

    public String getPrint_count() {
        return print_count;
    }

    public void setPrint_count(String print_count) {
        this.print_count = print_count;
    }

    public String getOr_trans_no() {
        return or_trans_no;
    }

    public void setOr_trans_no(String or_trans_no) {
        this.or_trans_no = or_trans_no;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getKb_trans_no() {
        return kb_trans_no;
    }

    public void setKb_trans_no(String kb_trans_no) {
        this.kb_trans_no = kb_trans_no;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getCounted() {
        return counted;
    }

    public void setCounted(String counted) {
        this.counted = counted;
    }

    public String getVouchered() {
        return vouchered;
    }

    public void setVouchered(String vouchered) {
        this.vouchered = vouchered;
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

    public String getCost_center_name() {
        return cost_center_name;
    }

    public void setCost_center_name(String cost_center_name) {
        this.cost_center_name = cost_center_name;
    }

    public String getExecutant_man_name() {
        return executant_man_name;
    }

    public void setExecutant_man_name(String executant_man_name) {
        this.executant_man_name = executant_man_name;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String user_Name) {
        // The field's capital U lets the assignment skip this.
        User_Name = user_Name;
    }

    public String getApprove_man_name() {
        return approve_man_name;
    }

    public void setApprove_man_name(String approve_man_name) {
        this.approve_man_name = approve_man_name;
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

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }

    public String getWeb_ver() {
        return web_ver;
    }

    public void setWeb_ver(String web_ver) {
        this.web_ver = web_ver;
    }

    public String getErp_ver() {
        return erp_ver;
    }

    public void setErp_ver(String erp_ver) {
        this.erp_ver = erp_ver;
    }

    public String getLine_totalamount() {
        return line_totalamount;
    }

    public void setLine_totalamount(String line_totalamount) {
        this.line_totalamount = line_totalamount;
    }

    public String getProduct_types() {
        return product_types;
    }

    public void setProduct_types(String product_types) {
        this.product_types = product_types;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's lines.
     */
    public List<InPyPkBodyListBean> getBodyList() {
        return BodyList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setBodyList(List<InPyPkBodyListBean> bodyList) {
        BodyList = bodyList;
    }

}
