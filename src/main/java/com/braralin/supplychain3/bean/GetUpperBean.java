/*
 * Holds one paged result: a status code and message, a page count, and a list of row records whose
 * values are all Strings. GetUpperBean carries the envelope, PageInfoBean carries a second page
 * count, and DataListBean holds one row with many separate text fields behind plain getters and
 * setters. No method checks, converts or links values. Any field may be null until its setter
 * runs, and callers parse numbers and dates themselves. Data is shared only by reference: the list
 * passed to setDataList is the same object that getDataList returns.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * A mutable envelope with only the implicit no-argument constructor. A fresh instance has
 * TotlePage and ResState at 0 and ResMessage, PageInfo and DataList at null. It therefore reads as
 * zero pages, state 0, no message, no page info and no rows until the setters are called.
 */
public class GetUpperBean {

    /**
     * The top-level page count, stored apart from PageInfo's own TotlePage. Setting one leaves the
     * other unchanged. Code that reads both can see different values, for example 3 here and 0 in
     * a PageInfoBean whose setter never ran.
     */
    private int TotlePage;
    /**
     * A status code stored exactly as given. Nothing in this class gives 0 or any other value a
     * meaning. No getter refuses to hand out DataList or PageInfo based on it.
     */
    private int ResState;
    /**
     * Text that goes with ResState. It is null until set, and it is not tied to the code's value
     * in any way.
     */
    private String ResMessage;
    /**
     * Defaults to null, so getPageInfo().getTotlePage() throws NullPointerException unless
     * setPageInfo was called with an object first.
     */
    private PageInfoBean PageInfo;
    /**
     * Stays null rather than an empty list until setDataList runs. A for-each loop over
     * getDataList() on a fresh bean therefore throws NullPointerException, so callers check for
     * null first.
     */
    private List<DataListBean> DataList;

    /**
     * Returns only this top-level count. It does not fall back to PageInfo's count when this one
     * is still 0.
     */
    public int getTotlePage() {
        return TotlePage;
    }

    public void setTotlePage(int TotlePage) {
        this.TotlePage = TotlePage;
    }

