/*
 * Carries the values of one shipment line as a serializable bean. These include line fields such
 * as part, location, quantity and prices, order_ fields, header-level fields such as customer,
 * currency and carrier, and sys_ price fields. Every business value is a String, so any arithmetic
 * needs parsing; the one computed member, getTotolPrice, parses quantity and unit_price itself.
 * Two boolean flags and a double totalCount sit beside the business values. Only quantity,
 * tax_rate, totolPrice, totalCount and the two flags start with a value; every other String field
 * is null until its setter runs.
 */
package com.braralin.supplychain3.collector.shipper;

import java.io.Serializable;

/**
 * Implements Serializable with no transient field, so an instance is serialized with every value
 * it holds, including the flags and totalCount.
 */
public class SaleSendBean implements Serializable {

    /**
     * None of the setters validate their input, so each field holds whatever string it is given,
     * including null or non-numeric text.
     */
    private String line_no;
    private String part_id;
    private String location_id;
    private String part_location;
    /**
     * Defaults to "0" so that getTotolPrice has a parseable quantity before setQuantity is called;
     * unit_price still has to be set before that call.
     */
    private String quantity = "0";
    /**
     * Starts null, unlike quantity, and getTotolPrice does not subtract it from quantity.
     */
    private String return_qty;
    /**
     * Starts null; getTotolPrice parses it, so it must hold a number string such as "2.5" before
     * that getter is called.
     */
    private String unit_price;
    private String amount;
    private String remark;
    private String order_line_no;
    private String order_no;
    private String unit;
    /**
     * The ten line-level slots user_1 to user_10 each have their own getter and setter, and they
     * are separate from the five header-level head_user slots further down.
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
    private String tax_price;
    /**
     * Defaults to "0.00" and is never parsed inside this class.
     */
    private String tax_rate = "0.00";
    private String cust_co;
    private String parent_line;
    private String lot_no;
    private String description;
    private String specification;
    private String uom;
    //包装系列
    private String pak_product;
    private String eng_no;
    private String with_io;
    private String trans_no;
    /**
     * The header values from ship_to_id through cost_center live in the same bean as the line
     * values, so each instance carries its own set of them.
     */
    private String ship_to_id;
    private String transfer_mode;
    private String carrier_id;
    private String shipto_addr;
    private String contact_man;
    private String mob_no;
    /**
     * A header-level remark, kept apart from the line-level remark field.
     */
    private String head_remark;
    private String customer_id;
    private String currency_id;
    private String exchange_rate;
    private String tax_id;
    private String salesman;
    private String cost_center;
    private String head_user_1;
    private String head_user_2;
    private String head_user_3;
    private String head_user_4;
    private String head_user_5;
    /**
     * Both quantities are strings, so any comparison between them needs parsing by the caller.
     */
    private String order_qty;
    private String shipped_qty;
    private String est_ship_date;
    private String cust_part_id;
    private String tel_no;
    private String payment_term;
    private String all_amt;
    private String order_tax_rate;
    private String yh_amt;
    private String order_unit_price;
    private String order_tax_price;
    private String order_zk_rate;
    private String short_name;
    private String full_name;
    private String notice_no;
    private String notice_line_no;
    private String trans_date;
    private String trans_type;

    /**
     * Computes the line total afresh on each call as quantity times unit_price, both parsed as
     * doubles. For example, quantity "3" and unit_price "2.5" give 7.5, and the default quantity
     * "0" gives 0.0. Double.parseDouble throws NullPointerException while unit_price is still
     * null, and NumberFormatException for text such as "abc" or "". The double product can show
     * binary rounding: "3" times "0.1" gives 0.30000000000000004.
     */
    public double getTotolPrice() {
        return Double.parseDouble(quantity)*Double.parseDouble(unit_price);
    }

    public void setTotolPrice(double totolPrice) {
        this.totolPrice = totolPrice;
    }

    /**
     * Starts at 0 and is written only by setTotolPrice; getTotolPrice computes its own result from
     * quantity and unit_price.
     */
    private double totolPrice = 0;
    /**
     * The four sys_ fields are a separate set of price and amount strings next to unit_price,
     * amount, tax_price and all_amt. They start null, and nothing here derives them from those
     * fields.
     */
    private String sys_unit_price;
    private String sys_amount;
    private String sys_tax_price;
    private String sys_all_amt;

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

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

    public String getSys_all_amt() {
        return sys_all_amt;
    }

    public void setSys_all_amt(String sys_all_amt) {
        this.sys_all_amt = sys_all_amt;
    }
    public String getTax_price() {
        return tax_price;
    }

    public void setTax_price(String tax_price) {
        this.tax_price = tax_price;
    }
    /**
     * Returns the stored totalCount, which is 1 until setTotalCount changes it; it is not derived
     * from quantity.
     */
    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Selection flag, false until setSelected(true) is called.
     */
    private boolean isSelected = false;
    /**
     * Defaults to 1, a double kept independent of the string quantity field.
     */
    private double totalCount = 1;
    /**
     * Title flag, false until setTitle(true); no other member here changes it.
     */
    private boolean isTitle =false;

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    /**
     * Returns the raw string without parsing it, "0" if it was never set.
     */
    public String getQuantity() {
        return quantity;
    }

    /**
     * Accepts any string; a null or non-numeric value stored here makes a later getTotolPrice call
     * throw.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getReturn_qty() {
        return return_qty;
    }

    public void setReturn_qty(String return_qty) {
        this.return_qty = return_qty;
    }

    public String getUnit_price() {
        return unit_price;
    }

    /**
     * getTotolPrice parses the stored string, so a value with a thousands separator such as
     * "1,000" makes it fail with NumberFormatException.
     */
    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * amount is stored exactly as given and is not recomputed from quantity and unit_price;
     * getTotolPrice is the only computed product.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    public String getTax_rate() {
        return tax_rate;
    }

