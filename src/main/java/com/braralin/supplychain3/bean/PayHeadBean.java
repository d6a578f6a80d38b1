/*
 * Holds one payment document as plain mutable data: a HeadBean of header fields, a list of
 * PayBodyBean lines, a list of strings, and an int state with a message beside them. Every
 * accessor only reads or assigns one field, so nothing is computed, checked or copied here. A
 * caller that changes a list it passed in or got back changes the very list this object holds.
 * Unset reference fields read as null and the state reads as 0. The nested HeadBean is a separate
 * type from the HeadBean nested in PayNextLineBean.DataListBean, and no shown code converts
 * between them.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its default until a setter runs. Unlike PayNextLineBean, this class does not implement
 * Serializable, so Java serialization of it would throw NotSerializableException.
 */
public class PayHeadBean {


    /**
     * Null until setHead is called; getHead hands back the same instance, so edits made through
     * the returned header reach this object.
     */
    private HeadBean head;
    /**
     * As a primitive int it reads 0 before setResState is called, so an unset state and an
     * explicit 0 cannot be told apart from the getter alone.
     */
    private int ResState;
    /**
     * Kept independent of ResState: no code here ties the two, so a message may be set with any
     * state, or left null while a state is set.
     */
    private String ResMessage;
    /**
     * Stored and returned as the same List reference with no copy, no null check and no limit on
     * size or duplicate entries.
     */
    private List<PayBodyBean> bodyList;

    /**
     * Plain strings given no meaning by this class; like bodyList it is shared by reference and
     * may be null or empty.
     */
    private List<String> commonList;

    public List<String> getCommonList() {
        return commonList;
    }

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

    public List<PayBodyBean> getBodyList() {
        return bodyList;
    }

    public void setBodyList(List<PayBodyBean> bodyList) {
        this.bodyList = bodyList;
    }

    /**
     * 头部
     */
    public static class HeadBean {
        /**
         * Every header value, amounts, rates, counts and times included, is kept as a String with
         * no parsing or validation, so its format and precision are whatever the caller set, and
         * any arithmetic on it must parse it first. The class is static, so a header can be built
         * without an enclosing PayHeadBean.
         */
        private String trans_no;
        private String trans_date;
        private String trans_source;
        private String trans_type;
        private String user_id;
        private String approved;
        private String approve_man;
        private String approve_remark;
        /**
         * remark and the approve_remark fields are separate Strings; setting one leaves the others
         * untouched.
         */
        private String remark;
        /**
         * user_1 to user_5 are five fields of identical shape that this class neither names nor
         * relates to each other.
         */
        private String user_1;
        private String user_2;
        private String user_3;
        private String user_4;
        private String user_5;
        /**
         * approve_remark1 and approve_remark2 are stored apart from approve_remark, and nothing
         * here keeps the three in step.
         */
        private String approve_remark1;
        private String approve_remark2;
        private String currency_id;
        /**
         * exchange_rate is held as text and is not applied to any amount in this class, so no
         * amount changes when it is set.
         */
        private String exchange_rate;
        private String create_time;
        private String edit_time;
        /**
         * rec_amt, sys_rec_amt and originalall_amt are independent fields; setting one does not
         * recompute the others, so keeping them consistent rests with whoever fills the header.
         */
        private String rec_amt;
        private String sys_rec_amt;
        private String originalall_amt;


        //采购付款
        private String payment_type;
        private String ticket_no;
        /**
         * pay_type and pay_resource have display counterparts pay_type_name and pay_resource_name
         * further down; neither value is filled from the other here.
         */
        private String pay_type;
        private String pay_resource;
        private String pay_zk_amt;

        /**
         * cost_center and buyer likewise pair by name with cost_center_name and buyer_name, which
         * are set separately.
         */
        private String cost_center;
        private String buyer;
        /**
         * closed and vouchered are Strings rather than booleans, so no particular value is
         * enforced and any text is accepted.
         */
        private String closed;
        private String part_id;
        private String vouchered;

        //作业属性
        private String save_man;
        /**
         * save_time and app_time are text like create_time and edit_time, with no ordering between
         * them checked.
         */
        private String save_time;
        private String app_time;
        /**
         * Held as a String rather than a number, so incrementing it means parsing it and setting
         * the new text back.
         */
        private String print_count;

        private String price_term;

        //现金折扣
        private String agio_amt;
        /**
         * sys_agio_amt sits beside agio_amt with no conversion between them in this class.
         */
        private String sys_agio_amt;
        private String agio_acct_id;

        /**
         * sys_zk_amt pairs by name with pay_zk_amt above and sys_act_amt with act_pay_amt below;
         * all four are set independently.
         */
        private String sys_zk_amt;
        private String sys_act_amt;


