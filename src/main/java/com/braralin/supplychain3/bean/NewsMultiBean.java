/*
 * Models one notification entry whose string fields are filled through setters, and whose
 * getItemType reduces them to one of the TYPE_ codes 101 to 113. A multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library uses that code to pick a row kind per entry.
 * Classification walks a fixed chain: the notice type "Pay" first, then the final order type Cash
 * or Payment (which also reads the first HeadBean), then report, invite, source-order and system
 * tests; the first match wins. Any exception during that walk yields TYPE_UNDEFIND instead of
 * propagating. The nested HeadBean carries the document header as strings, and three of its
 * getters replace missing values with defaults.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing MultiItemEntity means the adapter asks getItemType for the row kind. No result is
 * cached, so each call recomputes the kind from whatever the setters last stored. Serialization
 * covers the head list only because HeadBean implements Serializable as well; a non-serializable
 * element type there would make serializing this object fail.
 */
public class NewsMultiBean implements MultiItemEntity, Serializable  {
    /**
     * Compared against NoticeType2 rather than against any order type field, and mapped to
     * TYPE_KPI.
     */
    public static final String DimensionReport="DimensionReport";//项目绩效
    /**
     * The TYPE_ codes run from 101 to 113 without gaps or repeats, and getItemType can return each
     * of them. A new kind needs a new distinct value plus a branch in getItemType, placed where
     * its precedence in the chain is wanted.
     */
    public static final int TYPE_ORDER=101;//订单
    public static final int TYPE_PAY=102;//支付(Payment)
    public static final int TYPE_CASH=103;//资金(Cash)
    public static final int TYPE_INVITE=104;//邀请用户消息
    /**
     * Also returned when no branch matches and when classification throws, so it serves as the
     * fallback for incomplete data.
     */
    public static final int TYPE_UNDEFIND=105;//其他消息
    public static final int TYPE_PRE_PAY=106;//预付款（付款）
    public static final int TYPE_PRE_CASH=107;//预付款（资金及其他）
    public static final int TYPE_CRM_TASK=108;//客户关系任务
    public static final int TYPE_SYSTEM=109;//系统消息
    public static final int TYPE_CRM_PLAN=110;//客户关系计划
    public static final int TYPE_CRM_LEAVE=111;//客户关系请假申请
    public static final int TYPE_CRM_DATE_LIST=112;//客户关系管理排期列表
    public static final int TYPE_KPI=113;//项目绩效

    /**
     * Header rows of the underlying document. getItemType reads only element 0, and only when
     * MyFinalOrderType is Cash or Payment and NoticeType2 is not "Pay".
     */
    private List<HeadBean> head;
    /**
     * Read during classification only by the invite test, where the value "DirectOpenInTab" blocks
     * the invite type.
     */
    private String OrderType;
    /**
     * Not consulted by getItemType.
     */
    private String MyFinalTransNo;

    /**
     * Drives the Pay sub-choice and the Cash and Payment branches; getItemType reads it once into
     * a local at the start.
     */
    private String MyFinalOrderType;//最终单据类型
    /**
     * Tested at three points of the chain: "Pay" first, DimensionReport fourth and "SYS_MSG" last,
     * so an earlier match hides a later one.
     */
    private String NoticeType2;//通知类型
    /**
     * Only the value "1" matters to classification: it keeps a SYSTEM sender from being classified
     * as an invite.
     */
    private String Notice_Come_Type;//通知来源类型
    /**
     * Must equal "SYSTEM" exactly, case included, for the invite branch; any other value, null
     * included, skips it.
     */
    private String AUser;//SYSTEM:邀请消息
    /**
     * Selects the order and CRM kinds, but only after every NoticeType2, order-type and invite
     * test has failed. Nine values map to TYPE_ORDER and four to individual CRM kinds.
     */
    private String FromOrderType;//来源单据类型

