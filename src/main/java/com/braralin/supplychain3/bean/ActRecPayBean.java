/*
 * Holds one header record and its detail lines as plain mutable data. ActRecPayBean carries the
 * header values plus a list of nested BodyListBean rows, and each accessor simply reads or writes
 * one field. Almost every value is kept as a String, so nothing here parses, rounds, validates or
 * checks one field against another; callers own all conversion. Header and lines are linked only
 * through the List given to setBodyList. Names such as trans_no, tax_rate, closed and
 * pos_cash_closed appear at both levels, but they are separate copies that nothing keeps in step.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;

import java.util.List;

/**
 * Extends BasicDataBean, so it can be passed wherever that type is expected. It declares no
 * constructor, so a new instance starts with every String field and BodyList null and if_out
 * false, and is then filled through setters.
 */
public class ActRecPayBean extends BasicDataBean {

    /**
     * ID is uppercase in the field and in both accessors. The JavaBeans Introspector keeps a name
     * whose first two letters are capitals, so getID maps to the property ID, not iD.
     */
    private String ID;
    private String trans_no;
    private String trans_date;
    private String user_id;
    private String currency_id;
    /**
     * Kept as text with no conversion. Whatever a caller passes, including null, an empty string
     * or text that does not parse as a number, is returned unchanged by the getter.
     */
    private String exchange_rate;
    private String invoice_no;
    private String invoice_date;
    private String tax_id;
    private String tax_rate;
    private String cost_center;
    private String salesman;
    /**
     * invoice_amt, invoice_tax_amt, goods_amt and received_amt are independent Strings. Nothing
     * here derives one from another or from the values in BodyList. If they must match the line
     * sums, the code that fills the bean has to compute them.
     */
    private String invoice_amt;
    private String invoice_tax_amt;
    private String goods_amt;
    private String received_amt;
    private String approved;
    private String approve_man;
    private String approve_remark;
    private String remark;
    private String closed;
    /**
     * The header has five numbered user_ fields, while BodyListBean has ten. Values set here are
     * not copied down to the lines, and line values are not copied back up.
     */
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    private String approve_remark1;
    private String approve_remark2;
    /**
     * No setter fills these automatically, so they stay null unless a caller or mapper supplies
     * them, in whatever text format it uses.
     */
    private String create_time;
    private String edit_time;
    private String accept_amt;
    private String vouchered;
    private String payment_id;
    private String close_remark;
    /**
     * Stored as text, so there is no increment method. A caller that counts prints must parse the
     * value, add one and set the new String; for example "2" becomes "3".
     */
    private String print_count;
    private String or_trans_no;
    private String trans_type;
    private String kb_trans_no;
    private String tel_no;
    private String contact_man;
    private String mob_no;
    private String if_hold;
    private String est_vouchered;
    private String print_time;
    private String cost_vouchered;
    private String if_sendapp;
    private String customer_id;
    private String web_ver;
    private String erp_ver;
    private String customer_name;
    private String trans_source;
    private String cost_center_name;
    private String salesman_name;
    /**
     * Unlike its neighbours, this field starts with a capital. A field-based mapper matches the
     * key User_Name, while the Introspector derives user_Name from getUser_Name, so the spelling
     * that gets read depends on the mapper in use.
     */
    private String User_Name;
    private String approve_man_name;
    private String trans_type_name;
    private String currency_name;
    private String tax_name;
    /**
     * Despite the is_ prefix this is a String, so its accessors are getIs_scp and setIs_scp rather
     * than a boolean is-getter, and it can hold null or any text.
     */
    private String is_scp;
    private String scp_state;
    /**
     * A line carries its own pos_cash_closed. Setting the header's value leaves every line's value
     * as it was.
     */
    private String pos_cash_closed;
    /**
     * This is the only primitive field. It defaults to false and cannot hold null, so isIf_out()
     * on a fresh bean returns false, and an absent value cannot be told apart from an explicit
     * false.
     */
    private boolean if_out;
    /**
     * Holds the detail rows and stays null until setBodyList runs, so code that loops over
     * getBodyList() must handle null as well as an empty list. Field-based mapping uses the key
     * BodyList, while accessor-based mapping derives bodyList.
     */
    private List<BodyListBean> BodyList;

