/*
 * Holds one parsed detail response as plain Serializable data: an int result code, a message, and
 * three lists holding DataListBean, BodyListBean and ExtendBean records. The outer object keeps
 * only references to the three lists, which callers store and read through its accessors; nothing
 * here fills, sorts, counts or links the lists or their entries. Every field of the three nested
 * record types is a String, so amounts, rates, quantities and dates are held as text and have to
 * be parsed wherever they are used. The only logic is in BodyListBean, whose unit price and tax
 * rate getters return "0.00" when the stored value is null or empty. All other getters return the
 * stored value as it is, null included.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The outer object and its three nested types all implement Serializable, so a whole response can
 * be written out as a single object graph, provided the List instances passed to the setters are
 * serializable as well. None of the classes declares a serialVersionUID, so Java serialization
 * derives one from each class's shape. Adding, removing or renaming a field or method changes that
 * value, and bytes written before such a change then fail to read back with an
 * InvalidClassException.
 */
public class NewsDetailBean implements Serializable {

    /**
     * A primitive int, so it reads 0 until setResState is called, and a 0 that was set cannot be
     * told apart from one that never was. Callers that branch on the code should keep that in mind
     * before treating 0 as a real status.
     */
    private int ResState;
    /**
     * Null until it is set. Nothing here supplies a default message, so display code has to handle
     * the null case itself.
     */
    private String ResMessage;
    /**
     * The capital D is kept on purpose. The accessors getDataList and setDataList describe a bean
     * property named dataList, while the field itself is named DataList, so code that matches by
     * field name and code that matches by accessor name see different keys for this list. Keep the
     * field name exactly as it stands unless every place that maps it is changed at the same time.
     */
    private List<DataListBean> DataList;
    /**
     * Unlike DataList, this field starts with a lowercase letter, so its field name and the
     * property name implied by getBodyList agree. Its entries carry line-level data, each entry
     * with its own trans_no and line_no.
     */
    private List<BodyListBean> bodyList;
    /**
     * Null until setExtend is called. An empty list and a missing list are different states here,
     * and a caller has to check for both.
     */
    private List<ExtendBean> extend;