    public String getOrderType() {
        return OrderType;
    }
    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getMyFinalTransNo() {
        return MyFinalTransNo;
    }
    public void setMyFinalTransNo(String myFinalTransNo) {
        MyFinalTransNo = myFinalTransNo;
    }
    public String getMyFinalOrderType() {
        return MyFinalOrderType;
    }
    public void setMyFinalOrderType(String myFinalOrderType) {
        MyFinalOrderType = myFinalOrderType;
    }
    public String getNoticeType2() {
        return NoticeType2;
    }
    public void setNoticeType2(String noticeType2) {
        NoticeType2 = noticeType2;
    }
    public List<HeadBean> getHead() {
        return head;
    }
    public void setHead(List<HeadBean> head) {
        this.head = head;
    }
    public String getNotice_Come_Type() {
        return Notice_Come_Type;
    }
    public void setNotice_Come_Type(String notice_Come_Type) {
        Notice_Come_Type = notice_Come_Type;
    }

    public String getAUser() {
        return AUser;
    }
    public void setAUser(String AUser) {
        this.AUser = AUser;
    }
    public String getFromOrderType() {
        return FromOrderType;
    }
    public void setFromOrderType(String fromOrderType) {
        FromOrderType = fromOrderType;
    }

    /**
     * Returns the first matching kind from an ordered if-else chain. Every comparison puts the
     * literal or constant first, so a null field simply fails to match instead of throwing.
     * Example with every field null: no test matches, the last else finds NoticeType2 is not
     * "SYS_MSG", and the method returns TYPE_UNDEFIND.
     */
    @Override
    public int getItemType() {

        // The try guards the head.get(0) calls; no other step here can throw, since each equals is
        // invoked on a non-null constant.
        try {
            String type = getMyFinalOrderType();

            // Checked before the order type, so a "Pay" notice never reaches the Cash or Payment
            // branches and never touches head. Example: NoticeType2 "Pay" with MyFinalOrderType
            // "Cash" gives TYPE_PRE_CASH even when head is empty.
            if ("Pay".equals(NoticeType2)) {//预付款
                if ("Payment".equals(type)) {//付款走这里
                    return TYPE_PRE_PAY;
                } else {//其他单据走这里
                    // Any final order type other than "Payment", null included, lands here.
                    return TYPE_PRE_CASH;
                }
            } else if ("Cash".equals(type)) {//资金
                //头字段cash_type或payment_type的值为“P”时为预付款
                String cash_type = head.get(0).getCash_type();
                // Both getters turn null into "", so a missing header field reads as not "P"
                // rather than failing.
                String payment_type = head.get(0).getPayment_type();
                // The single | evaluates both equals calls; with these side-effect-free operands
                // the result is the same as with ||. Example: cash_type null and payment_type "P"
                // give "" and "P", so the test is true and the entry becomes TYPE_PRE_CASH.
                if ("P".equals(cash_type) | "P".equals(payment_type)) {
                    return TYPE_PRE_CASH;
                } else {
                    // Reached when neither header field is "P", for instance when both are empty.
                    return TYPE_CASH;
                }
            } else if ("Payment".equals(type)) {
                //头字段cash_type或payment_type的值为“P”时为预付款
                String cash_type = head.get(0).getCash_type();
                String payment_type = head.get(0).getPayment_type();
                // Same test as the Cash branch, but the outcome is TYPE_PRE_PAY or TYPE_PAY.
                // Example: cash_type "X" and payment_type "" give TYPE_PAY.
                if ("P".equals(cash_type) | "P".equals(payment_type)) {
                    return TYPE_PRE_PAY;
                } else {
                    return TYPE_PAY;
                }
            } else if (DimensionReport.equals(NoticeType2)) {//项目绩效
                // Reached only when the final order type is neither Cash nor Payment, so a
                // DimensionReport notice on a Cash document is classified by the Cash branch
                // instead.
                return TYPE_KPI;
            } else if ("SYSTEM".equals(AUser) && !"1".equals(Notice_Come_Type) && !"DirectOpenInTab".equals(getOrderType())) {//邀请
                // All three conditions must hold; a null Notice_Come_Type or a null OrderType
                // passes its negated test. This test comes before the FromOrderType checks, so a
                // SYSTEM entry with FromOrderType "PurchaseOrder" and no blocking values becomes
                // TYPE_INVITE, not TYPE_ORDER.
                return TYPE_INVITE;
            } else if ("PurchaseOrder".equals(FromOrderType) || "CustOrder".equals(FromOrderType) || "PurReceipt".equals(FromOrderType) || "Shipper".equals(FromOrderType)
                    || "ActPayable".equals(FromOrderType) || "ActReceivable".equals(FromOrderType) || "Quote".equals(FromOrderType)
                    || "PurQuote".equals(FromOrderType) || "PurInquiry".equals(FromOrderType)) {//订单
                // Nine source document kinds share TYPE_ORDER; each match is exact and
                // case-sensitive.
                return TYPE_ORDER;
            } else if ("WorkTask".equals(FromOrderType)) {//客户关系任务
                return TYPE_CRM_TASK;
            } else if ("WorkPlan".equals(FromOrderType)) {//客户关系计划
                return TYPE_CRM_PLAN;
            } else if ("AskVacation".equals(FromOrderType)) {//客户关系请假申请
                return TYPE_CRM_LEAVE;
            } else if ("WorkSchedule".equals(FromOrderType)) {//客户关系排期任务
                // WorkSchedule maps to TYPE_CRM_DATE_LIST (112); each CRM kind needs an exact
                // FromOrderType match.
                return TYPE_CRM_DATE_LIST;
            } else {
                if ("SYS_MSG".equals(NoticeType2)) {//系统消息
                    // The system kind is tested last, so an entry with NoticeType2 "SYS_MSG" and
                    // FromOrderType "WorkTask" becomes TYPE_CRM_TASK.
                    return TYPE_SYSTEM;
                }
            }
            // Shared exit for every entry that no branch claimed, including the inner else when
            // NoticeType2 is not "SYS_MSG".
            return TYPE_UNDEFIND;

        } catch (Exception e) {
            // In the Cash and Payment branches, a null head throws NullPointerException and an
            // empty list throws IndexOutOfBoundsException. Both end here as TYPE_UNDEFIND, so such
            // an entry is shown with the catch-all kind instead of the exception reaching the
            // adapter.
            return TYPE_UNDEFIND;
        }
    }


