/*
 * Holds one cash document as plain mutable data: a header of text fields, a list of CashBodyBean
 * lines, a list of plain strings, and a result code with a message. Nothing here validates, parses
 * or computes anything. Each setter stores its argument as given, and each getter returns the
 * stored reference, so the object shows exactly what its last writer put in. Until a setter runs,
 * object fields are null and ResState is 0. No call order is required; the nested HeadBean is
 * static, so it can be built and filled on its own before being attached with setHead.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * Does not implement Serializable, unlike CashNextLineBean in the same package, so Java object
 * serialization rejects it as it stands. Its HeadBean and the HeadBean nested in CashNextLineBean
 * are distinct types with different field sets, and nothing here converts one into the other.
 */
public class CashHeadBean {

    /**
     * Single header record for the document; if it was never set, getHead returns null with no
     * default substituted.
     */
    private HeadBean head;
    /**
     * Status code kept as a primitive int, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0. The field name starts with a capital letter, while JavaBeans
     * introspection of getResState/setResState names the property resState. Tools that bind by
     * field therefore see a different key from tools that bind by accessor.
     */
    private int ResState;
    /**
     * Free text that travels with ResState; no code here checks that the two agree.
     */
    private String ResMessage;
    /**
     * Detail lines, one CashBodyBean per element; order, duplicates and null elements are kept
     * exactly as the supplied list holds them.
     */
    private List<CashBodyBean> bodyList;
    /**
     * Extra string entries with no structure imposed; the list may be null or empty, or may hold
     * null elements.
     */
    private List<String> commonList;

