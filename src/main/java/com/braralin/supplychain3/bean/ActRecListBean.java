/*
 * Holds a three-level tree of plain data: a header with a status int, a message string and several
 * int counters, a DataList of DataListBean records, and inside each record a BodyList of
 * BodyListBean rows. The accessors in all three classes only read or write one field each, so
 * nothing is derived, checked or kept in step; the counters, totals and lists hold exactly what
 * the filling code put there. Most values, amounts and quantities included, are Strings; the
 * exceptions are the int header fields and two booleans, so arithmetic needs the caller to parse
 * first. The list setters keep the caller's list object instead of a copy, so the bean and its
 * caller share that list.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder whose fields are all plain. Java serialization of an instance also writes
 * DataList and, through it, each record's BodyList. That works only when those List
 * implementations and every element are serializable, which is why the nested classes implement
 * Serializable too.
 */
public class ActRecListBean implements Serializable{

    /**
     * The primitive int defaults to 0 when never set, so an unset ResState reads the same as an
     * explicit 0. ResMessage, being a String, defaults to null instead.
     */
    private int ResState;
    private String ResMessage;
    /**
     * PageSize, CurrentPage, TotleRecords and TotlePage are independent ints that no method
     * relates. For example, setting TotleRecords to 45 with PageSize 20 leaves TotlePage at
     * whatever was last stored (0 if never set); it is not worked out as 3.
     */
    private int PageSize;
    private int CurrentPage;
    private int TotleRecords;
    private int TotlePage;
    /**
     * Nothing in this class compares MaxSelectRecords with the size of DataList, so a list longer
     * than this value is stored unchanged.
     */
    private int MaxSelectRecords;
    /**
     * Primitive boolean, so it starts false and cannot hold an absent value distinct from false.
     */
    private boolean IsFillTotleRecords;
    /**
     * Null until setDataList is called. Callers that loop over getDataList() must handle null,
     * which is distinct from an empty list.
     */
    private List<DataListBean> DataList;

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

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(int CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public int getTotleRecords() {
        return TotleRecords;
    }

    public void setTotleRecords(int TotleRecords) {
        this.TotleRecords = TotleRecords;
    }

    public int getTotlePage() {
        return TotlePage;
    }

    public void setTotlePage(int TotlePage) {
        this.TotlePage = TotlePage;
    }

    public int getMaxSelectRecords() {
        return MaxSelectRecords;
    }

    public void setMaxSelectRecords(int MaxSelectRecords) {
        this.MaxSelectRecords = MaxSelectRecords;
    }

    /**
     * Under JavaBeans naming, this getter and setIsFillTotleRecords form one boolean property
     * whose name starts with a lowercase i. That differs from the field's spelling, so a tool that
     * binds by accessor names and one that binds by field names see different names for the same
     * value.
     */
    public boolean isIsFillTotleRecords() {
        return IsFillTotleRecords;
    }

    public void setIsFillTotleRecords(boolean IsFillTotleRecords) {
        this.IsFillTotleRecords = IsFillTotleRecords;
    }

    /**
     * Returns the stored list object itself, not a copy. Adding, removing or reordering through
     * the returned list changes this bean's contents directly.
     */
    public List<DataListBean> getDataList() {
        return DataList;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show up
     * here. Passing null puts the bean back into the unset state described at the field.
     */
    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * A static nested class, so it holds no hidden reference to an ActRecListBean. Code builds one
     * with new ActRecListBean.DataListBean(), and it can be serialized or passed around without
     * any enclosing header. The record appearing in several DataLists is not prevented.
     */
    public static class DataListBean implements Serializable {

        /**
         * All fields of this record are Strings except if_out. They default to null, apart from
         * suffix_currency, IsCanApprove and IsCanUnApprove, which start as the empty string.
         */
        private String buyer;
        private String buyer_name;
        private String pos_payment_closed;
        private String ID;
        private String trans_no;
        private String trans_date;
        private String user_id;
        private String vendor_id;
        private String vendor_name;
        private String contact_man;
        /**
         * Amount-like fields are kept as text and never parsed here. A caller that computes with
         * ap_amt must convert it first, and new BigDecimal(null) throws NullPointerException while
         * new BigDecimal("") throws NumberFormatException. Both the null default and an empty
         * value therefore need handling before arithmetic.
         */
        private String ap_amt;
        /**
         * This field is capitalised, but its accessors are getAmount and setAmount. BodyListBean
         * declares a lowercase amount behind the same accessor names, so binding by field name and
         * binding by accessor name differ between the two classes.
         */
        private String Amount;
        private String sys_amount;
        private String sys_goods_amt;
        private String sys_tax_amt;
        private String sys_ap_amt;
        private String invoice_no;
        private String invoice_date;
        private String tax_id;
        private String tax_rate;
        private String invoice_amt;
        private String invoice_tax_amt;
        private String goods_amt;
        private String tax_amt;
        private String received_amt;
        private String approved;
        private String approve_man;
        private String approve_man_name;
        private String app_time;
        private String close_remark;
        private String approve_remark;
        /**
         * Flag-like fields such as closed, approved and vouchered are Strings, not booleans. A
         * test written as "x".equals(getClosed()) returns false on the null default, whereas
         * getClosed().equals("x") throws NullPointerException until a value is set.
         */
        private String closed;
        /**
         * Five numbered String slots with plain accessors. BodyListBean has its own user_1 to
         * user_10, which share no storage with these.
         */
        private String user_1;
        private String user_2;
        private String user_3;
        private String user_4;
        private String user_5;
        private String approve_remark1;
        private String approve_remark2;
        private String currency_id;
        /**
         * Nothing here applies exchange_rate to any amount. Setting it to "7" leaves Amount,
         * sys_amount and the other sys_ fields exactly as they were, so each must be filled
         * separately.
         */
        private String exchange_rate;
        private String create_time;
        private String edit_time;
        private String cost_center;
        private String cost_center_name;
        private String salesman;
        private String salesman_name;
        private String accept_amt;
        private String vouchered;
        private String or_trans_no;
        private String payment_id;
        private String trans_type;
        private String kb_trans_no;
        private String tel_no;
        private String User_Name;
        private String mob_no;
        private String if_hold;
        private String pos_cash_closed;
        private String est_vouchered;
        private String print_time;
        private String print_count;
        private String is_scp;
        private String cost_vouchered;
        private String scp_state;
        private String if_sendapp;
        private String customer_id;
        private String customer_name;
        /**
         * The only boolean in this record. Its default of false is indistinguishable from an
         * explicit false, and its getter follows the is-prefix form isIf_out.
         */
        private boolean if_out;
        private String trans_source;
        private String web_ver;
        private String erp_ver;
        /**
         * Starts as the empty string, so code that appends it to an amount gets a clean result
         * before any set. For example, "12.50" + getSuffix_currency() yields "12.50" rather than
         * "12.50null".
         */
        private String suffix_currency="";
        private String trans_type_name;
        private String currency_name;
        private String tax_name;
        /**
         * These header totals are stored, not computed from BodyList. A record whose two rows
         * carry Restamount "10" and "5" keeps line_Restamount as last set, or null, not "15".
         */
        private String line_totalamount;
        private String line_Restamount;
        private String product_types;
        private String line_totalall_amt;
        private String line_Restall_amt;
        /**
         * Both approval strings start empty instead of null, and they are independent. Nothing
         * stops both being set to the same value, and neither setter touches approved or
         * approve_man.
         */
        private String IsCanApprove="";
        private String IsCanUnApprove="";

        private String price_term;

        private String paid_amt;


        /**
         * Accepts null like any other setter. After setSuffix_currency(null), the getter returns
         * null and the empty-string default no longer protects concatenation.
         */
        public void setSuffix_currency(String suffix_currency) {
            this.suffix_currency = suffix_currency;
        }

        public String getSuffix_currency() {
            return suffix_currency;
        }

        public String getLine_totalall_amt() {
            return line_totalall_amt;
        }

        public void setLine_totalall_amt(String line_totalall_amt) {
            this.line_totalall_amt = line_totalall_amt;
        }

        public String getIsCanApprove() {
            return IsCanApprove;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, and Java
         * treats them as separate names, so the assignment needs no this. Renaming the parameter
         * to IsCanApprove would make the line assign the parameter to itself and leave the field
         * unchanged.
         */
        public void setIsCanApprove(String isCanApprove) {
            IsCanApprove = isCanApprove;
        }

        public String getIsCanUnApprove() {
            return IsCanUnApprove;
        }

        /**
         * Same case-only distinction between parameter and field as setIsCanApprove.
         */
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

        /**
         * Reads a field declared further down the class. Java resolves fields by name whatever
         * their position, so moving the declarations changes nothing.
         */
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

        /**
         * Declared among the methods rather than with the other fields; they still default to null
         * like every other String here.
         */
        private String save_man;
        private String save_time;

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

        public String getAmount() {
            return Amount;
        }

        /**
         * The parameter amount and the field Amount differ only in case, so the unqualified
         * assignment writes the field.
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
         * Header-level ID. Each BodyListBean has its own ID field, and nothing here relates a
         * row's ID to its record's.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * The record and its rows each carry their own trans_no. Setting "A1" on a DataListBean
         * does not update any BodyListBean in its BodyList, and a row may hold a different value
         * without error.
         */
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

        /**
         * The remark field this reads is declared near BodyList at the end of the record's fields.
         */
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
         * Uses the is-prefix boolean form, unlike the get-prefixed String accessors around it.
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

        /**
         * The field name mixes an uppercase U and N with an underscore. The accessors keep that
         * spelling after get and set.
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
         * Returns the stored row list itself, null until setBodyList runs. Changes made through
         * the result change this record's rows.
         */
        public List<BodyListBean> getBodyList() {
            return BodyList;
        }

        /**
         * Keeps the passed reference. Handing the same list to two DataListBean instances makes
         * them share rows, so an edit through one shows in both.
         */
        public void setBodyList(List<BodyListBean> BodyList) {
            this.BodyList = BodyList;
        }

        /**
         * Plain String, null by default; declared here, away from the other fields, with no effect
         * on behaviour.
         */
        private String remark;


        /**
         * Rows belonging to this record, in list order. The field is null until set, and nothing
         * links each row back to this record.
         */
        private List<BodyListBean> BodyList;

        /**
         * A static nested class inside another static nested class, so outside code names it
         * ActRecListBean.DataListBean.BodyListBean. It holds no reference to a DataListBean, so a
         * row cannot find its record unless the caller keeps both.
         */
        public static class BodyListBean implements Serializable{

            /**
             * Every field of a row is a String and none is initialised, so all start null, unlike
             * the three empty-string defaults in DataListBean.
             */
            private String ID;
            private String trans_no;
            private String item_id;
            private String part_id;
            private String remark;
            /**
             * Quantities are text and are never combined. With quantity "10" and rec_quantity "4",
             * Restquantity stays null until set; it is not computed from them.
             */
            private String quantity;
            private String rec_quantity;
            /**
             * No price or amount here is derived from another. Setting unit_price "2.5" and
             * quantity "4" leaves goods_amt, ar_amt and tax_amt unchanged.
             */
            private String unit_price;
            private String ar_amt;
            private String goods_amt;
            private String tax_amt;
            private String disc_amt;
            private String received_amt;
            private String closed;
            private String order_no;
            private String serial_no;
            /**
             * Row-level tax_rate, separate from the record's tax_rate. The two may differ, and no
             * code here checks them against each other.
             */
            private String tax_rate;
            /**
             * Ten numbered String slots. Their storage is apart from the five user fields on
             * DataListBean.
             */
            private String user_1;
            private String user_2;
            private String user_3;
            private String user_4;
            private String user_5;
            private String user_6;
            private String user_7;
            private String user_8;
            private String user_9;
            private String user_10;
            private String create_time;
            private String edit_time;
            /**
             * The sys_ fields are filled separately from their unprefixed counterparts. Setting
             * ar_amt does not touch sys_ar_amt, and the reverse holds too.
             */
            private String sys_ar_amt;
            private String sys_goods_amt;
            private String sys_tax_price;
            private String sys_unit_price;
            private String sys_rec_amt;
            private String cash_term;
            private String invoice_number;
            private String trans_type;
            private String trans_date;
            private String invoice_no;
            private String invoice_no_line;
            private String check_no;
            private String discount_no;
            private String discount_line_no;
            private String order_no_line;
            private String exchange_trans_no;
            private String exchange_line_no;
            private String due_date;
            private String rec_bal_no;
            private String rec_bal_line;
            private String line_no;
            private String shipper_no;
            private String shipper_line_no;
            private String lot_no;
            private String drawing_file;
            private String if_sign;
            private String web_pur_receipt_no;
            private String web_pur_receipt_line_no;
            private String web_act_pay_no;
            private String web_act_pay_line_no;
            private String part_description;
            private String part_specification;
            private String unit;
            private String unit_name;
            /**
             * sec_qty, sec_unit and sec_unit_name are held apart from quantity, unit and
             * unit_name, with no conversion between them.
             */
            private String sec_qty;
            private String sec_unit;
            private String sec_unit_name;
            private String tax_price;
            private String para_description;
            private String invoice_tax_amt;
            private String pos_cash_qty;
            private String pos_cash_amt;
            private String pos_cash_closed;
            /**
             * Three capitalised Rest fields; their accessors keep the capital after get and set,
             * as in getRestquantity.
             */
            private String Restquantity;
            private String Restamount;
            private String Restall_amt;

            /**
             * Declared apart from the other fields, but it behaves like them: a String defaulting
             * to null.
             */
            private String cust_co;

            /**
             * The accessors are not in field-declaration order; matching a getter to its field is
             * by name only.
             */
            public String getDrawing_file() {
                return drawing_file;
            }

            public void setDrawing_file(String drawing_file) {
                this.drawing_file = drawing_file;
            }

            public String getLine_no() {
                return line_no;
            }

            public void setLine_no(String line_no) {
                this.line_no = line_no;
            }

            public String getShipper_line_no() {
                return shipper_line_no;
            }

            public void setShipper_line_no(String shipper_line_no) {
                this.shipper_line_no = shipper_line_no;
            }

            public String getOrder_no_line() {
                return order_no_line;
            }

            public void setOrder_no_line(String order_no_line) {
                this.order_no_line = order_no_line;
            }

            public String getWeb_act_pay_line_no() {
                return web_act_pay_line_no;
            }

            public void setWeb_act_pay_line_no(String web_act_pay_line_no) {
                this.web_act_pay_line_no = web_act_pay_line_no;
            }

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

            public String getShipper_no() {
                return shipper_no;
            }

            public void setShipper_no(String shipper_no) {
                this.shipper_no = shipper_no;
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

            /**
             * Reads the lowercase amount declared further down, not the record's capitalised
             * Amount.
             */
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

            /**
             * sys_disc_amt is declared after this accessor, and it is the only sys_ field declared
             * outside the main field block.
             */
            public String getSys_disc_amt() {
                return sys_disc_amt;
            }

            public void setSys_disc_amt(String sys_disc_amt) {
                this.sys_disc_amt = sys_disc_amt;
            }

            /**
             * Both fields are declared among the methods. Their position has no effect on
             * defaults, which stay null.
             */
            private String amount;
            private String sys_disc_amt;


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

            public void setPos_cash_closed(String pos_cash_closed) {
                this.pos_cash_closed = pos_cash_closed;
            }

            /**
             * Under JavaBeans naming, this pair maps to a property spelled restquantity. That
             * differs in case from the field Restquantity, and the same holds for Restamount and
             * Restall_amt below.
             */
            public String getRestquantity() {
                return Restquantity;
            }

            public void setRestquantity(String Restquantity) {
                this.Restquantity = Restquantity;
            }

            public String getRestamount() {
                return Restamount;
            }

            public void setRestamount(String Restamount) {
                this.Restamount = Restamount;
            }

            public String getRestall_amt() {
                return Restall_amt;
            }

            /**
             * Last accessor. Like every setter here it stores the value as given, empty strings
             * and null included, with no trimming or checks.
             */
            public void setRestall_amt(String Restall_amt) {
                this.Restall_amt = Restall_amt;
            }
        }

    }
}