    public String getID() {
        return ID;
    }

    /**
     * Here, as in every setter, the parameter shares the field's name, so the this. qualifier is
     * what makes the assignment reach the field rather than the parameter.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTrans_no() {
        return trans_no;
    }

    /**
     * Changing the header's trans_no does not touch the trans_no of the lines in BodyList. A
     * caller that renumbers the header must update each line itself.
     */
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
     * The Introspector accepts the is prefix only for a primitive boolean. That is why this getter
     * pairs with setIf_out as one property named if_out.
     */
    public boolean isIf_out() {
        return if_out;
    }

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
     * Returns the stored list itself, not a copy. Adding or removing rows through the returned
     * list changes this bean's lines directly.
     */
    public List<BodyListBean> getBodyList() {
        return BodyList;
    }

    /**
     * Keeps the caller's reference without copying it. Later changes the caller makes to that
     * list, including inserting null elements, show through getBodyList, and passing null clears
     * the lines.
     */
    public void setBodyList(List<BodyListBean> BodyList) {
        this.BodyList = BodyList;
    }

    /**
     * Declared static, so it holds no hidden reference to an enclosing ActRecPayBean and can be
     * created on its own with new ActRecPayBean.BodyListBean(), which reflective mappers generally
     * need for nested types. Unlike the header, it does not extend BasicDataBean. It has no link
     * back to its header.
     */
    public static class BodyListBean {

        /**
         * Each line has its own ID and trans_no. Nothing assigns line_no or checks that trans_no
         * matches the header's, so numbering and uniqueness of lines within BodyList are up to the
         * code that builds them.
         */
        private String ID;
        private String trans_no;
        private String line_no;
        private String shipper_no;
        private String shipper_line_no;
        /**
         * ar_amt, goods_amt, tax_amt and disc_amt are separate Strings with no relation enforced
         * between them. For example, a line with goods_amt 100 and tax_amt 13 keeps whatever
         * ar_amt was set, whether that is 113 or not.
         */
        private String ar_amt;
        private String goods_amt;
        private String tax_amt;
        private String disc_amt;
        private String received_amt;
        private String remark;
        private String closed;
        private String order_no;
        private String order_no_line;
        private String tax_rate;
        /**
         * The numbered free fields run from user_1 to user_5 here and continue as user_6 to
         * user_10 below, ten in all per line.
         */
        private String user_1;
        private String user_2;
        private String user_3;
        private String user_4;
        private String user_5;
        private String create_time;
        private String edit_time;
        private String trans_type;
        private String due_date;
        private String part_id;
        /**
         * Stored as text, so no product of quantity and unit_price is computed. Any line total
         * must be worked out from parsed values by the caller.
         */
        private String quantity;
        private String unit_price;
        private String rec_quantity;
        private String item_id;
        private String user_6;
        private String user_7;
        private String user_8;
        private String user_9;
        private String user_10;
        private String trans_date;
        private String unit;
        /**
         * invoice_no and invoice_number are two distinct fields on a line, and neither is tied to
         * the header's invoice_no.
         */
        private String invoice_no;
        private String invoice_no_line;
        private String tax_price;
        private String cash_term;
        private String invoice_number;
        private String invoice_tax_amt;
        /**
         * Each sys_ prefixed value sits beside its unprefixed counterpart, such as ar_amt or
         * goods_amt, as a separate field. Setting one never changes the other.
         */
        private String sys_ar_amt;
        private String sys_goods_amt;
        private String sys_tax_price;
        private String sys_unit_price;
        private String sys_rec_amt;
        private String amount;
        private String lot_no;
        private String exchange_trans_no;
        private String exchange_line_no;
        private String rec_bal_no;
        private String rec_bal_line;
        private String serial_no;
        private String check_no;
        private String discount_no;
        private String discount_line_no;
        private String sys_disc_amt;
        /**
         * Held as a String, unlike the header's boolean if_out, so it can be null or any text, and
         * callers decide how to read it as a flag.
         */
        private String if_sign;
        private String web_act_pay_no;
        private String web_act_pay_line_no;
        private String cust_co;
        private String part_description;
        private String part_specification;
        private String unit_name;
        private String web_pur_receipt_no;
        private String web_pur_receipt_line_no;
        /**
         * sec_unit, sec_qty and sec_unit_name are independent of unit, quantity and unit_name. No
         * conversion between the two sets happens here.
         */
        private String sec_unit;
        private String sec_qty;
        private String sec_unit_name;
        private String para_description;
        private String pos_cash_qty;
        private String pos_cash_amt;
        private String pos_cash_closed;