    public List<String> getCommonList() {
        return commonList;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later additions or removals through
     * either reference show up in both places; setBodyList behaves the same way.
     */
    public void setCommonList(List<String> commonList) {
        this.commonList = commonList;
    }

    public int getResState() {
        return ResState;
    }

    public void setResState(int ResState) {
        this.ResState = ResState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public void setResMessage(String ResMessage) {
        this.ResMessage = ResMessage;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Hands out the live list, so a caller that modifies it changes this bean, and a caller
     * reading before setBodyList gets null.
     */
    public List<CashBodyBean> getBodyList() {
        return bodyList;
    }

    public void setBodyList(List<CashBodyBean> bodyList) {
        this.bodyList = bodyList;
    }

    /**
     * Static nested class, so instances need no enclosing CashHeadBean and hold no reference to
     * one. Every field is a String, including amounts, rates, counts, flags and timestamps, and
     * none is converted or checked on the way in or out. Callers that need numbers or dates parse
     * the text themselves and must handle null or non-numeric values.
     */
    public static class HeadBean {

        /**
         * No uniqueness or format is enforced for trans_no. The other number fields below
         * (or_trans_no, kb_trans_no, pay_trans_no, web_payment_no, order_no) are separate strings,
         * and no link between them is maintained here.
         */
        private String trans_no;
        private String trans_date;
        private String trans_source;
        private String user_id;
        private String customer_id;
        private String approved;
        private String approve_man;
        private String approve_remark;
        private String remark;
        private String user_1;
        private String user_2;
        private String user_3;
        private String user_4;
        private String user_5;
        private String approve_remark1;
        private String approve_remark2;
        /**
         * currency_id and exchange_rate are independent text values; changing either one
         * recalculates nothing, so act_amt and the other amounts keep whatever text they already
         * held.
         */
        private String currency_id;
        private String exchange_rate;
        /**
         * create_time, edit_time, save_time, app_time and print_time are plain strings; no clock
         * is read here, no format is required, and setting one leaves the others unchanged.
         */
        private String create_time;
        private String edit_time;
        private String cash_type;
        /**
         * act_amt has a counterpart sys_act_amt further down, as do zk_cash_amt/sys_zk_amt and
         * agio_amt/sys_agio_amt. Each member of a pair is set on its own, so the two values match
         * only when the writer sets both.
         */
        private String act_amt;
        private String ticket_no;
        private String accept_type;
        private String save_type;
        private String zk_cash_amt;
        private String cost_center;
        private String salesman;
        /**
         * closed, confirm and the other state markers (approved, vouchered, landed, if_assign,
         * if_sendapp, is_scp) are Strings rather than booleans. Any text, including null or empty,
         * is accepted, and readers decide which values count as set.
         */
        private String closed;
        private String confirm;
        private String confirm_man;
        private String vouchered;
        private String save_man;
        private String save_time;
        private String app_time;
        private String sys_zk_amt;
        private String sys_act_amt;
        private String agio_amt;
        private String sys_agio_amt;
        private String agio_acct_id;
        /**
         * print_count is text too, so counting a print means parsing the string, adding one and
         * storing a new string; nothing in this class does that.
         */
        private String print_count;
        private String or_trans_no;
        private String trans_type;
        private String kb_trans_no;
        private String if_assign;
        /**
         * cust_ass_amt and assign_amt sit beside the if_assign marker, and nothing checks that the
         * amounts are consistent with the marker or with each other.
         */
        private String cust_ass_amt;
        private String assign_amt;
        private String cash_type_amt;
        private String print_time;
        private String begin_pre_cash;
        private String if_sendapp;
        private String bill_id;
        private String landed;
        private String landed_man;
        private String web_payment_no;
        private String is_scp;
        private String scp_state;
        /**
         * The pay_ fields form a group of payment details that are written one at a time; the
         * class does not require them to be filled together, or at all.
         */
        private String pay_trans_no;
        private String pay_device_id;
        private String pay_type;
        private String pay_bank;
        private String pay_account_no;
        private String pay_account_name;
        private String pay_credential_type;
        private String pay_credential_no;
        private String pay_tel_no;
        private String order_no;
        /**
         * The *_name fields starting here pair with id fields declared above (customer_id,
         * cost_center, salesman, user_id, approve_man, trans_type, currency_id, accept_type,
         * save_type). Each setter writes only its own field, so changing an id leaves the matching
         * name stale unless that name is set as well.
         */
        private String customer_name;
        private String cost_center_name;
        private String salesman_name;
        private String user_name;
        private String approve_man_name;
        private String trans_type_name;
        private String currency_name;
        private String accept_type_name;
        private String save_type_name;
        /**
         * suffix_currency and originalall_amt are set and read independently; no amount here is
         * formatted, summed or combined with another field.
         */
        private String suffix_currency;
        private String originalall_amt;
        private String rec_inc;
        private String rec_man;

        /**
         * The accessors below follow a different order from the field list. Each pair only reads
         * or replaces one field, so their order has no effect on behaviour.
         */
        public String getRec_man() {
            return rec_man;
        }

        public void setRec_man(String rec_man) {
            this.rec_man = rec_man;
        }

        public String getRec_inc() {
            return rec_inc;
        }

        public void setRec_inc(String rec_inc) {
            this.rec_inc = rec_inc;
        }

        public String getSuffix_currency() {
            return suffix_currency;
        }

        public void setSuffix_currency(String suffix_currency) {
            this.suffix_currency = suffix_currency;
        }

        public String getOriginalall_amt() {
            return originalall_amt;
        }

        public void setOriginalall_amt(String originalall_amt) {
            this.originalall_amt = originalall_amt;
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

        public String getTrans_source() {
            return trans_source;
        }

        public void setTrans_source(String trans_source) {
            this.trans_source = trans_source;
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

        public String getCash_type() {
            return cash_type;
        }

        public void setCash_type(String cash_type) {
            this.cash_type = cash_type;
        }

        public String getAct_amt() {
            return act_amt;
        }

        public void setAct_amt(String act_amt) {
            this.act_amt = act_amt;
        }

        public String getTicket_no() {
            return ticket_no;
        }

        public void setTicket_no(String ticket_no) {
            this.ticket_no = ticket_no;
        }

        public String getAccept_type() {
            return accept_type;
        }

        public void setAccept_type(String accept_type) {
            this.accept_type = accept_type;
        }

        public String getSave_type() {
            return save_type;
        }

        public void setSave_type(String save_type) {
            this.save_type = save_type;
        }

        public String getZk_cash_amt() {
            return zk_cash_amt;
        }

        public void setZk_cash_amt(String zk_cash_amt) {
            this.zk_cash_amt = zk_cash_amt;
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

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getConfirm() {
            return confirm;
        }

        public void setConfirm(String confirm) {
            this.confirm = confirm;
        }

        public String getConfirm_man() {
            return confirm_man;
        }

        public void setConfirm_man(String confirm_man) {
            this.confirm_man = confirm_man;
        }

        public String getVouchered() {
            return vouchered;
        }

        public void setVouchered(String vouchered) {
            this.vouchered = vouchered;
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

        public String getSys_zk_amt() {
            return sys_zk_amt;
        }

        public void setSys_zk_amt(String sys_zk_amt) {
            this.sys_zk_amt = sys_zk_amt;
        }

        public String getSys_act_amt() {
            return sys_act_amt;
        }

        public void setSys_act_amt(String sys_act_amt) {
            this.sys_act_amt = sys_act_amt;
        }

        public String getAgio_amt() {
            return agio_amt;
        }

        public void setAgio_amt(String agio_amt) {
            this.agio_amt = agio_amt;
        }

        public String getSys_agio_amt() {
            return sys_agio_amt;
        }

        public void setSys_agio_amt(String sys_agio_amt) {
            this.sys_agio_amt = sys_agio_amt;
        }

        public String getAgio_acct_id() {
            return agio_acct_id;
        }

        public void setAgio_acct_id(String agio_acct_id) {
            this.agio_acct_id = agio_acct_id;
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

        public String getIf_assign() {
            return if_assign;
        }

        public void setIf_assign(String if_assign) {
            this.if_assign = if_assign;
        }

        public String getCust_ass_amt() {
            return cust_ass_amt;
        }

        public void setCust_ass_amt(String cust_ass_amt) {
            this.cust_ass_amt = cust_ass_amt;
        }

        public String getAssign_amt() {
            return assign_amt;
        }

        public void setAssign_amt(String assign_amt) {
            this.assign_amt = assign_amt;
        }

        public String getCash_type_amt() {
            return cash_type_amt;
        }

        public void setCash_type_amt(String cash_type_amt) {
            this.cash_type_amt = cash_type_amt;
        }

        public String getPrint_time() {
            return print_time;
        }

        public void setPrint_time(String print_time) {
            this.print_time = print_time;
        }

        public String getBegin_pre_cash() {
            return begin_pre_cash;
        }

        public void setBegin_pre_cash(String begin_pre_cash) {
            this.begin_pre_cash = begin_pre_cash;
        }

        public String getIf_sendapp() {
            return if_sendapp;
        }

        public void setIf_sendapp(String if_sendapp) {
            this.if_sendapp = if_sendapp;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getLanded() {
            return landed;
        }

        public void setLanded(String landed) {
            this.landed = landed;
        }

        public String getLanded_man() {
            return landed_man;
        }

        public void setLanded_man(String landed_man) {
            this.landed_man = landed_man;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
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

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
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

        public String getPay_trans_no() {
            return pay_trans_no;
        }

        public void setPay_trans_no(String pay_trans_no) {
            this.pay_trans_no = pay_trans_no;
        }

        public String getPay_device_id() {
            return pay_device_id;
        }

        public void setPay_device_id(String pay_device_id) {
            this.pay_device_id = pay_device_id;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_bank() {
            return pay_bank;
        }

        public void setPay_bank(String pay_bank) {
            this.pay_bank = pay_bank;
        }

        public String getPay_account_no() {
            return pay_account_no;
        }

        public void setPay_account_no(String pay_account_no) {
            this.pay_account_no = pay_account_no;
        }

        public String getPay_account_name() {
            return pay_account_name;
        }

        public void setPay_account_name(String pay_account_name) {
            this.pay_account_name = pay_account_name;
        }

        public String getPay_credential_type() {
            return pay_credential_type;
        }

        public void setPay_credential_type(String pay_credential_type) {
            this.pay_credential_type = pay_credential_type;
        }

        public String getPay_credential_no() {
            return pay_credential_no;
        }

        public void setPay_credential_no(String pay_credential_no) {
            this.pay_credential_no = pay_credential_no;
        }

        public String getPay_tel_no() {
            return pay_tel_no;
        }

        public void setPay_tel_no(String pay_tel_no) {
            this.pay_tel_no = pay_tel_no;
        }

        public String getWeb_payment_no() {
            return web_payment_no;
        }

        public void setWeb_payment_no(String web_payment_no) {
            this.web_payment_no = web_payment_no;
        }

        public String getAccept_type_name() {
            return accept_type_name;
        }

        public void setAccept_type_name(String accept_type_name) {
            this.accept_type_name = accept_type_name;
        }

        public String getSave_type_name() {
            return save_type_name;
        }

        public void setSave_type_name(String save_type_name) {
            this.save_type_name = save_type_name;
        }

        /**
         * order_no is declared among the pay_ fields while its accessors come last; it is read and
         * written like every other field, with no check against trans_no.
         */
        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }
    }

}
