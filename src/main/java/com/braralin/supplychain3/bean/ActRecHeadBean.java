/*
 * Carries one header record as plain mutable properties. Most values are Strings, alongside one
 * primitive boolean and a list of ActRecBodyBean objects. Callers fill the object through its
 * setters and read it back through its getters. No method validates, converts or computes
 * anything, and no field is derived from another, so every total, name and flag holds exactly what
 * was last set. Three Strings start as the empty string, and all other references start as null.
 * The class adds only these properties to BasicCursorBean.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicCursorBean;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one is used and each field starts
 * at its declared initializer or its Java default.
 */
public class ActRecHeadBean  extends BasicCursorBean {
    /**
     * This field starts as "" rather than null, so calling getIsCanApprove before any set returns
     * an empty string. No set of accepted values is enforced, so any text, including null, can be
     * stored.
     */
    private String IsCanApprove = "";
    /**
     * This field is independent of IsCanApprove, so setting one never clears the other. Both may
     * hold non-empty text at the same time.
     */
    private String IsCanUnApprove = "";
    /**
     * Like the two fields above, this starts as "". It keeps no link to currency_id or
     * currency_name, so changing the currency leaves this text unchanged until setSuffix_currency
     * is called.
     */
    private String suffix_currency = ""; //单据元/美元/欧元

    /**
     * From here on the fields have no initializer, so each getter returns null until its setter
     * runs. Concatenating an unset value yields the text "null": for example, "No." plus an unset
     * ID gives "No.null".
     */
    private String ID;
    private String user_id;
    private String vendor_id;
    private String vendor_name;
    private String trans_type;
    private String invoice_no;
    private String invoice_date;
    private String customer_id;
    private String customer_name;
    private String salesman;
    private String salesman_name;
    /**
     * Amounts are kept as text, so nothing checks that they are numeric. equals treats "100" and
     * "100.00" as different values, and compareTo sorts "9" after "10" because it compares
     * characters, not magnitudes.
     */
    private String received_amt;
    private String accept_amt;
    private String invoice_amt;
    private String sys_ap_amt;
    private String invoice_tax_amt;
    private String sys_tax_amt;
    private String payment_id;
    private String tax_id;
    private String tax_name;
    /**
     * tax_rate is not used to work out any tax figure here. tax_amt, invoice_tax_amt and
     * sys_tax_amt are each set on their own and can disagree with the rate.
     */
    private String tax_rate;
    private String contact_man;
    private String mob_no;
    private String tel_no;
    private String remark;
    /**
     * Code and name pairs (currency, vendor, customer, salesman, tax, cost center, buyer,
     * approver) are stored as separate fields. Setting an id never refreshes the matching name, so
     * a caller must set both to keep them aligned.
     */
    private String currency_id;
    private String currency_name;
    /**
     * The rate is text. Converting it with Double.parseDouble throws NullPointerException when the
     * rate was never set, and NumberFormatException when it holds "".
     */
    private String exchange_rate;
    /**
     * State and flag fields are plain Strings. Any text is accepted, and an unset flag reads as
     * null rather than as a false-like value.
     */
    private String scp_state;
    private String is_scp;
    private String pos_cash_closed;
    private String pos_payment_closed;
    private String paid_amt;
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    private String save_man;
    /**
     * Time fields are stored as text with no parsing. Their format is whatever the caller
     * supplies, and ordering them by compareTo only matches time order if every value shares one
     * fixed-width layout.
     */
    private String save_time;
    private String edit_time;
    private String app_time;
    private String approve_man;
    private String approve_man_name;
    private String approve_remark;
    private String approve_remark1;
    private String approve_remark2;
    private String closed;
    private String vouchered;
    private String tax_amt;
    private String trans_type_name;
    private String close_remark;
    /**
     * The count is text. Raising it means parsing, adding and writing the result back through
     * setPrint_count, because the bean offers no increment.
     */
    private String print_count;
    private String print_time;
    private String erp_ver;
    private String web_ver;
    private String kb_trans_no;
    private String or_trans_no;
    private String if_hold;
    private String est_vouchered;
    private String cost_vouchered;
    private String if_sendapp;
    private String Amount;
    private String cost_center;
    private String buyer;
    private String price_term;
    private String ap_amt;
    /**
     * This is the only primitive field. It defaults to false and can never be null, unlike the
     * String flags beside it.
     */
    private boolean if_out;
    private String User_Name;
    private String sys_amount;
    private String sys_goods_amt;
    private String goods_amt;
    private String trans_source;
    private String cost_center_name;
    private String buyer_name;
    /**
     * BodyList stays null until setBodyList is called, so code that iterates the lines must handle
     * that case.
     */
    private List<ActRecBodyBean> BodyList;