        /**
         * Line accessors follow the same naming as the header's, so accessor-based mappers see the
         * line property ID and the header property ID under the same name.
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

        public String getShipper_no() {
            return shipper_no;
        }

        public void setShipper_no(String shipper_no) {
            this.shipper_no = shipper_no;
        }

        public String getShipper_line_no() {
            return shipper_line_no;
        }

        public void setShipper_line_no(String shipper_line_no) {
            this.shipper_line_no = shipper_line_no;
        }

        public String getAr_amt() {
            return ar_amt;
        }

        public void setAr_amt(String ar_amt) {
            this.ar_amt = ar_amt;
        }

        public String getGoods_amt() {
            return goods_amt;
        }

        public void setGoods_amt(String goods_amt) {
            this.goods_amt = goods_amt;
        }

        public String getTax_amt() {
            return tax_amt;
        }

        public void setTax_amt(String tax_amt) {
            this.tax_amt = tax_amt;
        }

        public String getDisc_amt() {
            return disc_amt;
        }

        public void setDisc_amt(String disc_amt) {
            this.disc_amt = disc_amt;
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

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_no_line() {
            return order_no_line;
        }

        public void setOrder_no_line(String order_no_line) {
            this.order_no_line = order_no_line;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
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

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public String getDue_date() {
            return due_date;
        }

        public void setDue_date(String due_date) {
            this.due_date = due_date;
        }

        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getRec_quantity() {
            return rec_quantity;
        }

        public void setRec_quantity(String rec_quantity) {
            this.rec_quantity = rec_quantity;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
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

        public String getTrans_date() {
            return trans_date;
        }

        public void setTrans_date(String trans_date) {
            this.trans_date = trans_date;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public String getInvoice_no_line() {
            return invoice_no_line;
        }

        public void setInvoice_no_line(String invoice_no_line) {
            this.invoice_no_line = invoice_no_line;
        }

        public String getTax_price() {
            return tax_price;
        }

        public void setTax_price(String tax_price) {
            this.tax_price = tax_price;
        }

        public String getCash_term() {
            return cash_term;
        }

        public void setCash_term(String cash_term) {
            this.cash_term = cash_term;
        }

        public String getInvoice_number() {
            return invoice_number;
        }

        public void setInvoice_number(String invoice_number) {
            this.invoice_number = invoice_number;
        }

        public String getInvoice_tax_amt() {
            return invoice_tax_amt;
        }

        public void setInvoice_tax_amt(String invoice_tax_amt) {
            this.invoice_tax_amt = invoice_tax_amt;
        }

        public String getSys_ar_amt() {
            return sys_ar_amt;
        }

        public void setSys_ar_amt(String sys_ar_amt) {
            this.sys_ar_amt = sys_ar_amt;
        }

        public String getSys_goods_amt() {
            return sys_goods_amt;
        }

        public void setSys_goods_amt(String sys_goods_amt) {
            this.sys_goods_amt = sys_goods_amt;
        }

        public String getSys_tax_price() {
            return sys_tax_price;
        }

        public void setSys_tax_price(String sys_tax_price) {
            this.sys_tax_price = sys_tax_price;
        }

        public String getSys_unit_price() {
            return sys_unit_price;
        }

        public void setSys_unit_price(String sys_unit_price) {
            this.sys_unit_price = sys_unit_price;
        }

        public String getSys_rec_amt() {
            return sys_rec_amt;
        }

        public void setSys_rec_amt(String sys_rec_amt) {
            this.sys_rec_amt = sys_rec_amt;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getLot_no() {
            return lot_no;
        }

        public void setLot_no(String lot_no) {
            this.lot_no = lot_no;
        }

        public String getExchange_trans_no() {
            return exchange_trans_no;
        }

        public void setExchange_trans_no(String exchange_trans_no) {
            this.exchange_trans_no = exchange_trans_no;
        }

        public String getExchange_line_no() {
            return exchange_line_no;
        }

        public void setExchange_line_no(String exchange_line_no) {
            this.exchange_line_no = exchange_line_no;
        }

        public String getRec_bal_no() {
            return rec_bal_no;
        }

        public void setRec_bal_no(String rec_bal_no) {
            this.rec_bal_no = rec_bal_no;
        }

        public String getRec_bal_line() {
            return rec_bal_line;
        }

        public void setRec_bal_line(String rec_bal_line) {
            this.rec_bal_line = rec_bal_line;
        }

        public String getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(String serial_no) {
            this.serial_no = serial_no;
        }

        public String getCheck_no() {
            return check_no;
        }

        public void setCheck_no(String check_no) {
            this.check_no = check_no;
        }

        public String getDiscount_no() {
            return discount_no;
        }

        public void setDiscount_no(String discount_no) {
            this.discount_no = discount_no;
        }

        public String getDiscount_line_no() {
            return discount_line_no;
        }

        public void setDiscount_line_no(String discount_line_no) {
            this.discount_line_no = discount_line_no;
        }

        public String getSys_disc_amt() {
            return sys_disc_amt;
        }

        public void setSys_disc_amt(String sys_disc_amt) {
            this.sys_disc_amt = sys_disc_amt;
        }

        public String getIf_sign() {
            return if_sign;
        }

        public void setIf_sign(String if_sign) {
            this.if_sign = if_sign;
        }

        public String getWeb_act_pay_no() {
            return web_act_pay_no;
        }

        public void setWeb_act_pay_no(String web_act_pay_no) {
            this.web_act_pay_no = web_act_pay_no;
        }

        public String getWeb_act_pay_line_no() {
            return web_act_pay_line_no;
        }

        public void setWeb_act_pay_line_no(String web_act_pay_line_no) {
            this.web_act_pay_line_no = web_act_pay_line_no;
        }

        public String getCust_co() {
            return cust_co;
        }

        public void setCust_co(String cust_co) {
            this.cust_co = cust_co;
        }

        public String getPart_description() {
            return part_description;
        }

        public void setPart_description(String part_description) {
            this.part_description = part_description;
        }

        public String getPart_specification() {
            return part_specification;
        }

        public void setPart_specification(String part_specification) {
            this.part_specification = part_specification;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getWeb_pur_receipt_no() {
            return web_pur_receipt_no;
        }

        public void setWeb_pur_receipt_no(String web_pur_receipt_no) {
            this.web_pur_receipt_no = web_pur_receipt_no;
        }

        public String getWeb_pur_receipt_line_no() {
            return web_pur_receipt_line_no;
        }

        public void setWeb_pur_receipt_line_no(String web_pur_receipt_line_no) {
            this.web_pur_receipt_line_no = web_pur_receipt_line_no;
        }

        public String getSec_unit() {
            return sec_unit;
        }

        public void setSec_unit(String sec_unit) {
            this.sec_unit = sec_unit;
        }

        public String getSec_qty() {
            return sec_qty;
        }

        public void setSec_qty(String sec_qty) {
            this.sec_qty = sec_qty;
        }

        public String getSec_unit_name() {
            return sec_unit_name;
        }

        public void setSec_unit_name(String sec_unit_name) {
            this.sec_unit_name = sec_unit_name;
        }

        public String getPara_description() {
            return para_description;
        }

        public void setPara_description(String para_description) {
            this.para_description = para_description;
        }

        public String getPos_cash_qty() {
            return pos_cash_qty;
        }

        public void setPos_cash_qty(String pos_cash_qty) {
            this.pos_cash_qty = pos_cash_qty;
        }

        public String getPos_cash_amt() {
            return pos_cash_amt;
        }

        public void setPos_cash_amt(String pos_cash_amt) {
            this.pos_cash_amt = pos_cash_amt;
        }

        public String getPos_cash_closed() {
            return pos_cash_closed;
        }

        /**
         * Stores the argument as given, so a null or empty value is kept and later returned by
         * getPos_cash_closed with no fallback to the header's value.
         */
        public void setPos_cash_closed(String pos_cash_closed) {
            this.pos_cash_closed = pos_cash_closed;
        }
    }
}
