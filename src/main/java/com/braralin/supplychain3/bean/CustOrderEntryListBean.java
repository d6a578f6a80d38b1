/*
 * Turns one customer-order JSON document, with a Head object and a Body array, into header fields
 * plus a list of CustOrderEntryListBodyBean lines, summing totals while it reads the lines.
 * parseJSON fills the header fields and takes one tax rate from the head. It then lets each line
 * parse itself and overwrites that line's own rate with the head rate. Finally it adds the line's
 * quantity, taxed amount and ar_amt to the running totals. The totals and the list are built only
 * by parseJSON, and the setters store values without recomputing anything.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustOrderEntryListBean {

    private String trans_no;                               //交易号
    private String trans_date;                             //日期
    private String web_id;                                 //约束id
    private String customer_id;                              //客户代号
    private String customer_short_name;                           //客户短名
    private String customer_name;                             //客户全名
    private String est_ship_date;                            //约定交货日期
    private String remark;                                //备注
    private String approved;                              //校验码
    /**
     * Head rate used as a fraction in (1 + tax_rate), so "0.13" becomes 0.13; a missing or empty
     * value becomes 0.
     */
    private double tax_rate;
    private int product_types;                              //品种数
    private double AllQuantity;                      //总数量
    private double AllPayment;                      //总金额
    /**
     * Sum of each line's own ar_amt as read from its JSON, not derived from quantity or price.
     */
    private double ar_amt;
    /**
     * Starts empty and is appended to by parseJSON; the getter hands out this same list.
     */
    private List<CustOrderEntryListBodyBean> bodyList = new ArrayList<>();

    /**
     * Head must hold an object, or optJSONObject returns null and the next read throws
     * NullPointerException, which the JSONException handler does not catch. Malformed text fails
     * at the constructor with JSONException, which is printed and leaves every field as it was.
     * Totals and bodyList are added to and never cleared, so a second call on one object adds onto
     * the first.
     */
    public void parseJSON(String json){

        try {
            JSONObject jo = new JSONObject(json);
            JSONObject joHead = jo.optJSONObject("Head");
            trans_no = joHead.optString("trans_no");
            trans_date = joHead.optString("trans_date");
            web_id = joHead.optString("web_id");
            customer_id = joHead.optString("customer_id");
            customer_short_name = joHead.optString("customer_short_name");
            customer_name = joHead.optString("customer_name");
            est_ship_date = joHead.optString("est_ship_date");
            remark = joHead.optString("remark");
            approved = joHead.optString("approved");
            // optInt yields 0 when the key is absent; the count is taken as given and is not
            // checked against the number of Body lines.
            product_types = joHead.optInt("product_types");
            // The rate is read as text so an absent or empty value can become 0; non-numeric text
            // makes parseDouble throw NumberFormatException, which is not caught here.
            String taxRate = joHead.optString("tax_rate");
            if (TextUtils.isEmpty(taxRate)) {
                tax_rate = 0;
            } else {
                tax_rate = Double.parseDouble(taxRate);
            }

            // Without a Body array, bodyList stays as it was and the totals keep their values,
            // which are 0 on a new object.
            JSONArray ja = jo.optJSONArray("Body");
            if (ja != null) {
                for (int i = 0; i < ja.length(); i++) {
                    CustOrderEntryListBodyBean bodyItem = new CustOrderEntryListBodyBean();
                    // optString(i) turns an object element back into JSON text for the line to
                    // reparse. The line's parseJSON assigns its own tax_rate, so the head rate
                    // must be set after this call or it would be replaced.
                    bodyItem.parseJSON(ja.optString(i));
                    // the head's tax rate applies to every line
                    bodyItem.setTax_rate(tax_rate);
                    bodyList.add(bodyItem);
                    // A line without a quantity reads as NaN through optDouble, which makes this
                    // total and AllPayment NaN.
                    AllQuantity += bodyItem.getQuantity();
                    // Taxed line amount is quantity × unit_price × (1 + head rate): for quantity
                    // 2, unit price 10 and rate 0.13 this adds 2 × 10 × 1.13 = 22.6.
                    AllPayment += bodyItem.getQuantity()
                            * (bodyItem.getUnit_price() * (1 + tax_rate));
                    ar_amt += bodyItem.getAr_amt();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public double getTax_rate() {
        return tax_rate;
    }

    /**
     * Replaces only the header value; lines already in bodyList keep the rate they were given and
     * AllPayment is not recalculated.
     */
    public void setTax_rate(double tax_rate) {
        this.tax_rate = tax_rate;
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

    public String getWeb_id() {
        return web_id;
    }

    public void setWeb_id(String web_id) {
        this.web_id = web_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_short_name() {
        return customer_short_name;
    }

    public void setCustomer_short_name(String customer_short_name) {
        this.customer_short_name = customer_short_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getEst_ship_date() {
        return est_ship_date;
    }

    public void setEst_ship_date(String est_ship_date) {
        this.est_ship_date = est_ship_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public int getProduct_types() {
        return product_types;
    }

    public void setProduct_types(int product_types) {
        this.product_types = product_types;
    }

    public double getAllQuantity() {
        return AllQuantity;
    }

    /**
     * Overwrites the sum; a later parseJSON adds onto the value set here.
     */
    public void setAllQuantity(double allQuantity) {
        AllQuantity = allQuantity;
    }

    public double getAllPayment() {
        return AllPayment;
    }

    public void setAllPayment(double allPayment) {
        AllPayment = allPayment;
    }

    /**
     * Returns the live list, so lines added or removed through it leave the totals unchanged.
     */
    public List<CustOrderEntryListBodyBean> getBodyList() {
        return bodyList;
    }

    /**
     * Replaces the list without recomputing AllQuantity, AllPayment or ar_amt; a later parseJSON
     * appends to the list passed in.
     */
    public void setBodyList(List<CustOrderEntryListBodyBean> bodyList) {
        this.bodyList = bodyList;
    }

    public double getAr_amt() {
        return ar_amt;
    }

    public void setAr_amt(double ar_amt) {
        this.ar_amt = ar_amt;
    }
}