    /**
     * A bean whose state was never set returns 0 here. This cannot be told apart from a state
     * explicitly set to 0.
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
     * Returns the stored reference itself, not a copy. Adding or removing rows through the
     * returned list changes what this bean holds, and every caller sees the same list.
     */
    public List<DataListBean> getDataList() {
        return DataList;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show through getDataList. Passing null puts the bean back to having no rows.
     */
    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Returns null when no page info was set. This is a different case from a PageInfoBean whose
     * count is 0.
     */
    public PageInfoBean getPageInfo() {
        return PageInfo;
    }

    public void setPageInfo(PageInfoBean PageInfo) {
        this.PageInfo = PageInfo;
    }

    /**
     * A static nested class, so new GetUpperBean.PageInfoBean() works without an outer instance.
     * It shares no fields with the enclosing bean.
     */
    public static class PageInfoBean {

        /**
         * Starts at 0. It is a separate field from the outer TotlePage even though the names
         * match.
         */
        private int TotlePage;

        public int getTotlePage() {
            return TotlePage;
        }

        public void setTotlePage(int TotlePage) {
            this.TotlePage = TotlePage;
        }
    }

    /**
     * One row record. Every field is a String and starts as null. Accessors store and return
     * values unchanged, with no trimming, parsing or defaulting. Related fields, such as an id and
     * its name or a plain and a sys_ amount, are separate slots that nothing here keeps
     * consistent, so each must be set on its own.
     */
    public static class DataListBean {

        /**
         * Named in capitals, with accessors getID and setID. Callers looking for a lower-case id
         * accessor will not find one here.
         */
        private String ID;
        private String trans_no;
        private String trans_date;
        private String user_id;
        /**
         * A row has both a customer_id and a vendor_id field. Nothing requires either to be set,
         * and both may stay null together.
         */
        private String customer_id;
        private String approved;
        private String approve_man;
        private String currency_id;
        private String line_trans_type;
        private String trans_type;
        /**
         * Amounts, prices, rates and quantities in this class are text. Double.parseDouble("12.5")
         * gives 12.5, but an empty string throws NumberFormatException and null throws
         * NullPointerException, so callers guard both cases before doing arithmetic.
         */
        private String all_amt;
        private String sec_qty;
        /**
         * Dates here are whatever text was set. No format is checked or normalised, so comparing
         * or sorting them means parsing them with a format the caller knows.
         */
        private String est_ship_date;
        private String salesman;
        private String cost_center;
        private String line_no;
        private String line_remark;
        private String part_id;
        /**
         * quantity is not tied to shipped_qty, received_qty or rest_qty. With quantity "10" and
         * shipped_qty "4", rest_qty keeps whatever was set, or null, because it is not computed as
         * 6 anywhere here.
         */
        private String quantity;
        private String notice_qty;
        /**
         * The rate and zk_amt are separate fields. Setting a rate of "0.1" does not fill in any
         * discount amount.
         */
        private String zk_rate;
        private String recd_qty;
        private String shipped_qty;
        /**
         * A separate slot from unit_price. Nothing here multiplies unit_price by exchange_rate to
         * produce it, so the two can disagree.
         */
        private String sys_unit_price;
        private String sys_amount;
        private String remark_1;
        private String accept_qty;
        private String web_cust_order_no;
        /**
         * Held as text only. No method applies it to turn unit_price, amount or all_amt into their
         * sys_ counterparts.
         */
        private String exchange_rate;
        private String sec_unit;
        private String serial_no;
        /**
         * tax_id, tax_name, tax_rate and line_tax_rate are four independent fields. A row can
         * carry two different rates with nothing choosing between them.
         */
        private String tax_id;
        /**
         * The numbered line_user_ and user_ fields are separate slots with no shared storage.
         * line_user_15 is declared further down next to its accessors, which Java allows anywhere
         * in the class body.
         */
        private String line_user_1;
        private String line_user_2;
        private String line_user_3;
        private String line_user_4;
        private String line_user_5;
        private String line_user_6;
        private String line_user_7;
        private String line_user_8;
        private String line_user_9;
        private String line_user_10;
        /**
         * A flag kept as text. Nothing maps it to a boolean, so callers decide which strings count
         * as true.
         */
        private String is_scp;
        private String unit;
        private String tax_rate;
        private String order_line_no;
        private String user_2;
        /**
         * The second cost center and its name are set apart from cost_center and cost_center_name.
         * Changing one pair leaves the other as it was.
         */
        private String cost_center2;
        private String scp_state;
        private String location_id;
        private String ar_amt;
        private String temporarily_qty;
        private String rest_qty;
        private String user_1;
        private String customer_fx;
        private String user_7;
        private String user_8;
        private String user_9;
        private String user_5;
        private String web_cust_order_line_no;
        /**
         * amount is not computed from this price. With unit_price "2.5" and quantity "4", amount
         * stays null until setAmount runs, rather than becoming "10".
         */
        private String unit_price;
        private String temp_location;
        private String yh_amt;
        private String remark_2;
        private String lot_no;
        private String cust_part_id;
        private String drawing_file;
        private String remark_3;
        private String remark_5;
        /**
         * A flag kept as text, like pur_closed. Comparing it needs the exact string the caller
         * expects, including case and spacing, since nothing trims it.
         */
        private String closed;
        private String remark_4;
        private String line_user_14;
        private String cust_co;
        private String payment_id;
        private String temp_qty;
        private String pur_qty;
        private String user_3;
        private String invoice_date;
        private String not_closed_pay_qty;
        private String remark;
        private String line_project_name;
        private String pur_closed;
        private String line_user_13;
        private String opened_qty;
        private String shipper_trans_date;
        private String line_tax_rate;
        private String user_6;
        private String customer_fx_name;
        /**
         * Stored as given. It is not checked against unit_price, quantity or sys_amount.
         */
        private String amount;
        private String zk_amt;
        private String salesman2_name;
        private String user_4;
        private String salesman2;
        private String unit_name;
        private String full_name;
        private String tax_name;
        private String cost_center2_name;
        private String salesman_name;
        private String invoice_qty;
        private String line_project_id;
        private String invoice_tax_amt;
        private String sys_paid_amt;
        private String return_qty;
        private String paid_amt;
        private String line_user_12;
        private String line_user_11;
        private String item_id;
        private String item_name;
        private String received_qty;
        private String ar_quantity;
        private String ap_amt;
        /**
         * invoice_no and line_invoice_no are different fields. Setting one leaves the other null.
         */
        private String invoice_no;
        private String line_invoice_no;
        private String currency_name;
        private String buyer;
        private String buyer_name;
        private String part_description;
        private String part_specification;
        private String est_recv_date;
        private String due_date;
        private String shipper_trans_no;
        private String trans_type_name;
        private String vendor_name;
        private String project_id;
        private String project_name;
        /**
         * A capitalised field separate from user_id and from the numbered user_ fields. Each has
         * its own accessors.
         */
        private String User_Name;
        private String cost_center_name;
        private String customer_name;
        private String order_no;
        private String user_10;
        private String disc_amt;
        private String tax_price;
        private String sys_tax_price;
        private String sys_all_amt;
        private String vendor_id;

        /**
         * Returns the stored name only; it is not looked up from salesman. The name can be null
         * while the id is set, or the other way round.
         */
        public String getSalesman_name() {
            return salesman_name;
        }

        public void setSalesman_name(String salesman_name) {
            this.salesman_name = salesman_name;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getPaid_amt() {
            return paid_amt;
        }

        public void setPaid_amt(String paid_amt) {
            this.paid_amt = paid_amt;
        }

        public String getSys_paid_amt() {
            return sys_paid_amt;
        }

        public void setSys_paid_amt(String sys_paid_amt) {
            this.sys_paid_amt = sys_paid_amt;
        }

        /**
         * customer_fx and customer_fx_name are a pair that must be set separately.
         */
        public String getCustomer_fx() {
            return customer_fx;
        }

        public void setCustomer_fx(String customer_fx) {
            this.customer_fx = customer_fx;
        }

        public String getCustomer_fx_name() {
            return customer_fx_name;
        }

        public void setCustomer_fx_name(String customer_fx_name) {
            this.customer_fx_name = customer_fx_name;
        }

        public String getCost_center2() {
            return cost_center2;
        }

        public void setCost_center2(String cost_center2) {
            this.cost_center2 = cost_center2;
        }

        public String getCost_center2_name() {
            return cost_center2_name;
        }

        public void setCost_center2_name(String cost_center2_name) {
            this.cost_center2_name = cost_center2_name;
        }

        public String getSalesman2() {
            return salesman2;
        }

        public void setSalesman2(String salesman2) {
            this.salesman2 = salesman2;
        }

        public String getSalesman2_name() {
            return salesman2_name;
        }

        public void setSalesman2_name(String salesman2_name) {
            this.salesman2_name = salesman2_name;
        }

        /**
         * line_project_id and project_id are distinct fields, each with its own name field.
         * Reading one never returns the other's value.
         */
        public String getLine_project_id() {
            return line_project_id;
        }

        public void setLine_project_id(String line_project_id) {
            this.line_project_id = line_project_id;
        }

        public String getLine_project_name() {
            return line_project_name;
        }

        public void setLine_project_name(String line_project_name) {
            this.line_project_name = line_project_name;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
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

        public String getLine_user_11() {
            return line_user_11;
        }

        public void setLine_user_11(String line_user_11) {
            this.line_user_11 = line_user_11;
        }

        public String getLine_user_12() {
            return line_user_12;
        }

        public void setLine_user_12(String line_user_12) {
            this.line_user_12 = line_user_12;
        }

        public String getLine_user_13() {
            return line_user_13;
        }

        public void setLine_user_13(String line_user_13) {
            this.line_user_13 = line_user_13;
        }

        public String getLine_user_14() {
            return line_user_14;
        }

        public void setLine_user_14(String line_user_14) {
            this.line_user_14 = line_user_14;
        }

        /**
         * Reads a field declared below this method. Declaration order does not matter for access
         * inside methods.
         */
        public String getLine_user_15() {
            return line_user_15;
        }

        public void setLine_user_15(String line_user_15) {
            this.line_user_15 = line_user_15;
        }

        /**
         * Declared after the methods that use it, yet it still starts as null like the other
         * fields.
         */
        private String line_user_15;

        public String getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(String payment_id) {
            this.payment_id = payment_id;
        }

        public String getNotice_qty() {
            return notice_qty;
        }

        public void setNotice_qty(String notice_qty) {
            this.notice_qty = notice_qty;
        }

        public String getEst_ship_date() {
            return est_ship_date;
        }

        public void setEst_ship_date(String est_ship_date) {
            this.est_ship_date = est_ship_date;
        }

        public String getPur_qty() {
            return pur_qty;
        }

        public void setPur_qty(String pur_qty) {
            this.pur_qty = pur_qty;
        }

        public String getPur_closed() {
            return pur_closed;
        }

        public void setPur_closed(String pur_closed) {
            this.pur_closed = pur_closed;
        }

        public String getTemp_qty() {
            return temp_qty;
        }

        public void setTemp_qty(String temp_qty) {
            this.temp_qty = temp_qty;
        }

        public String getTemp_location() {
            return temp_location;
        }

        public void setTemp_location(String temp_location) {
            this.temp_location = temp_location;
        }

        /**
         * The returned-quantity field is separate from quantity and shipped_qty. Nothing subtracts
         * it from either.
         */
        public String getReturn_qty() {
            return return_qty;
        }

        public void setReturn_qty(String return_qty) {
            this.return_qty = return_qty;
        }

        public String getInvoice_qty() {
            return invoice_qty;
        }

        public void setInvoice_qty(String invoice_qty) {
            this.invoice_qty = invoice_qty;
        }

        public String getAr_quantity() {
            return ar_quantity;
        }

        public void setAr_quantity(String ar_quantity) {
            this.ar_quantity = ar_quantity;
        }

        public String getAccept_qty() {
            return accept_qty;
        }

        public void setAccept_qty(String accept_qty) {
            this.accept_qty = accept_qty;
        }

        public String getZk_amt() {
            return zk_amt;
        }

        public void setZk_amt(String zk_amt) {
            this.zk_amt = zk_amt;
        }

        public String getYh_amt() {
            return yh_amt;
        }

        public void setYh_amt(String yh_amt) {
            this.yh_amt = yh_amt;
        }

        /**
         * The customer's part id is held apart from part_id. Setting one does not fill in the
         * other.
         */
        public String getCust_part_id() {
            return cust_part_id;
        }

        public void setCust_part_id(String cust_part_id) {
            this.cust_part_id = cust_part_id;
        }

        public String getRecd_qty() {
            return recd_qty;
        }

        public void setRecd_qty(String recd_qty) {
            this.recd_qty = recd_qty;
        }

        public String getShipped_qty() {
            return shipped_qty;
        }

        public void setShipped_qty(String shipped_qty) {
            this.shipped_qty = shipped_qty;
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

        public String getLine_no() {
            return line_no;
        }

        public void setLine_no(String line_no) {
            this.line_no = line_no;
        }

        public String getTrans_type_name() {
            return trans_type_name;
        }

        public void setTrans_type_name(String trans_type_name) {
            this.trans_type_name = trans_type_name;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        public String getUser_Name() {
            return User_Name;
        }

        /**
         * Assigns without this because the parameter user_Name differs in case from the field
         * User_Name. Java names are case-sensitive, so the parameter does not shadow the field.
         */
        public void setUser_Name(String user_Name) {
            User_Name = user_Name;
        }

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

        public String getExchange_rate() {
            return exchange_rate;
        }

        public void setExchange_rate(String exchange_rate) {
            this.exchange_rate = exchange_rate;
        }

        public String getBuyer() {
            return buyer;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getEst_recv_date() {
            return est_recv_date;
        }

        public void setEst_recv_date(String est_recv_date) {
            this.est_recv_date = est_recv_date;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * Separate from recd_qty and accept_qty, three quantity fields that nothing here
         * reconciles.
         */
        public String getReceived_qty() {
            return received_qty;
        }

        public void setReceived_qty(String received_qty) {
            this.received_qty = received_qty;
        }

        public String getTemporarily_qty() {
            return temporarily_qty;
        }

        public void setTemporarily_qty(String temporarily_qty) {
            this.temporarily_qty = temporarily_qty;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getLine_tax_rate() {
            return line_tax_rate;
        }

        public void setLine_tax_rate(String line_tax_rate) {
            this.line_tax_rate = line_tax_rate;
        }

        public String getTax_price() {
            return tax_price;
        }

        public void setTax_price(String tax_price) {
            this.tax_price = tax_price;
        }

        /**
         * Returned exactly as stored. It is not derived from unit_price and exchange_rate at read
         * time.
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
         * Separate from all_amt. For a row whose exchange_rate is "1", the two are still only
         * equal if both setters were given equal text.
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

        public String getLine_user_1() {
            return line_user_1;
        }

        public void setLine_user_1(String line_user_1) {
            this.line_user_1 = line_user_1;
        }

        public String getLine_user_2() {
            return line_user_2;
        }

        public void setLine_user_2(String line_user_2) {
            this.line_user_2 = line_user_2;
        }

        public String getLine_user_3() {
            return line_user_3;
        }

        public void setLine_user_3(String line_user_3) {
            this.line_user_3 = line_user_3;
        }

        public String getLine_user_4() {
            return line_user_4;
        }

        public void setLine_user_4(String line_user_4) {
            this.line_user_4 = line_user_4;
        }

        public String getLine_user_5() {
            return line_user_5;
        }

        public void setLine_user_5(String line_user_5) {
            this.line_user_5 = line_user_5;
        }

        public String getLine_user_6() {
            return line_user_6;
        }

        public void setLine_user_6(String line_user_6) {
            this.line_user_6 = line_user_6;
        }

        public String getLine_user_7() {
            return line_user_7;
        }

        public void setLine_user_7(String line_user_7) {
            this.line_user_7 = line_user_7;
        }

        public String getLine_user_8() {
            return line_user_8;
        }

        public void setLine_user_8(String line_user_8) {
            this.line_user_8 = line_user_8;
        }

        public String getLine_user_9() {
            return line_user_9;
        }

        public void setLine_user_9(String line_user_9) {
            this.line_user_9 = line_user_9;
        }

        public String getLine_user_10() {
            return line_user_10;
        }

        public void setLine_user_10(String line_user_10) {
            this.line_user_10 = line_user_10;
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

        /**
         * Returns whatever string was set, or null, which a caller treating null as open or closed
         * must decide for itself.
         */
        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getWeb_cust_order_no() {
            return web_cust_order_no;
        }

        public void setWeb_cust_order_no(String web_cust_order_no) {
            this.web_cust_order_no = web_cust_order_no;
        }

        public String getWeb_cust_order_line_no() {
            return web_cust_order_line_no;
        }

        public void setWeb_cust_order_line_no(String web_cust_order_line_no) {
            this.web_cust_order_line_no = web_cust_order_line_no;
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

        public String getLocation_id() {
            return location_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id;
        }

        /**
         * Reads a field declared below these accessors. location_id and location_name are
         * independent, so setting the id leaves the name unchanged.
         */
        public String getLocation_name() {
            return location_name;
        }

        public void setLocation_name(String location_name) {
            this.location_name = location_name;
        }

        /**
         * Declared late in the class body, and it still defaults to null.
         */
        private String location_name;

        public String getOrder_line_no() {
            return order_line_no;
        }

        public void setOrder_line_no(String order_line_no) {
            this.order_line_no = order_line_no;
        }

        public String getZk_rate() {
            return zk_rate;
        }

        public void setZk_rate(String zk_rate) {
            this.zk_rate = zk_rate;
        }

        public String getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(String serial_no) {
            this.serial_no = serial_no;
        }

        public String getDrawing_file() {
            return drawing_file;
        }

        public void setDrawing_file(String drawing_file) {
            this.drawing_file = drawing_file;
        }

        /**
         * Not recomputed from line fields. It returns only the text last passed to setAll_amt.
         */
        public String getAll_amt() {
            return all_amt;
        }

        public void setAll_amt(String all_amt) {
            this.all_amt = all_amt;
        }

        public String getVendor_id() {
            return vendor_id;
        }

        public void setVendor_id(String vendor_id) {
            this.vendor_id = vendor_id;
        }

        public String getAp_amt() {
            return ap_amt;
        }

        public void setAp_amt(String ap_amt) {
            this.ap_amt = ap_amt;
        }

        /**
         * The getter that matches the capitalised ID field. It returns null on a row whose setID
         * never ran.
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public String getLine_trans_type() {
            return line_trans_type;
        }

        public void setLine_trans_type(String line_trans_type) {
            this.line_trans_type = line_trans_type;
        }

        /**
         * ar_amt and ap_amt are separate fields. Both can be set on the same row, and nothing
         * checks them against amount.
         */
        public String getAr_amt() {
            return ar_amt;
        }

        public void setAr_amt(String ar_amt) {
            this.ar_amt = ar_amt;
        }

        public String getCust_co() {
            return cust_co;
        }

        public void setCust_co(String cust_co) {
            this.cust_co = cust_co;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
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

        public String getInvoice_tax_amt() {
            return invoice_tax_amt;
        }

        public void setInvoice_tax_amt(String invoice_tax_amt) {
            this.invoice_tax_amt = invoice_tax_amt;
        }

        public String getDisc_amt() {
            return disc_amt;
        }

        public void setDisc_amt(String disc_amt) {
            this.disc_amt = disc_amt;
        }

        public String getSalesman() {
            return salesman;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        /**
         * Returns the id only. The matching cost_center_name comes from its own getter and may be
         * null.
         */
        public String getCost_center() {
            return cost_center;
        }

        public void setCost_center(String cost_center) {
            this.cost_center = cost_center;
        }

        public String getLine_remark() {
            return line_remark;
        }

        public void setLine_remark(String line_remark) {
            this.line_remark = line_remark;
        }

        public String getLine_invoice_no() {
            return line_invoice_no;
        }

        public void setLine_invoice_no(String line_invoice_no) {
            this.line_invoice_no = line_invoice_no;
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

        /**
         * The shipper transaction number and date are stored apart from trans_no and trans_date.
         * Each pair is read through its own getters.
         */
        public String getShipper_trans_no() {
            return shipper_trans_no;
        }

        public void setShipper_trans_no(String shipper_trans_no) {
            this.shipper_trans_no = shipper_trans_no;
        }

        public String getShipper_trans_date() {
            return shipper_trans_date;
        }

        public void setShipper_trans_date(String shipper_trans_date) {
            this.shipper_trans_date = shipper_trans_date;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public String getOpened_qty() {
            return opened_qty;
        }

        public void setOpened_qty(String opened_qty) {
            this.opened_qty = opened_qty;
        }

        /**
         * Returns the stored text, not quantity minus any shipped or received count.
         */
        public String getRest_qty() {
            return rest_qty;
        }

        public void setRest_qty(String rest_qty) {
            this.rest_qty = rest_qty;
        }

        public String getNot_closed_pay_qty() {
            return not_closed_pay_qty;
        }

        /**
         * Stores the value as given. It is not bounded by quantity or opened_qty, so a larger
         * number is kept unchanged.
         */
        public void setNot_closed_pay_qty(String not_closed_pay_qty) {
            this.not_closed_pay_qty = not_closed_pay_qty;
        }
    }

}