    /**
     * These line totals are separate fields. Nothing here sums BodyList into them, so they change
     * only when a caller sets them.
     */
    private String line_totalamount;
    private String product_types;
    private String line_Restamount;
    private String line_totalall_amt;
    private String line_Restall_amt;

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * the lines this object holds.
     */
    public List<ActRecBodyBean> getBodyList() {
        return BodyList;
    }

    /**
     * Keeps the caller's list by reference without copying, so later changes the caller makes to
     * that list show up here. A null argument is stored as is.
     */
    public void setBodyList(List<ActRecBodyBean> bodyList) {
        BodyList = bodyList;
    }

    public String getSuffix_currency() {
        return suffix_currency;
    }

    public void setSuffix_currency(String suffix_currency) {
        this.suffix_currency = suffix_currency;
    }

    public String getLine_totalall_amt() {
        return line_totalall_amt;
    }

    public void setLine_totalall_amt(String line_totalall_amt) {
        this.line_totalall_amt = line_totalall_amt;
    }

    /**
     * Under JavaBeans naming this getter exposes a property called isCanApprove, taken from the
     * method name rather than the capitalised field name.
     */
    public String getIsCanApprove() {
        return IsCanApprove;
    }

    /**
     * The parameter differs from the field only in the case of its first letter. The plain
     * assignment without this therefore reaches the field.
     */
    public void setIsCanApprove(String isCanApprove) {
        IsCanApprove = isCanApprove;
    }

    public String getIsCanUnApprove() {
        return IsCanUnApprove;
    }

    public void setIsCanUnApprove(String isCanUnApprove) {
        IsCanUnApprove = isCanUnApprove;
    }

    public String getPaid_amt() {
        return paid_amt;
    }

