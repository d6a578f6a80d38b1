/*
 * Holds one detail row of a payment document as String fields, each with a plain getter and setter
 * and no logic between them. Amounts, rates, flags and times are all kept as text, so any parsing,
 * rounding, validation or currency conversion is left to the code that fills or reads the bean.
 * The class implements Serializable, and every field is a String, which is itself serializable, so
 * an instance can go through default Java serialization whole wherever a Serializable value is
 * required.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * @describe 基础数据表  -  付款单里面的单身
 */

public class PayBodyBean  implements Serializable{

    /**
     * Stored and returned unchanged; nothing in this class generates or checks it, so uniqueness
     * is up to whoever calls setID.
     */
    private String ID;
    private String trans_no;                        // 交易单号
    private String line_no;                         // 交易项次
    private String ap_line_no;                      // 应付项次
    private String ap_no;                           // 应付帐款编码
    /**
     * Like every amount here this is a String, so "100.50" and "100.5" are different values to
     * equals(); compare amounts numerically, for example as BigDecimal, after parsing them.
     */
    private String ap_amt;                          // 应付帐款应收金额
    private String paid_amt;                        // 付款金额
    private String remark;                          // 摘要
    private String user_1;                          // 客户自定义字段
    private String user_2;                          // 客户自定义字段
    private String user_3;                          // 客户自定义字段
    private String user_4;                          // 客户自定义字段
    private String user_5;                          // 客户自定义字段
    /**
     * Times are kept in whatever text format the setter was given; nothing here parses, formats or
     * updates them, so edit_time does not change when another setter runs.
     */
    private String create_time;                     // 创建时间
    private String edit_time;                       // 编辑时间
    private String pay_zk_amt;                      // 折扣金额
    private String po_no;
    private String rec_amt;
    /**
     * The setter accepts any string, so null or a value other than "0" or "1" reaches whatever
     * code reads this flag unchanged.
     */
    private String closed;                          // 预收 表结结案碼 是否可编辑性判断  0.可编辑  1不可编辑
    private String used_amt;                        // 已使用金额
    private String trans_type;                      // 交易类型
    /**
     * prepay_no and prepay_line_no identify a row only together; setting one neither sets nor
     * clears the other, so callers must keep the pair consistent.
     */
    private String prepay_no;                       // 选择的收款单号
    private String prepay_line_no;                  // 选择的收款单号对应的项次
    private String user_6;                          // 预留字段
    private String user_7;                          // 预留字段
    private String user_8;                          // 预留字段
    private String user_9;                          // 预留字段
    private String user_10;                         // 预留字段

    /**
     * The four sys_ amounts sit beside ap_amt, rec_amt and paid_amt, but nothing in this class
     * derives one set from the other or from exchange_rate; each value must be set on its own.
     */
    private String sys_act_amt;
    private String sys_ap_amt;
    private String sys_rec_amt;
    private String sys_paid_amt;

    /* 货币信息 */
    private String currency_id;                       // 交易币种编号
    /**
     * Kept as text; no amount in the bean is multiplied or divided by it, so changing the rate
     * leaves every stored amount as it was.
     */
    private String exchange_rate;                     // 交易汇率
    /**
     * Like the prepay pair, web_cash_no and web_cash_line_no are independent fields, and setting
     * one does not touch the other.
     */
    private String web_cash_no;                       // 网上新增收款单号
    private String web_cash_line_no;                  // 网上新增收款单号对应的项次

    /**
     * Each getter returns the field as stored, which is null for any field never set; no getter in
     * this class substitutes a default.
     */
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

    public String getAp_line_no() {
        return ap_line_no;
    }

    public void setAp_line_no(String ap_line_no) {
        this.ap_line_no = ap_line_no;
    }

    public String getAp_no() {
        return ap_no;
    }

    public void setAp_no(String ap_no) {
        this.ap_no = ap_no;
    }

    public String getAp_amt() {
        return ap_amt;
    }

    public void setAp_amt(String ap_amt) {
        this.ap_amt = ap_amt;
    }

    public String getPaid_amt() {
        return paid_amt;
    }

    public void setPaid_amt(String paid_amt) {
        this.paid_amt = paid_amt;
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

    public String getPay_zk_amt() {
        return pay_zk_amt;
    }

    public void setPay_zk_amt(String pay_zk_amt) {
        this.pay_zk_amt = pay_zk_amt;
    }

    public String getPo_no() {
        return po_no;
    }

    public void setPo_no(String po_no) {
        this.po_no = po_no;
    }

    public String getRec_amt() {
        return rec_amt;
    }

    public void setRec_amt(String rec_amt) {
        this.rec_amt = rec_amt;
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

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getPrepay_no() {
        return prepay_no;
    }

    public void setPrepay_no(String prepay_no) {
        this.prepay_no = prepay_no;
    }

    public String getPrepay_line_no() {
        return prepay_line_no;
    }

    public void setPrepay_line_no(String prepay_line_no) {
        this.prepay_line_no = prepay_line_no;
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

    /**
     * setUser_10 is declared further down, out of field order; member order in a Java class does
     * not change how calls resolve.
     */
    public String getSys_act_amt() {
        return sys_act_amt;
    }

    public void setSys_act_amt(String sys_act_amt) {
        this.sys_act_amt = sys_act_amt;
    }

    public void setUser_10(String user_10) {
        this.user_10 = user_10;
    }

    public String getSys_ap_amt() {
        return sys_ap_amt;
    }

    public void setSys_ap_amt(String sys_ap_amt) {
        this.sys_ap_amt = sys_ap_amt;
    }

    public String getSys_rec_amt() {
        return sys_rec_amt;
    }

    public void setSys_rec_amt(String sys_rec_amt) {
        this.sys_rec_amt = sys_rec_amt;
    }

    public String getSys_paid_amt() {
        return sys_paid_amt;
    }

    public void setSys_paid_amt(String sys_paid_amt) {
        this.sys_paid_amt = sys_paid_amt;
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

    public String getWeb_cash_no() {
        return web_cash_no;
    }

    public void setWeb_cash_no(String web_cash_no) {
        this.web_cash_no = web_cash_no;
    }

    public String getWeb_cash_line_no() {
        return web_cash_line_no;
    }

    public void setWeb_cash_line_no(String web_cash_line_no) {
        this.web_cash_line_no = web_cash_line_no;
    }
}
