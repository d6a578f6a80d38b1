/*
 * Holds one product line for a selection or order screen, read and written through plain getters
 * and setters. It carries part, location and unit details, prices, tax and amounts, and vendor,
 * customer and order references. Most numeric values, including quantity, prices, tax rate and two
 * of the three line numbers, are kept as strings, so any parsing or formatting belongs to the code
 * that fills or reads the bean. It implements Serializable, so an instance can be passed whole
 * where a serialized object is expected.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductSelectListBean2 implements Serializable {
    /**
     * Fixed at 1; Java serialization compares it with the value stored in the stream, so changing
     * it makes instances serialized before the change fail to load.
     */
    private static final long serialVersionUID = 1;
    /**
     * Money values are plain strings, with no rounding or currency handling here; a field with no
     * initializer, like this one, reads as null until its setter runs.
     */
    private String all_amt;
    private String amount;
    private String ar_amt;
    private String disc_amt;
    private String due_date;
    private String goods_amt;
    private String line_no;
    private String location_id;
    private String location_name;
    /**
     * This is the only line number held as an int, so it reads 0 until set, while line_no and
     * po_line_no are strings that read null.
     */
    private int order_line_no;
    private String part_description;
    private String part_id;
    private String part_product_code;
    private String part_specification;
    private String po_line_no;
    private String quantity;
    private String remark;
    private String tax_price;
    private String tax_rate;
    private String unit;
    private String unit_buy_cost;
    private String unit_name;
    private String unit_price;
    /**
     * These six reference fields start as the empty string, so their getters return "" rather than
     * null on a new bean.
     */
    private String vendor_id = "";
    private String vendor_name = "";
    private String customer_id = "";
    private String customer_name = "";
    private String mob_no = "";
    private String order_no = "";
    private String po_no = "";
    public ProductSelectListBean2(String part_id, double quantity, double unit_price, String est_recv_date, String location_id, String location_name, String unit, double tax_rate, String part_description, String unit_name, String part_specification, String part_product_code, String remark, String trans_no, int line_no) {
    }

    public ProductSelectListBean2(String part_id, double quantity, double unit_price, String est_recv_date, String est_ship_date, String location_id, String unit, double tax_rate, String remark, int line_no, String order_no, int order_line_no, String str) {
    }

    public ProductSelectListBean2(String part_id, double quantity, double unit_price, String est_recv_date, String est_ship_date, String location_id, String unit, double tax_rate, String remark, int line_no, String po_no, int po_line_no) {
    }

    public ProductSelectListBean2(String part_id, double quantity, double unit_price, String est_recv_date, String location_id, String location_name, String unit, String part_description, String unit_name, String part_specification, String part_product_code, double unit_buy_cost) {
    }

    /**
     * Leaves every field at its declared default: null for most strings, "" for the reference and
     * date fields, and 0 for order_line_no.
     */
    public ProductSelectListBean2() {
    }

    /**
     * Both estimated dates also start empty and are stored as strings with no date parsing, so any
     * format a caller sets is kept as it is.
     */
    private String est_recv_date = "";
    private String est_ship_date = "";


    /**
     * Text that is not a JSON object makes the JSONObject constructor throw, and the JSONException
     * is printed and swallowed, so the caller gets no error back.
     */
    public void parseBody(String jsonStr) {
        try {
            new JSONObject(jsonStr);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public String getPart_id() {
        return this.part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getEst_recv_date() {
        return this.est_recv_date;
    }

    public void setEst_recv_date(String est_recv_date) {
        this.est_recv_date = est_recv_date;
    }

    public String getLocation_id() {
        return this.location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getLocation_name() {
        return this.location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPart_description() {
        return this.part_description;
    }

    public void setPart_description(String part_description) {
        this.part_description = part_description;
    }

    public String getUnit_name() {
        return this.unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getPart_specification() {
        return this.part_specification;
    }

    public void setPart_specification(String part_specification) {
        this.part_specification = part_specification;
    }

    public String getPart_product_code() {
        return this.part_product_code;
    }

    public void setPart_product_code(String part_product_code) {
        this.part_product_code = part_product_code;
    }

    public String getPo_no() {
        return this.po_no;
    }

    public void setPo_no(String po_no) {
        this.po_no = po_no;
    }

    public String getOrder_no() {
        return this.order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from a line that really is numbered 0.
     */
    public int getOrder_line_no() {
        return this.order_line_no;
    }

    public void setOrder_line_no(int order_line_no) {
        this.order_line_no = order_line_no;
    }

    /**
     * Returns "" on a new bean, unlike getters such as getPart_id that return null until set.
     */
    public String getVendor_id() {
        return this.vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getVendor_name() {
        return this.vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getCustomer_id() {
        return this.customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return this.customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getMob_no() {
        return this.mob_no;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }

    public String getTax_price() {
        return this.tax_price;
    }

    public void setTax_price(String tax_price) {
        this.tax_price = tax_price;
    }

    public String getAll_amt() {
        return this.all_amt;
    }

    public void setAll_amt(String all_amt) {
        this.all_amt = all_amt;
    }

    public String getDue_date() {
        return this.due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getGoods_amt() {
        return this.goods_amt;
    }

    public void setGoods_amt(String goods_amt) {
        this.goods_amt = goods_amt;
    }

    public String getDisc_amt() {
        return this.disc_amt;
    }

    public void setDisc_amt(String disc_amt) {
        this.disc_amt = disc_amt;
    }

    public String getEst_ship_date() {
        return this.est_ship_date;
    }

    public void setEst_ship_date(String est_ship_date) {
        this.est_ship_date = est_ship_date;
    }

    public String getAr_amt() {
        return this.ar_amt;
    }

    public void setAr_amt(String ar_amt) {
        this.ar_amt = ar_amt;
    }

    /**
     * This is a string, unlike getOrder_line_no, so it returns null when never set.
     */
    public String getPo_line_no() {
        return this.po_line_no;
    }

    public void setPo_line_no(String po_line_no) {
        this.po_line_no = po_line_no;
    }

    public String getUnit_price() {
        return this.unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getUnit_buy_cost() {
        return this.unit_buy_cost;
    }

    public void setUnit_buy_cost(String unit_buy_cost) {
        this.unit_buy_cost = unit_buy_cost;
    }

    /**
     * Held as a string; nothing here says whether it is a fraction or a percentage, and no
     * conversion is done.
     */
    public String getTax_rate() {
        return this.tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLine_no() {
        return this.line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    /**
     * The quantity is a string, so callers must parse it before doing arithmetic, and it may be
     * null if never set.
     */
    public String getQuantity() {
        return this.quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