    /**
     * Holds one header row of the source document, with every column as a String kept exactly as
     * set. Classification reads only cash_type and payment_type from it. It implements
     * Serializable so that the outer object's head list can be serialized along with it.
     */
    public static class HeadBean implements Serializable {

        private String all_amt;
        private String sys_act_amt;
        /**
         * Starts as "" but its getter returns the field unchanged, so an explicit set to null
         * makes it return null, unlike cash_type and payment_type.
         */
        private String suffix_currency="";
        /**
         * Defaults to "" and its getter also maps null to "", so callers never see null here.
         */
        private String cash_type="";
        private String act_amt;
        /**
         * Its getter substitutes "0.00" for null or empty, so callers always receive some amount
         * text.
         */
        private String act_pay_amt;
        private String trans_no;
        private String trans_date;
        private String user_id;
        private String vendor_id;
        private String buyer;
        private String price_term;
        private String payment_type="";
        private String transfer_mode;
        private String approved;
        private String approve_man;
        private String approve_remark;
        private String closed;
        private String remark;
        private String tax_id;
        private String tax_rate;
        private String user_1;
        private String user_2;
        private String user_3;
        private String user_4;
        private String user_5;
        private String approve_remark1;
        private String approve_remark2;
        private String currency_id;
        private String exchange_rate;
        private String create_time;
        private String edit_time;
        private String cost_center;
        private String pay_amt;
        private String save_man;
        private String save_time;
        private String app_time;
        private String print_count;
        private String or_trans_no;
        private String trans_type;
        private String kb_trans_no;
        private String uploaded;
        private String contact_man;
        private String mob_no;
        private String fax_no;
        private String freight;
        private String freight_accept_type;
        private String other_charge;
        private String file_path;
        private String drawing_id;
        private String carrier_id;
        private String vendor_incept;
        private String remark_1;
        private String remark_2;
        private String remark_3;
        private String vendor_name;
        private String cost_center_name;
        private String buyer_name;
        private String User_Name;
        private String approve_man_name;
        private String trans_type_name;
        private String currency_name;
        private String tax_name;
        private String if_up;
        private String web_id;
        private String is_scp;

        /**
         * The accessors for scp_state and purc_contract_no sit above their fields; Java resolves
         * the fields regardless of declaration order.
         */
        public String getScp_state() {
            return scp_state;
        }

