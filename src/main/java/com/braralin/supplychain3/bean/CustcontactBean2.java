/*
 * Holds one record as a mutable bean of String fields plus a list of CustContactBodyList rows,
 * extending BasicCursorBean. Every accessor is a plain read or write with no validation,
 * conversion or cross-field logic, so amounts, counts, times and flags all travel as unparsed text
 * that callers must parse. Most fields start null; IsCanApprove, IsCanUnApprove, PreviousNo and
 * NextNo start as empty strings. Paired code and name fields, such as salesman and salesman_name,
 * are stored separately, and nothing here keeps them consistent.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicCursorBean;

import java.util.List;

public class CustcontactBean2 extends BasicCursorBean {

    /**
     * None of the fields from here to approve_remark2 has an initializer, so each getter returns
     * null until its setter runs; no setter rejects null or empty input.
     */
    private String site;
    private String progress_status_name;
    private String approve_man_name;
    /**
     * Because of the capital U, a mapper that reads fields sees the key User_Name, while one that
     * reads JavaBeans properties from getUser_Name sees user_Name; renaming the field or the
     * accessors can change which key binds.
     */
    private String User_Name;
    private String trans_source;
    private String if_out;
    private String erp_ver;
    private String web_ver;
    private String pos_Closed;
    private String salesman_name;
    private String user_id;
    private String customer_id;
    /**
     * Preamount and the four line_ amount fields are Strings, so any sum or comparison needs
     * parsing first, and a null or non-numeric value surfaces only at that parse, not when it is
     * set.
     */
    private String Preamount;
    private String line_Restamount;
    private String line_Restall_amt;
    private String line_totalamount;
    private String line_totalall_amt;
    private String sale_stage;
    private String salesman;
    private String approve_man;
    private String approve_remark;
    private String remark;
    /**
     * The time fields (edit_time, save_time, app_time, print_time) and remind_date are stored as
     * raw text with no format check, so their format is whatever the setter received.
     */
    private String edit_time;
    private String save_man;
    private String save_time;
    private String app_time;
    private String customer_name;
    /**
     * print_count is text as well; incrementing it means parsing, adding and writing back a new
     * String.
     */
    private String print_count;
    private String or_trans_no;
    private String trans_type;
    private String kb_trans_no;
    private String print_time;
    private String if_sendapp;
    private String if_up;
    private String trans_type_name;
    private String vocation;
    private String customer_property;
    private String customer_source;
    private String customer_link_man;
    private String remind_date;
    private String if_remind;
    private String progress_status;
    /**
     * user_1 to user_5 are five independent slots with identical handling; nothing here links them
     * to other fields.
     */
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    private String customer_level;
    private String product_types;
    /**
     * approve_remark, approve_remark1 and approve_remark2 are separate values, and writing one
     * leaves the others as they were.
     */
    private String approve_remark1;
    private String approve_remark2;

    /**
     * Because the backing field starts as an empty string, this returns "" rather than null on a
     * fresh instance, so callers can call equals on the result without a null check unless
     * setIsCanApprove was given null.
     */
    public String getIsCanApprove() {
        return IsCanApprove;
    }

    public void setIsCanApprove(String isCanApprove) {
        IsCanApprove = isCanApprove;
    }

    public String getIsCanUnApprove() {
        return IsCanUnApprove;
    }

    public void setIsCanUnApprove(String isCanUnApprove) {
        IsCanUnApprove = isCanUnApprove;
    }

    /**
     * These empty-string defaults are initial values only; any setter here can still replace them
     * with null.
     */
    private String IsCanApprove = "";
    private String IsCanUnApprove = "";


    /**
     * PreviousNo and NextNo also start as "", which is distinct from null; code testing for an
     * unset value must treat both as unset if the setters may be passed null.
     */
    private String PreviousNo = "";
    private String NextNo = "";

    public String getPreviousNo() {
        return PreviousNo;
    }

    public void setPreviousNo(String previousNo) {
        PreviousNo = previousNo;
    }

    public String getNextNo() {
        return NextNo;
    }

    public void setNextNo(String nextNo) {
        NextNo = nextNo;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * progress_status_name is stored independently of progress_status; setting either does not
     * update the other, so a caller that changes one must set its counterpart itself.
     */
    public String getProgress_status_name() {
        return progress_status_name;
    }

    public void setProgress_status_name(String progress_status_name) {
        this.progress_status_name = progress_status_name;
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

    /**
     * salesman and salesman_name are likewise separate fields with no linkage.
     */
    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    /**
     * approve_man has its own name field, approve_man_name, which changes only through its own
     * setter.
     */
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

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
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

    /**
     * trans_type and trans_type_name follow the same unlinked pattern.
     */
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

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getTrans_source() {
        return trans_source;
    }

    public void setTrans_source(String trans_source) {
        this.trans_source = trans_source;
    }

    public String getIf_out() {
        return if_out;
    }

    public void setIf_out(String if_out) {
        this.if_out = if_out;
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

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    /**
     * The setter parameter shares the field's name, so this. is required to assign the field
     * instead of the parameter.
     */
    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String User_Name) {
        this.User_Name = User_Name;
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

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }

    public String getRemind_date() {
        return remind_date;
    }

    public void setRemind_date(String remind_date) {
        this.remind_date = remind_date;
    }

    public String getIf_remind() {
        return if_remind;
    }

    public void setIf_remind(String if_remind) {
        this.if_remind = if_remind;
    }

    public String getProgress_status() {
        return progress_status;
    }

    public void setProgress_status(String progress_status) {
        this.progress_status = progress_status;
    }

    public String getCustomer_source() {
        return customer_source;
    }

    public void setCustomer_source(String customer_source) {
        this.customer_source = customer_source;
    }

    public String getCustomer_property() {
        return customer_property;
    }

    public void setCustomer_property(String customer_property) {
        this.customer_property = customer_property;
    }

    public String getVocation() {
        return vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    public String getCustomer_level() {
        return customer_level;
    }

    public void setCustomer_level(String customer_level) {
        this.customer_level = customer_level;
    }

    public String getCustomer_link_man() {
        return customer_link_man;
    }

    public void setCustomer_link_man(String customer_link_man) {
        this.customer_link_man = customer_link_man;
    }

    public String getSale_stage() {
        return sale_stage;
    }

    public void setSale_stage(String sale_stage) {
        this.sale_stage = sale_stage;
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
     * As with User_Name, the capital P means field-based and property-based mapping use different
     * keys: Preamount versus preamount.
     */
    public String getPreamount() {
        return Preamount;
    }

    public void setPreamount(String Preamount) {
        this.Preamount = Preamount;
    }

    /**
     * The accessor name mirrors the upper-case C in pos_Closed, so the property-based key is
     * pos_Closed and matches the field.
     */
    public String getPos_Closed() {
        return pos_Closed;
    }

    public void setPos_Closed(String pos_Closed) {
        this.pos_Closed = pos_Closed;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through the returned
     * list alter this bean's rows; it is null until setBodyList runs.
     */
    public List<CustContactBodyList> getBodyList() {
        return BodyList;
    }

    /**
     * Keeps the caller's list reference rather than copying it; later changes to that list by the
     * caller show up here, and passing null clears the rows.
     */
    public void setBodyList(List<CustContactBodyList> BodyList) {
        this.BodyList = BodyList;
    }
    /**
     * BodyList is declared after its accessors and has no initializer, so code iterating
     * getBodyList must guard against null.
     */
    private List<CustContactBodyList> BodyList;
}