        /**
         * or_trans_no and kb_trans_no are kept alongside trans_no with no link to it enforced
         * here.
         */
        private String or_trans_no;
        private String kb_trans_no;
        private String print_time;
        private String begin_pre_pay;

        //其他
        private String if_sendapp;
        private String bill_id;
        private String landed;
        private String landed_man;
        /**
         * web_ver and erp_ver are stored as text and never compared in this class.
         */
        private String web_ver;
        private String erp_ver;


        /**
         * vendor_id is declared apart from vendor_name, though their accessors sit together; the
         * two are not kept in step.
         */
        private String vendor_id;

        private String act_pay_amt;

        //中文名字
        private String cost_center_name;
        private String buyer_name;
        /**
         * user_name and approve_man_name pair by name with user_id and approve_man, each set on
         * its own.
         */
        private String user_name;
        private String approve_man_name;
        private String trans_type_name;
        private String currency_name;
        private String vendor_name;

        //叁方
        private String pay_trans_no;
        /**
         * pay_device_id through web_cash_no are plain Strings with no check on length or format.
         */
        private String pay_device_id;
        private String pay_bank;
        private String pay_account_no;
        private String pay_account_name;
        private String pay_credential_type;
        private String pay_credential_no;
        private String pay_tel_no;
        private String web_cash_no;

        private String pay_type_name;
        private String pay_resource_name;

        //总计的币别
        private String mSuffix_currency;

        /**
         * is_scp is a String, not a boolean, and scp_state is stored separately; nothing here
         * keeps the two consistent.
         */
        private String is_scp;
        private String scp_state;

        public String getOriginalall_amt() {
            return originalall_amt;
        }

        public void setOriginalall_amt(String originalall_amt) {
            this.originalall_amt = originalall_amt;
        }

        public String getSys_rec_amt() {
            return sys_rec_amt;
        }

        public void setSys_rec_amt(String sys_rec_amt) {
            this.sys_rec_amt = sys_rec_amt;
        }

        public String getRec_amt() {
            return rec_amt;
        }

        public void setRec_amt(String rec_amt) {
            this.rec_amt = rec_amt;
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

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getAct_pay_amt() {
            return act_pay_amt;
        }

        public void setAct_pay_amt(String act_pay_amt) {
            this.act_pay_amt = act_pay_amt;
        }

        public String getTicket_no() {
            return ticket_no;
        }

        public void setTicket_no(String ticket_no) {
            this.ticket_no = ticket_no;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_resource() {
            return pay_resource;
        }

        public void setPay_resource(String pay_resource) {
            this.pay_resource = pay_resource;
        }

        public String getPay_zk_amt() {
            return pay_zk_amt;
        }

        public void setPay_zk_amt(String pay_zk_amt) {
            this.pay_zk_amt = pay_zk_amt;
        }

        public String getCost_center() {
            return cost_center;
        }

        public void setCost_center(String cost_center) {
            this.cost_center = cost_center;
        }

        public String getBuyer() {
            return buyer;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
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

        public String getPrint_count() {
            return print_count;
        }

        public void setPrint_count(String print_count) {
            this.print_count = print_count;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public String getPrice_term() {
            return price_term;
        }

        public void setPrice_term(String price_term) {
            this.price_term = price_term;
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

        public String getPrint_time() {
            return print_time;
        }

        public void setPrint_time(String print_time) {
            this.print_time = print_time;
        }

        public String getBegin_pre_pay() {
            return begin_pre_pay;
        }

        public void setBegin_pre_pay(String begin_pre_pay) {
            this.begin_pre_pay = begin_pre_pay;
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

        public String getCost_center_name() {
            return cost_center_name;
        }

        public void setCost_center_name(String cost_center_name) {
            this.cost_center_name = cost_center_name;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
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

        public String getWeb_cash_no() {
            return web_cash_no;
        }

        public void setWeb_cash_no(String web_cash_no) {
            this.web_cash_no = web_cash_no;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public void setPay_type_name(String pay_type_name) {
            this.pay_type_name = pay_type_name;
        }

        public String getPay_resource_name() {
            return pay_resource_name;
        }

        public void setPay_resource_name(String pay_resource_name) {
            this.pay_resource_name = pay_resource_name;
        }

        /**
         * The accessor pair is named Suffix_currency while the field carries an m prefix, so
         * JavaBeans introspection sees a property named suffix_currency, whereas code that reads
         * fields directly sees mSuffix_currency.
         */
        public String getSuffix_currency() {
            return mSuffix_currency;
        }

        /**
         * Assigns without this. because the parameter name differs from the field name, so there
         * is no shadowing.
         */
        public void setSuffix_currency(String suffix_currency) {
            mSuffix_currency = suffix_currency;
        }
    }
}