    public void setPaid_amt(String paid_amt) {
        this.paid_amt = paid_amt;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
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

    public String getPrice_term() {
        return price_term;
    }

    public void setPrice_term(String price_term) {
        this.price_term = price_term;
    }

    public String getTax_amt() {
        return tax_amt;
    }

    public void setTax_amt(String tax_amt) {
        this.tax_amt = tax_amt;
    }

    /**
     * Amount is not derived from sys_amount, goods_amt or any other field. Each one reflects only
     * its own setter.
     */
    public String getAmount() {
        return Amount;
    }

    /**
     * No check ties the amounts together. For example, setting goods_amt "100", tax_amt "13" and
     * Amount "120" is accepted even though 100 plus 13 is 113.
     */
    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getSys_amount() {
        return sys_amount;
    }

    public void setSys_amount(String sys_amount) {
        this.sys_amount = sys_amount;
    }

    public String getSys_goods_amt() {
        return sys_goods_amt;
    }

    public void setSys_goods_amt(String sys_goods_amt) {
        this.sys_goods_amt = sys_goods_amt;
    }

    public String getSys_tax_amt() {
        return sys_tax_amt;
    }

    public void setSys_tax_amt(String sys_tax_amt) {
        this.sys_tax_amt = sys_tax_amt;
    }

    public String getSys_ap_amt() {
        return sys_ap_amt;
    }

    public void setSys_ap_amt(String sys_ap_amt) {
        this.sys_ap_amt = sys_ap_amt;
    }

    public String getAp_amt() {
        return ap_amt;
    }

    public void setAp_amt(String ap_amt) {
        this.ap_amt = ap_amt;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getPos_payment_closed() {
        return pos_payment_closed;
    }

    public void setPos_payment_closed(String pos_payment_closed) {
        this.pos_payment_closed = pos_payment_closed;
    }

    /**
     * Under JavaBeans naming the property from getID stays "ID", because a name whose first two
     * letters are capitals is not decapitalised.
     */
    public String getID() {
        return ID;
    }

    /**
     * The parameter shares the field's name, so this. is required. Without it the value would be
     * assigned to the parameter and the field would stay unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getInvoice_amt() {
        return invoice_amt;
    }

    public void setInvoice_amt(String invoice_amt) {
        this.invoice_amt = invoice_amt;
    }

    public String getInvoice_tax_amt() {
        return invoice_tax_amt;
    }

    public void setInvoice_tax_amt(String invoice_tax_amt) {
        this.invoice_tax_amt = invoice_tax_amt;
    }

    public String getGoods_amt() {
        return goods_amt;
    }

    public void setGoods_amt(String goods_amt) {
        this.goods_amt = goods_amt;
    }

    public String getReceived_amt() {
        return received_amt;
    }

    public void setReceived_amt(String received_amt) {
        this.received_amt = received_amt;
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

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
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

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getAccept_amt() {
        return accept_amt;
    }

    public void setAccept_amt(String accept_amt) {
        this.accept_amt = accept_amt;
    }

    public String getVouchered() {
        return vouchered;
    }

    public void setVouchered(String vouchered) {
        this.vouchered = vouchered;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getClose_remark() {
        return close_remark;
    }

    public void setClose_remark(String close_remark) {
        this.close_remark = close_remark;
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

    public String getTel_no() {
        return tel_no;
    }

    public void setTel_no(String tel_no) {
        this.tel_no = tel_no;
    }

    public String getContact_man() {
        return contact_man;
    }

    public void setContact_man(String contact_man) {
        this.contact_man = contact_man;
    }

    public String getMob_no() {
        return mob_no;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }

    public String getIf_hold() {
        return if_hold;
    }

    public void setIf_hold(String if_hold) {
        this.if_hold = if_hold;
    }

    public String getEst_vouchered() {
        return est_vouchered;
    }

    public void setEst_vouchered(String est_vouchered) {
        this.est_vouchered = est_vouchered;
    }

    public String getPrint_time() {
        return print_time;
    }

    public void setPrint_time(String print_time) {
        this.print_time = print_time;
    }

    public String getCost_vouchered() {
        return cost_vouchered;
    }

    public void setCost_vouchered(String cost_vouchered) {
        this.cost_vouchered = cost_vouchered;
    }

    public String getIf_sendapp() {
        return if_sendapp;
    }

    public void setIf_sendapp(String if_sendapp) {
        this.if_sendapp = if_sendapp;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Uses the is prefix that JavaBeans allows for a primitive boolean, so the property is still
     * named if_out.
     */
    public boolean isIf_out() {
        return if_out;
    }

    /**
     * Only true and false are possible, so there is no way to record that the value was never set.
     * Passing false resets it to the default.
     */
    public void setIf_out(boolean if_out) {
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

    public String getCost_center_name() {
        return cost_center_name;
    }

    public void setCost_center_name(String cost_center_name) {
        this.cost_center_name = cost_center_name;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public String getUser_Name() {
        return User_Name;
    }

    /**
     * Here too the parameter matches the field name exactly, so dropping this. would leave
     * User_Name null.
     */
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

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getTax_name() {
        return tax_name;
    }

    public void setTax_name(String tax_name) {
        this.tax_name = tax_name;
    }

    public String getIs_scp() {
        return is_scp;
    }

    public void setIs_scp(String is_scp) {
        this.is_scp = is_scp;
    }

    public String getScp_state() {
        return scp_state;
    }

    public void setScp_state(String scp_state) {
        this.scp_state = scp_state;
    }

    public String getPos_cash_closed() {
        return pos_cash_closed;
    }

    public void setPos_cash_closed(String pos_cash_closed) {
        this.pos_cash_closed = pos_cash_closed;
    }

    /**
     * line_totalamount and line_totalall_amt are distinct fields with no relation enforced between
     * them. Either can be set without touching the other.
     */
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
     * The remaining amount is not recomputed when line_totalamount or BodyList changes, so a
     * caller that updates totals must update this as well.
     */
    public String getLine_Restamount() {
        return line_Restamount;
    }

    public void setLine_Restamount(String line_Restamount) {
        this.line_Restamount = line_Restamount;
    }

    /**
     * Like the other remaining figure, this is stored only as given and is never checked against
     * line_totalall_amt.
     */
    public String getLine_Restall_amt() {
        return line_Restall_amt;
    }

    public void setLine_Restall_amt(String line_Restall_amt) {
        this.line_Restall_amt = line_Restall_amt;
    }
}
