/*
 * Holds one line of cash data as strings: number fields such as trans_no, ar_no, order_no and line
 * numbers, several amount fields, currency and exchange-rate text, ten user_ slots and two
 * timestamps. Each accessor stores or returns its field unchanged, with no parsing, rounding or
 * cross-field check, so any relation among amounts is kept by callers. It implements Serializable
 * without a serialVersionUID, so the runtime derives one from the class structure, and adding,
 * removing or renaming fields makes earlier serialized instances fail with InvalidClassException.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

public class CashBodyBean implements Serializable {
    /**
     * One of four sys_ amount fields, with sys_ar_amt, sys_act_amt and sys_recd_amt declared
     * below; this class relates none of them to the amount fields without the prefix.
     */
    private String sys_rec_amt;

    public String getSys_rec_amt() {
        return sys_rec_amt;
    }

    public void setSys_rec_amt(String sys_rec_amt) {
        this.sys_rec_amt = sys_rec_amt;
    }

    /**
     * All capitals, so introspection keeps the property name ID, since a name whose first two
     * letters are uppercase is not lowercased.
     */
    private String ID;
    /**
     * line_no and ar_line_no are separate strings: setting one leaves the other unchanged, and
     * neither is checked as numeric.
     */
    private String line_no;
    private String ar_line_no;
    private String trans_no;
    private String ar_no;
    /**
     * Amounts such as "100.50" come back exactly as set, so callers must parse them before
     * arithmetic; new BigDecimal on a field never set throws NullPointerException because it is
     * null.
     */
    private String ar_amt;
    private String received_amt;
    private String remark;
    /**
     * user_1 to user_5 here and user_6 to user_10 below are ten string slots with identical
     * accessors; this class gives none of them a fixed meaning.
     */
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    /**
     * Timestamps are kept as text in whatever format the setter receives; this class neither
     * parses nor compares them.
     */
    private String create_time;
    private String edit_time;
    private String zk_amt;
    private String order_no;
    private String act_amt;
    /**
     * closed is a String, not a boolean, so callers compare text, and a field never set is null
     * rather than false.
     */
    private String closed;
    private String used_amt;
    private String user_6;
    private String user_7;
    private String user_8;
    private String user_9;
    private String user_10;
    private String sys_ar_amt;
    private String sys_act_amt;
    private String sys_recd_amt;
    /**
     * No amount is converted here: setting exchange_rate to "7" leaves ar_amt and sys_ar_amt
     * unchanged.
     */
    private String currency_id;
    private String exchange_rate;
    private String trans_type;
    /**
     * web_payment_no and web_payment_line_no form a second number and line pair; each setter
     * writes only its own field.
     */
    private String web_payment_no;
    private String web_payment_line_no;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getAr_line_no() {
        return ar_line_no;
    }

    public void setAr_line_no(String ar_line_no) {
        this.ar_line_no = ar_line_no;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getAr_no() {
        return ar_no;
    }

    public void setAr_no(String ar_no) {
        this.ar_no = ar_no;
    }

    public String getAr_amt() {
        return ar_amt;
    }

    public void setAr_amt(String ar_amt) {
        this.ar_amt = ar_amt;
    }

    public String getReceived_amt() {
        return received_amt;
    }

    public void setReceived_amt(String received_amt) {
        this.received_amt = received_amt;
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

    public String getZk_amt() {
        return zk_amt;
    }

    public void setZk_amt(String zk_amt) {
        this.zk_amt = zk_amt;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getAct_amt() {
        return act_amt;
    }

    public void setAct_amt(String act_amt) {
        this.act_amt = act_amt;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getUsed_amt() {
        return used_amt;
    }

    public void setUsed_amt(String used_amt) {
        this.used_amt = used_amt;
    }

    public String getUser_6() {
        return user_6;
    }

    public void setUser_6(String user_6) {
        this.user_6 = user_6;
    }

    public String getUser_7() {
        return user_7;
    }

    public void setUser_7(String user_7) {
        this.user_7 = user_7;
    }

    public String getUser_8() {
        return user_8;
    }

    public void setUser_8(String user_8) {
        this.user_8 = user_8;
    }

    public String getUser_9() {
        return user_9;
    }

    public void setUser_9(String user_9) {
        this.user_9 = user_9;
    }

    public String getUser_10() {
        return user_10;
    }

    public void setUser_10(String user_10) {
        this.user_10 = user_10;
    }

    public String getSys_ar_amt() {
        return sys_ar_amt;
    }

    public void setSys_ar_amt(String sys_ar_amt) {
        this.sys_ar_amt = sys_ar_amt;
    }

    public String getSys_act_amt() {
        return sys_act_amt;
    }

    public void setSys_act_amt(String sys_act_amt) {
        this.sys_act_amt = sys_act_amt;
    }

    public String getSys_recd_amt() {
        return sys_recd_amt;
    }

    public void setSys_recd_amt(String sys_recd_amt) {
        this.sys_recd_amt = sys_recd_amt;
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

    public String getTrans_type() {
        return trans_type;
    }

    /**
     * trans_type is free text; nothing here limits it to particular values.
     */
    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getWeb_payment_no() {
        return web_payment_no;
    }

    public void setWeb_payment_no(String web_payment_no) {
        this.web_payment_no = web_payment_no;
    }

    public String getWeb_payment_line_no() {
        return web_payment_line_no;
    }

    public void setWeb_payment_line_no(String web_payment_line_no) {
        this.web_payment_line_no = web_payment_line_no;
    }
}