    /**
     * Replaces the "0.00" default; passing null leaves tax_rate null for any later reader.
     */
    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getCust_co() {
        return cust_co;
    }

    public void setCust_co(String cust_co) {
        this.cust_co = cust_co;
    }

    public String getParent_line() {
        return parent_line;
    }

    public void setParent_line(String parent_line) {
        this.parent_line = parent_line;
    }

    public String getLot_no() {
        return lot_no;
    }

    public void setLot_no(String lot_no) {
        this.lot_no = lot_no;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getPak_product() {
        return pak_product;
    }

    public void setPak_product(String pak_product) {
        this.pak_product = pak_product;
    }

    public String getEng_no() {
        return eng_no;
    }

    public void setEng_no(String eng_no) {
        this.eng_no = eng_no;
    }

    public String getWith_io() {
        return with_io;
    }

    public void setWith_io(String with_io) {
        this.with_io = with_io;
    }

    public String getPart_location() {
        return part_location;
    }

    public void setPart_location(String part_location) {
        this.part_location = part_location;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getShip_to_id() {
        return ship_to_id;
    }

    public void setShip_to_id(String ship_to_id) {
        this.ship_to_id = ship_to_id;
    }

    public String getTransfer_mode() {
        return transfer_mode;
    }

    public void setTransfer_mode(String transfer_mode) {
        this.transfer_mode = transfer_mode;
    }

    public String getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(String carrier_id) {
        this.carrier_id = carrier_id;
    }

    public String getShipto_addr() {
        return shipto_addr;
    }

    public void setShipto_addr(String shipto_addr) {
        this.shipto_addr = shipto_addr;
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

    public String getHead_remark() {
        return head_remark;
    }

    public void setHead_remark(String head_remark) {
        this.head_remark = head_remark;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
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

    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getHead_user_1() {
        return head_user_1;
    }

    public void setHead_user_1(String head_user_1) {
        this.head_user_1 = head_user_1;
    }

    public String getHead_user_2() {
        return head_user_2;
    }

    public void setHead_user_2(String head_user_2) {
        this.head_user_2 = head_user_2;
    }

    public String getHead_user_3() {
        return head_user_3;
    }

    public void setHead_user_3(String head_user_3) {
        this.head_user_3 = head_user_3;
    }

    public String getHead_user_4() {
        return head_user_4;
    }

    public void setHead_user_4(String head_user_4) {
        this.head_user_4 = head_user_4;
    }

    public String getHead_user_5() {
        return head_user_5;
    }

    public void setHead_user_5(String head_user_5) {
        this.head_user_5 = head_user_5;
    }

    public String getOrder_qty() {
        return order_qty;
    }

    public void setOrder_qty(String order_qty) {
        this.order_qty = order_qty;
    }

    public String getShipped_qty() {
        return shipped_qty;
    }

    public void setShipped_qty(String shipped_qty) {
        this.shipped_qty = shipped_qty;
    }

    public String getEst_ship_date() {
        return est_ship_date;
    }

    public void setEst_ship_date(String est_ship_date) {
        this.est_ship_date = est_ship_date;
    }

    public String getCust_part_id() {
        return cust_part_id;
    }

    public void setCust_part_id(String cust_part_id) {
        this.cust_part_id = cust_part_id;
    }

    public String getTel_no() {
        return tel_no;
    }

    public void setTel_no(String tel_no) {
        this.tel_no = tel_no;
    }

    public String getPayment_term() {
        return payment_term;
    }

    public void setPayment_term(String payment_term) {
        this.payment_term = payment_term;
    }

    public String getAll_amt() {
        return all_amt;
    }

    public void setAll_amt(String all_amt) {
        this.all_amt = all_amt;
    }

    /**
     * Starts null, while the line-level tax_rate defaults to "0.00"; the two are independent
     * fields.
     */
    public String getOrder_tax_rate() {
        return order_tax_rate;
    }

    public void setOrder_tax_rate(String order_tax_rate) {
        this.order_tax_rate = order_tax_rate;
    }

    public String getYh_amt() {
        return yh_amt;
    }

    public void setYh_amt(String yh_amt) {
        this.yh_amt = yh_amt;
    }

    public String getOrder_unit_price() {
        return order_unit_price;
    }

    public void setOrder_unit_price(String order_unit_price) {
        this.order_unit_price = order_unit_price;
    }

    public String getOrder_tax_price() {
        return order_tax_price;
    }

    public void setOrder_tax_price(String order_tax_price) {
        this.order_tax_price = order_tax_price;
    }

    public String getOrder_zk_rate() {
        return order_zk_rate;
    }

    public void setOrder_zk_rate(String order_zk_rate) {
        this.order_zk_rate = order_zk_rate;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getNotice_no() {
        return notice_no;
    }

    public void setNotice_no(String notice_no) {
        this.notice_no = notice_no;
    }
    public String getNotice_line_no() {
        return notice_line_no;
    }

    public void setNotice_line_no(String notice_line_no) {
        this.notice_line_no = notice_line_no;
    }

    public String getTrans_date() {
        return trans_date;
    }

    /**
     * Stored as an unparsed string, so its format is whatever the caller supplies.
     */
    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    /**
     * The accessor pair follows the JavaBeans boolean convention of isX and setX, so bean
     * introspection sees a property named selected backed by the isSelected field.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only the selection state; no other field is touched.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Bean introspection sees this pair as a boolean property named title.
     */
    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}
