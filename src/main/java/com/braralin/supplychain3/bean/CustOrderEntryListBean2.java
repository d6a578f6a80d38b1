/*
 * Parses the same Head/Body customer-order JSON as CustOrderEntryListBean into header fields and a
 * list of CustOrderEntryListBodyBean lines. It sums quantity, taxed amount and ar_amt as the lines
 * are read. No rate is taken from the head: each line keeps the tax_rate it parsed itself, and
 * that rate is used for its amount. Totals and the list are built only inside parseJSON and are
 * never reset, so parsing twice into one object doubles them.
 */
package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustOrderEntryListBean2 {

    private String trans_no;                               //交易号
    private String trans_date;                             //日期
    private String web_id;                                 //约束id
    private String customer_id;                              //客户代号
    private String customer_short_name;                           //客户短名
    private String customer_name;                             //客户全名
    private String est_ship_date;                            //约定交货日期
    private String remark;                                //备注
    private String approved;                              //校验码
    private int product_types;                              //品种数
    private double AllQuantity;                      //总数量
    private double AllPayment;                      //总金额
    private double ar_amt;
    private List<CustOrderEntryListBodyBean> bodyList = new ArrayList<>();

    /**
     * Head must be an object: a missing one makes optJSONObject return null and the first read
     * throw NullPointerException, which escapes the JSONException handler. Malformed text is
     * caught at the constructor and printed, leaving the object unchanged.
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
            // A tax_rate key in the head, if sent, is not read by this class.
            product_types = joHead.optInt("product_types");
            JSONArray ja = jo.optJSONArray("Body");
            // Without a Body array, bodyList stays as it was and the totals keep their values,
            // which are 0 on a fresh object.
            if(ja != null) {
                for (int i = 0; i < ja.length(); i++) {
                    CustOrderEntryListBodyBean bodyItem = new CustOrderEntryListBodyBean();
                    // The element is passed on as JSON text; the line parses its own quantity,
                    // price, tax_rate and ar_amt, and nothing overrides them afterwards.
                    bodyItem.parseJSON(ja.optString(i));
                    bodyList.add(bodyItem);
                    AllQuantity += bodyItem.getQuantity();
                    // Each line uses its own rate. Line A with quantity 2, price 10 and rate 0.13
                    // adds 22.6; line B with quantity 1, price 50 and an empty rate (so 0) adds
                    // 50, giving an AllPayment of 72.6. A missing quantity or unit_price reads as
                    // NaN and makes the sum NaN.
                    AllPayment += bodyItem.getQuantity()
                            * (bodyItem.getUnit_price() * (1+bodyItem.getTax_rate()));
                    ar_amt += bodyItem.getAr_amt();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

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
     * Returns the live list; changes made through it do not touch the totals.
     */
    public List<CustOrderEntryListBodyBean> getBodyList() {
        return bodyList;
    }

    /**
     * Stores the given list without recomputing AllQuantity, AllPayment or ar_amt.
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