    /**
     * Returns the stored int directly. With no setter call it is the default 0 described at the
     * field.
     */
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

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing entries through the
     * returned list changes this bean, and the result is null if setDataList was never called.
     */
    public List<DataListBean> getDataList() {
        return DataList;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes the caller makes to
     * that list show through getDataList. For serialization the list's own class must also be
     * serializable; otherwise writing this bean fails with a NotSerializableException.
     */
    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Same sharing rule as getDataList: the live list is returned, or null when nothing was
     * stored.
     */
    public List<BodyListBean> getBodyList() {
        return bodyList;
    }

    /**
     * Keeps the given reference as it is, so passing null clears the list, and passing a shared
     * list means both owners see the same entries.
     */
    public void setBodyList(List<BodyListBean> bodyList) {
        this.bodyList = bodyList;
    }

    /**
     * Returns the live list or null. An empty list is passed through unchanged and is not turned
     * into null.
     */
    public List<ExtendBean> getExtend() {
        return extend;
    }

    /**
     * Stores the reference without copying, like the other two list setters, so the caller and
     * this bean share the same list.
     */
    public void setExtend(List<ExtendBean> extend) {
        this.extend = extend;
    }

    /**
     * A flat record with only String fields and their getters and setters. It must stay
     * Serializable because instances sit inside the outer DataList, and serializing the outer bean
     * walks into every element. A single non-serializable element would make the whole write fail.
     */
    public static class DataListBean implements Serializable {

        /**
         * All fields below start as null and stay null unless a setter is called. Unlike
         * BodyListBean, this type has no getter that substitutes a default value.
         */
        private String suffix_currency;
        private String trans_no;
        private String trans_date;
        private String customer_id;
        private String customer_name;
        private String est_ship_date;
        private String est_recv_date;
        private String trans_type_name;
        private String approved;
        private String approve_man_name;
        private String app_time;
        private String approve_remark1;
        private String approve_man;
        private String payment_type;
        private String user_id;
        private String user_name;
        private String vendor_id;
        private String vendor_name;
        private String cost_center;
        private String cost_center_name;
        private String currency_id;
        private String currency_name;
        /**
         * Held as text like every other field. Double.parseDouble on a null value throws
         * NullPointerException, and on an empty string it throws NumberFormatException, so parsing
         * code needs its own fallback.
         */
        private String exchange_rate;
        private String tax_id;
        private String tax_name;
        /**
         * This tax_rate has no "0.00" fallback, unlike the field of the same name in BodyListBean.
         * Reading both through their getters can therefore give null here and "0.00" there for the
         * same missing input.
         */
        private String tax_rate;
        private String buyer;
        private String price_term;
        private String transfer_mode;
        private String closed;
        private String user_1;
        private String user_2;
        private String user_3;
        private String user_4;
        private String user_5;
        private String is_scp;
        private String scp_state;
        /**
         * A monetary amount kept as a String, so no rounding or scale is applied here. Whatever
         * text was stored, for example "1200.5", is returned exactly as it was.
         */
        private String pay_amt;
        private String create_time;
        private String edit_time;
        private String uploaded;
        private String remark;
        private String trans_type;
        private String contact_man;
        private String mob_no;
        private String fax_no;
        private String freight_accept_type;
        private String file_path;
        private String freight;
        private String drawing_id;
        private String carrier_id;
        private String vendor_incept;
        private String other_charge;
        private String rec_inc;
        private String rec_man;
        private String rec_addr;
        private String remark_1;
        private String remark_2;
        private String remark_3;

        /**
         * The setters here store the argument as given, with no trimming, null check or format
         * check. Any text, including null, is accepted and returned later by the matching getter.
         */
        public void setSuffix_currency(String suffix_currency) {
            this.suffix_currency = suffix_currency;
        }

        public String getSuffix_currency() {
            return suffix_currency;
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

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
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

        public String getTrans_type_name() {
            return trans_type_name;
        }

        public void setTrans_type_name(String trans_type_name) {
            this.trans_type_name = trans_type_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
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

        public String getCost_center_name() {
            return cost_center_name;
        }

        public void setCost_center_name(String cost_center_name) {
            this.cost_center_name = cost_center_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public String getExchange_rate() {
            return exchange_rate;
        }

        public void setExchange_rate(String exchange_rate) {
            this.exchange_rate = exchange_rate;
        }

        public String getTax_name() {
            return tax_name;
        }

        public void setTax_name(String tax_name) {
            this.tax_name = tax_name;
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

        public String getTransfer_mode() {
            return transfer_mode;
        }

        public void setTransfer_mode(String transfer_mode) {
            this.transfer_mode = transfer_mode;
        }

        public String getApprove_man() {
            return approve_man;
        }

        public void setApprove_man(String approve_man) {
            this.approve_man = approve_man;
        }

        /**
         * Returned as raw text. Whatever flag values the source uses are compared by callers, not
         * interpreted in this class.
         */
        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getTax_id() {
            return tax_id;
        }

        public void setTax_id(String tax_id) {
            this.tax_id = tax_id;
        }

        /**
         * Returns null when nothing was set. Contrast BodyListBean.getTax_rate, which would return
         * "0.00" for the same missing value.
         */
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

        public String getApproved() {
            return approved;
        }

        public void setApproved(String approved) {
            this.approved = approved;
        }

        public String getUser_3() {
            return user_3;
        }

        public void setUser_3(String user_3) {
            this.user_3 = user_3;
        }

        public String getApprove_man_name() {
            return approve_man_name;
        }

        public void setApprove_man_name(String approve_man_name) {
            this.approve_man_name = approve_man_name;
        }

        public String getApp_time() {
            return app_time;
        }

        public void setApp_time(String app_time) {
            this.app_time = app_time;
        }

        public String getIs_scp() {
            return is_scp;
        }

        public void setIs_scp(String is_scp) {
            this.is_scp = is_scp;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getScp_state() {
            return scp_state;
        }

        public void setScp_state(String scp_state) {
            this.scp_state = scp_state;
        }

        public String getApprove_remark1() {
            return approve_remark1;
        }

        public void setApprove_remark1(String approve_remark1) {
            this.approve_remark1 = approve_remark1;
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

        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public String getCost_center() {
            return cost_center;
        }

        public void setCost_center(String cost_center) {
            this.cost_center = cost_center;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public String getUploaded() {
            return uploaded;
        }

        public void setUploaded(String uploaded) {
            this.uploaded = uploaded;
        }

        public String getEdit_time() {
            return edit_time;
        }

        public void setEdit_time(String edit_time) {
            this.edit_time = edit_time;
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

        /**
         * No default is applied, so a missing amount reads as null rather than as zero.
         */
        public String getPay_amt() {
            return pay_amt;
        }

        public void setPay_amt(String pay_amt) {
            this.pay_amt = pay_amt;
        }

        public String getFax_no() {
            return fax_no;
        }

        public void setFax_no(String fax_no) {
            this.fax_no = fax_no;
        }

        public String getFreight_accept_type() {
            return freight_accept_type;
        }

        public void setFreight_accept_type(String freight_accept_type) {
            this.freight_accept_type = freight_accept_type;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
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

        public String getOther_charge() {
            return other_charge;
        }

        public void setOther_charge(String other_charge) {
            this.other_charge = other_charge;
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
    }

    /**
     * One line record per list entry, again with all fields as String. Two getters differ from the
     * rest: getUnit_price and getTax_rate replace a null or empty stored value with "0.00". Every
     * other getter returns the field unchanged.
     */
    public static class BodyListBean implements Serializable {

        /**
         * Both nested record types carry a trans_no field, but nothing in this class matches a
         * body entry to a DataList entry. Any pairing between them happens outside it.
         */
        private String trans_no;
        private String line_no;
        private String part_id;
        private String part_description;
        private String part_specification;
        /**
         * The quantity fields in this type (received, ordered, invoiced, paid and others) are
         * Strings with no default. Each one may read as null and needs parsing before any
         * arithmetic.
         */
        private String received_qty;
        private String quantity;
        private String unit;
        private String unit_name;
        /**
         * The raw value as set, which can be null or empty. Only the getter hides those two cases,
         * so code inside this class that reads the field directly still sees the raw text.
         */
        private String unit_price;
        private String amount;
        private String tax_price;
        private String closed;
        private String est_recv_date;
        private String est_ship_date;
        /**
         * Has no fallback, so summing all_amt across entries needs a null check on every element.
         */
        private String all_amt;
        /**
         * Same raw-field rule as unit_price: the field keeps whatever was set, and only
         * getTax_rate applies the "0.00" default.
         */
        private String tax_rate;
        private String zk_rate;
        private String user_1;
        private String location_id;
        private String location_name;
        private String user_2;
        private String user_3;
        private String wo_no;
        private String wo_line_no;
        private String remark;
        private String sec_unit;
        private String sec_qty;
        private String user_4;
        private String user_5;
        private String order_no;
        private String order_line_no;
        private String invoice_qty;
        private String create_time;
        private String para_description;
        private String edit_time;
        private String invoice_amt;
        private String pay_amt;
        private String pay_qty;
        private String pur_plan_no;
        private String pur_plan_line_no;
        private String wo_plan_no;
        private String wo_plan_line_no;
        private String freight;
        private String rqt_no;
        private String rqt_line_no;
        private String other_charge;
        private String vend_part_id;
        private String vend_part_desc;
        private String status;
        private String remark_1;
        private String exam_qualified_qty;
        private String temporarily_qty;
        private String remark_2;
        private String quote_no;
        private String quote_line_no;
        private String remark_3;
        private String user_6;
        private String user_7;
        private String user_8;
        private String user_9;
        private String user_10;
        private String amerce;
        private String lated_day;
        /**
         * The sys_ prefixed amounts and prices are separate fields from their unprefixed
         * counterparts. This class never copies one into the other or keeps them equal, and their
         * getters apply no default.
         */
        private String sys_invoice_amt;
        private String sys_unit_price;
        private String sys_amount;
        private String sys_tax_price;
        private String sys_all_amt;
        private String lot_no;
        private String serial_no;
        private String balance_qty;
        private String balance_close;
        private String payable_qty;
        private String eng_no;
        private String level_qty;
        private String remark_4;
        private String remark_5;
        private String order_no_line;
        private String if_fx_cust;
        private String app_amt;
        private String notice_qty;
        private String star_date;
        private String web_cust_order_line_no;
        private String web_cust_order_no;

        public String getEst_ship_date() {
            return est_ship_date;
        }

        public void setEst_ship_date(String est_ship_date) {
            this.est_ship_date = est_ship_date;
        }

        public String getLine_no() {
            return line_no;
        }

        public void setLine_no(String line_no) {
            this.line_no = line_no;
        }

        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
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

        public String getReceived_qty() {
            return received_qty;
        }

        public void setReceived_qty(String received_qty) {
            this.received_qty = received_qty;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getLocation_name() {
            return location_name;
        }

        public void setLocation_name(String location_name) {
            this.location_name = location_name;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string, and either case yields
         * the literal "0.00". Examples: stored null gives "0.00", stored "" gives "0.00", and
         * stored "12.5" gives "12.5". A stored single space has length 1, so it is returned
         * unchanged and would still make Double.parseDouble throw.
         */
        public String getUnit_price() {
            return TextUtils.isEmpty(unit_price) ? "0.00" : unit_price;
        }

        /**
         * Stores the value as it is, so the field can still be null or empty after this call. The
         * "0.00" default is applied only when reading through getUnit_price, and the serialized
         * form keeps the raw value.
         */
        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        /**
         * No default here, unlike getUnit_price two methods above. If the amount is missing, a
         * price of "0.00" can appear next to a null amount on the same entry.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Returns the raw text, possibly null. The "0.00" fallback covers only unit price and tax
         * rate, not this field.
         */
        public String getTax_price() {
            return tax_price;
        }

        public void setTax_price(String tax_price) {
            this.tax_price = tax_price;
        }

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getEst_recv_date() {
            return est_recv_date;
        }

        public void setEst_recv_date(String est_recv_date) {
            this.est_recv_date = est_recv_date;
        }

        public String getAll_amt() {
            return all_amt;
        }

        public void setAll_amt(String all_amt) {
            this.all_amt = all_amt;
        }

        /**
         * Works the same way as getUnit_price. A null or "" field returns "0.00", and anything
         * else, such as "13" or "0.13", is returned as stored. Parsing the default gives 0.0, so
         * tax computed from it comes out as zero rather than throwing.
         */
        public String getTax_rate() {
            return TextUtils.isEmpty(tax_rate) ? "0.00" : tax_rate;
        }

        /**
         * Keeps the raw argument. A caller that sets "" and then reads the field through the
         * getter gets "0.00", not the empty string it stored.
         */
        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getZk_rate() {
            return zk_rate;
        }

        public void setZk_rate(String zk_rate) {
            this.zk_rate = zk_rate;
        }

        public String getUser_1() {
            return user_1;
        }

        public void setUser_1(String user_1) {
            this.user_1 = user_1;
        }

        public String getLocation_id() {
            return location_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id;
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

        public String getWo_no() {
            return wo_no;
        }

        public void setWo_no(String wo_no) {
            this.wo_no = wo_no;
        }

        public String getWo_line_no() {
            return wo_line_no;
        }

        public void setWo_line_no(String wo_line_no) {
            this.wo_line_no = wo_line_no;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_line_no() {
            return order_line_no;
        }

        public void setOrder_line_no(String order_line_no) {
            this.order_line_no = order_line_no;
        }

        public String getInvoice_qty() {
            return invoice_qty;
        }

        public void setInvoice_qty(String invoice_qty) {
            this.invoice_qty = invoice_qty;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPara_description() {
            return para_description;
        }

        public void setPara_description(String para_description) {
            this.para_description = para_description;
        }

        public String getEdit_time() {
            return edit_time;
        }

        public void setEdit_time(String edit_time) {
            this.edit_time = edit_time;
        }

        public String getInvoice_amt() {
            return invoice_amt;
        }

        public void setInvoice_amt(String invoice_amt) {
            this.invoice_amt = invoice_amt;
        }

        public String getPay_amt() {
            return pay_amt;
        }

        public void setPay_amt(String pay_amt) {
            this.pay_amt = pay_amt;
        }

        public String getPay_qty() {
            return pay_qty;
        }

        public void setPay_qty(String pay_qty) {
            this.pay_qty = pay_qty;
        }

        public String getPur_plan_no() {
            return pur_plan_no;
        }

        public void setPur_plan_no(String pur_plan_no) {
            this.pur_plan_no = pur_plan_no;
        }

        public String getPur_plan_line_no() {
            return pur_plan_line_no;
        }

        public void setPur_plan_line_no(String pur_plan_line_no) {
            this.pur_plan_line_no = pur_plan_line_no;
        }

        public String getWo_plan_no() {
            return wo_plan_no;
        }

        public void setWo_plan_no(String wo_plan_no) {
            this.wo_plan_no = wo_plan_no;
        }

        public String getWo_plan_line_no() {
            return wo_plan_line_no;
        }

        public void setWo_plan_line_no(String wo_plan_line_no) {
            this.wo_plan_line_no = wo_plan_line_no;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getRqt_no() {
            return rqt_no;
        }

        public void setRqt_no(String rqt_no) {
            this.rqt_no = rqt_no;
        }

        public String getRqt_line_no() {
            return rqt_line_no;
        }

        public void setRqt_line_no(String rqt_line_no) {
            this.rqt_line_no = rqt_line_no;
        }

        public String getOther_charge() {
            return other_charge;
        }

        public void setOther_charge(String other_charge) {
            this.other_charge = other_charge;
        }

        public String getVend_part_id() {
            return vend_part_id;
        }

        public void setVend_part_id(String vend_part_id) {
            this.vend_part_id = vend_part_id;
        }

        public String getVend_part_desc() {
            return vend_part_desc;
        }

        public void setVend_part_desc(String vend_part_desc) {
            this.vend_part_desc = vend_part_desc;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemark_1() {
            return remark_1;
        }

        public void setRemark_1(String remark_1) {
            this.remark_1 = remark_1;
        }

        public String getExam_qualified_qty() {
            return exam_qualified_qty;
        }

        public void setExam_qualified_qty(String exam_qualified_qty) {
            this.exam_qualified_qty = exam_qualified_qty;
        }

        public String getTemporarily_qty() {
            return temporarily_qty;
        }

        public void setTemporarily_qty(String temporarily_qty) {
            this.temporarily_qty = temporarily_qty;
        }

        public String getRemark_2() {
            return remark_2;
        }

        public void setRemark_2(String remark_2) {
            this.remark_2 = remark_2;
        }

        public String getQuote_no() {
            return quote_no;
        }

        public void setQuote_no(String quote_no) {
            this.quote_no = quote_no;
        }

        public String getQuote_line_no() {
            return quote_line_no;
        }

        public void setQuote_line_no(String quote_line_no) {
            this.quote_line_no = quote_line_no;
        }

        public String getRemark_3() {
            return remark_3;
        }

        public void setRemark_3(String remark_3) {
            this.remark_3 = remark_3;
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

        public String getAmerce() {
            return amerce;
        }

        public void setAmerce(String amerce) {
            this.amerce = amerce;
        }

        public String getLated_day() {
            return lated_day;
        }

        public void setLated_day(String lated_day) {
            this.lated_day = lated_day;
        }

        public String getSys_invoice_amt() {
            return sys_invoice_amt;
        }

        public void setSys_invoice_amt(String sys_invoice_amt) {
            this.sys_invoice_amt = sys_invoice_amt;
        }

        /**
         * Returns the raw value with no "0.00" default, even though getUnit_price has one. The two
         * prices therefore behave differently when the data is missing.
         */
        public String getSys_unit_price() {
            return sys_unit_price;
        }

        public void setSys_unit_price(String sys_unit_price) {
            this.sys_unit_price = sys_unit_price;
        }

        public String getSys_amount() {
            return sys_amount;
        }

        public void setSys_amount(String sys_amount) {
            this.sys_amount = sys_amount;
        }

        public String getSys_tax_price() {
            return sys_tax_price;
        }

        public void setSys_tax_price(String sys_tax_price) {
            this.sys_tax_price = sys_tax_price;
        }

        /**
         * Like the other sys_ getters, this returns null when nothing was stored.
         */
        public String getSys_all_amt() {
            return sys_all_amt;
        }

        public void setSys_all_amt(String sys_all_amt) {
            this.sys_all_amt = sys_all_amt;
        }

        public String getLot_no() {
            return lot_no;
        }

        public void setLot_no(String lot_no) {
            this.lot_no = lot_no;
        }

        public String getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(String serial_no) {
            this.serial_no = serial_no;
        }

        public String getBalance_qty() {
            return balance_qty;
        }

        public void setBalance_qty(String balance_qty) {
            this.balance_qty = balance_qty;
        }

        public String getBalance_close() {
            return balance_close;
        }

        public void setBalance_close(String balance_close) {
            this.balance_close = balance_close;
        }

        public String getPayable_qty() {
            return payable_qty;
        }

        public void setPayable_qty(String payable_qty) {
            this.payable_qty = payable_qty;
        }

        public String getEng_no() {
            return eng_no;
        }

        public void setEng_no(String eng_no) {
            this.eng_no = eng_no;
        }

        public String getLevel_qty() {
            return level_qty;
        }

        public void setLevel_qty(String level_qty) {
            this.level_qty = level_qty;
        }

        public String getRemark_4() {
            return remark_4;
        }

        public void setRemark_4(String remark_4) {
            this.remark_4 = remark_4;
        }

        public String getRemark_5() {
            return remark_5;
        }

        public void setRemark_5(String remark_5) {
            this.remark_5 = remark_5;
        }

        public String getOrder_no_line() {
            return order_no_line;
        }

        public void setOrder_no_line(String order_no_line) {
            this.order_no_line = order_no_line;
        }

        public String getIf_fx_cust() {
            return if_fx_cust;
        }

        public void setIf_fx_cust(String if_fx_cust) {
            this.if_fx_cust = if_fx_cust;
        }

        public String getApp_amt() {
            return app_amt;
        }

        public void setApp_amt(String app_amt) {
            this.app_amt = app_amt;
        }

        public String getNotice_qty() {
            return notice_qty;
        }

        public void setNotice_qty(String notice_qty) {
            this.notice_qty = notice_qty;
        }

        public String getStar_date() {
            return star_date;
        }

        public void setStar_date(String star_date) {
            this.star_date = star_date;
        }

        public String getWeb_cust_order_line_no() {
            return web_cust_order_line_no;
        }

        public void setWeb_cust_order_line_no(String web_cust_order_line_no) {
            this.web_cust_order_line_no = web_cust_order_line_no;
        }

        public String getWeb_cust_order_no() {
            return web_cust_order_no;
        }

        public void setWeb_cust_order_no(String web_cust_order_no) {
            this.web_cust_order_no = web_cust_order_no;
        }
    }

    /**
     * Four String fields with plain accessors and no defaults. It stays Serializable for the same
     * reason as the other nested types: its instances sit in the outer extend list.
     */
    public static class ExtendBean implements Serializable {

        /**
         * These field names are all lowercase with no separators. Renaming one changes the class
         * shape and so the derived serialization identity, which affects previously stored
         * instances.
         */
        private String originaltransname;
        private String processstatus;
        private String billstatus;
        private String expandorderid;

        /**
         * Returns null if the value was never set. No fallback text is supplied.
         */
        public String getOriginaltransname() {
            return originaltransname;
        }

        public void setOriginaltransname(String originaltransname) {
            this.originaltransname = originaltransname;
        }

        /**
         * Returned as raw text. Any status codes it holds are interpreted by whoever reads them,
         * not by this class.
         */
        public String getProcessstatus() {
            return processstatus;
        }

        public void setProcessstatus(String processstatus) {
            this.processstatus = processstatus;
        }

        /**
         * The same rule applies: no parsing and no default, so null is possible.
         */
        public String getBillstatus() {
            return billstatus;
        }

        public void setBillstatus(String billstatus) {
            this.billstatus = billstatus;
        }

        /**
         * Returned as stored. The value is not checked against any identifier elsewhere in the
         * response.
         */
        public String getExpandorderid() {
            return expandorderid;
        }

        /**
         * Stores the argument without validation, so null or empty values are kept and returned by
         * the getter unchanged.
         */
        public void setExpandorderid(String expandorderid) {
            this.expandorderid = expandorderid;
        }
    }
}
