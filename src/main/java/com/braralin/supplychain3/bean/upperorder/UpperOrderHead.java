/*
 * Carries one document head between the server and the document screens. Almost every field is
 * text whose name matches the server's key, and the only list is the lines in BodyList. Fields
 * that come from a reply, such as status, display names and totals, have getters only. Codes
 * picked on screen (buyer, salesman, payment term, people) have setters only and go back up with
 * the head. Name fields that the user may edit have both.
 */
package com.braralin.supplychain3.bean.upperorder;

import java.io.Serializable;
import java.util.List;

/**
 * Head of a document (order, quote, shipment, invoice, ...) with its lines in BodyList. Callers strip
 * BodyList (GsonUtil.GsonStringSkip) when they send the head.
 */
public class UpperOrderHead implements Serializable {
    /**
     * Money and rates (amount, preamount, exchange_rate, tax_rate) are kept as text, so this class
     * does no arithmetic, rounding or format check; a value such as "12.50" passes through exactly
     * as received or set.
     */
    private String amount;
    /**
     * approved and blockchain_status have getters only, so a head can report these states but
     * nothing here can change them.
     */
    private String approved;
    private String blockchain_status;
    /**
     * The only non-text field. Its capital B, like User_Name's capitals, matches the reply key, so
     * renaming either field changes the key Gson reads and writes. The class declares no
     * serialVersionUID, so adding or removing fields also changes its serialized form.
     */
    private List<UpperOrderBody> BodyList;
    /**
     * Each *_name field holds the text of a person or term. Its code, such as buyer for
     * buyer_name, is declared further down and can only be set.
     */
    private String buyer_name;
    private String contact_man;
    private String cost_center;
    private String cost_center_name;
    private String currency_id;
    private String customer_id;
    private String customer_name;
    private String dept_name;
    private String est_recv_date;
    private String est_ship_date;
    /**
     * Kept beside currency_id; the class does not check that the two agree or that the rate is a
     * number.
     */
    private String exchange_rate;
    private String executant_man_name;
    private String expire_date;
    private String express_company;
    private String express_no;
    private String inquiry_man_name;
    private String invoice_date;
    private String invoice_no;
    private String invoice_type;
    private String mob_no;
    private String payment_term_name;
    private String preamount;
    private String rec_addr;
    private String rec_inc;
    private String rec_man;
    private String remark;
    private String requ_man_name;
    private String salesman_name;
    private String suffix_currency;
    private String tax_id;
    private String tax_name;
    private String tax_rate;
    private String tel_no;
    /**
     * Dates (trans_date, est_recv_date, est_ship_date, expire_date, invoice_date) are plain
     * strings, so whatever format the server or the screen uses is kept unchanged.
     */
    private String trans_date;
    private String trans_no;
    private String User_Name;
    private String vendor_id;
    private String vendor_name;
    private String web_id;
    /**
     * From here on, the codes have setters but no getters. A screen writes the picked code before
     * the head is sent, and the class cannot read the code back.
     */
    private String buyer;
    private String payment_term;
    private String salesman;
    /**
     * user_id can only be set, while User_Name can only be read, so the user's code and display
     * name come from opposite directions.
     */
    private String user_id;
    private String executant_man;
    private String requ_man;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApproved() {
        return approved;
    }

    public String getBlockchain_status() {
        return blockchain_status;
    }

    /**
     * Returns the list object itself, so a caller that edits it edits this head. It is null when
     * the reply had no BodyList, because the field has no initial value.
     */
    public List<UpperOrderBody> getBodyList() {
        return BodyList;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getContact_man() {
        return contact_man;
    }

    public void setContact_man(String contact_man) {
        this.contact_man = contact_man;
    }

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getCost_center_name() {
        return cost_center_name;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getEst_recv_date() {
        return est_recv_date;
    }

    public void setEst_recv_date(String est_recv_date) {
        this.est_recv_date = est_recv_date;
    }

    public String getEst_ship_date() {
        return est_ship_date;
    }

    public void setEst_ship_date(String est_ship_date) {
        this.est_ship_date = est_ship_date;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getExecutant_man_name() {
        return executant_man_name;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getInquiry_man_name() {
        return inquiry_man_name;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getMob_no() {
        return mob_no;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }

    public String getPayment_term_name() {
        return payment_term_name;
    }

    public void setPayment_term_name(String payment_term_name) {
        this.payment_term_name = payment_term_name;
    }

    public String getPreamount() {
        return preamount;
    }

    public String getRec_addr() {
        return rec_addr;
    }

    public void setRec_addr(String rec_addr) {
        this.rec_addr = rec_addr;
    }

    public String getRec_inc() {
        return rec_inc;
    }

    public void setRec_inc(String rec_inc) {
        this.rec_inc = rec_inc;
    }

    public String getRec_man() {
        return rec_man;
    }

    public void setRec_man(String rec_man) {
        this.rec_man = rec_man;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRequ_man_name() {
        return requ_man_name;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    /**
     * suffix_currency has a getter only and is read from the reply, unlike currency_id, which the
     * screen can also set.
     */
    public String getSuffix_currency() {
        return suffix_currency;
    }

    /**
     * Tax code, name and rate each have a separate setter, so a tax pick must set all three or the
     * head keeps the old rate with a new code.
     */
    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }

    public String getTax_name() {
        return tax_name;
    }

    public void setTax_name(String tax_name) {
        this.tax_name = tax_name;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getTel_no() {
        return tel_no;
    }

    public void setTel_no(String tel_no) {
        this.tel_no = tel_no;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getUser_Name() {
        return User_Name;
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

    public String getWeb_id() {
        return web_id;
    }

    /**
     * Sets only the code. buyer_name must be set separately, or the head carries a code and a name
     * that disagree; the same holds for payment_term, salesman, executant_man and requ_man.
     */
    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public void setPayment_term(String payment_term) {
        this.payment_term = payment_term;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setExecutant_man(String executant_man) {
        this.executant_man = executant_man;
    }

    public void setRequ_man(String requ_man) {
        this.requ_man = requ_man;
    }
}