        public void setScp_state(String scp_state) {
            this.scp_state = scp_state;
        }

        private String scp_state;

        public String getPurc_contract_no() {
            return purc_contract_no;
        }

        public void setPurc_contract_no(String purc_contract_no) {
            this.purc_contract_no = purc_contract_no;
        }

        private String purc_contract_no;

        public String getAll_amt() {
            return all_amt;
        }

        public void setAll_amt(String all_amt) {
            this.all_amt = all_amt;
        }

        public String getSys_act_amt() {
            return sys_act_amt;
        }

        public void setSys_act_amt(String sys_act_amt) {
            this.sys_act_amt = sys_act_amt;
        }

        public String getSuffix_currency() {
            return suffix_currency;
        }

        public void setSuffix_currency(String suffix_currency) {
            this.suffix_currency = suffix_currency;
        }

        public String getCash_type() {
            // Null becomes "", so callers can use string methods without a null check; the "P"
            // comparison in getItemType would be false for null either way.
            return cash_type==null?"":cash_type;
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

        public String getAct_pay_amt() {
            // TextUtils.isEmpty is true for null and for a zero-length string. Examples: null
            // gives "0.00", "" gives "0.00", "12.50" is returned as is, and a single space is also
            // returned unchanged.
            return TextUtils.isEmpty(act_pay_amt)?"0.00": act_pay_amt;
        }

        public void setAct_pay_amt(String act_pay_amt) {
            this.act_pay_amt = act_pay_amt;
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

        public String getBuyer() {
            return buyer;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public String getPrice_term() {
            return price_term;
        }

        public void setPrice_term(String price_term) {
            this.price_term = price_term;
        }

        public String getPayment_type() {
            // Applies the same null-to-"" rule as getCash_type, so both header fields reach
            // getItemType's "P" test as non-null strings.
            return payment_type==null?"":payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getTransfer_mode() {
            return transfer_mode;
        }

        public void setTransfer_mode(String transfer_mode) {
            this.transfer_mode = transfer_mode;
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

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getPay_amt() {
            return pay_amt;
        }

        public void setPay_amt(String pay_amt) {
            this.pay_amt = pay_amt;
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

        public String getUploaded() {
            return uploaded;
        }

        public void setUploaded(String uploaded) {
            this.uploaded = uploaded;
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

        public String getFax_no() {
            return fax_no;
        }

        public void setFax_no(String fax_no) {
            this.fax_no = fax_no;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getFreight_accept_type() {
            return freight_accept_type;
        }

        public void setFreight_accept_type(String freight_accept_type) {
            this.freight_accept_type = freight_accept_type;
        }

        public String getOther_charge() {
            return other_charge;
        }

        public void setOther_charge(String other_charge) {
            this.other_charge = other_charge;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getDrawing_id() {
            return drawing_id;
        }

        public void setDrawing_id(String drawing_id) {
            this.drawing_id = drawing_id;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public String getVendor_incept() {
            return vendor_incept;
        }

        public void setVendor_incept(String vendor_incept) {
            this.vendor_incept = vendor_incept;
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

        public String getRec_addr() {
            return rec_addr;
        }

        public void setRec_addr(String rec_addr) {
            this.rec_addr = rec_addr;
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

        public String getTrans_source() {
            return trans_source;
        }

        public void setTrans_source(String trans_source) {
            this.trans_source = trans_source;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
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

        public String getIf_up() {
            return if_up;
        }

        public void setIf_up(String if_up) {
            this.if_up = if_up;
        }

        public String getWeb_id() {
            return web_id;
        }

        public void setWeb_id(String web_id) {
            this.web_id = web_id;
        }

        public String getIs_scp() {
            return is_scp;
        }

        public void setIs_scp(String is_scp) {
            this.is_scp = is_scp;
        }

        /**
         * These nine fields are declared after the accessors that use them. Their position has no
         * effect on behavior, and like the other unset fields they start as null.
         */
        private String rec_inc;
        private String rec_man;
        private String rec_addr;
        private String print_time;
        private String if_sendapp;
        private String if_out;
        private String web_ver;
        private String erp_ver;
        private String trans_source;
    }
}
