/*
 * Holds one purchase order: header values read from a "Head" object, and a list of line beans
 * built from a "Body" array. It also keeps two running totals that are computed while the lines
 * are parsed. parseJSON is the only place the totals grow, and it appends rather than replaces, so
 * a second call adds to the list and totals.
 */
package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOrderListBean {
    private String vendor_name;
    private String approved;
    private String trans_no;
    private String trans_date;
    private int product_types;
    /**
     * These running totals start at 0, and parseJSON only ever adds to them; it never resets them.
     */
    private double AllQuantity;
    private double AllPayment;
    private List<PurchaseOrderListBodyBean> list;

    public PurchaseOrderListBean() {
        list = new ArrayList<PurchaseOrderListBodyBean>();
    }

    /**
     * Expects a "Head" object. When it is absent, optJSONObject returns null and the next
     * optString call throws a NullPointerException, which the JSONException handler does not
     * catch.
     */
    public void parseJSON(String JSON) {
        try {
            JSONObject JO = new JSONObject(JSON);
            JSONObject _JO = JO.optJSONObject("Head");
            vendor_name = _JO.optString("vendor_name");
            approved = _JO.optString("approved");
            trans_no = _JO.optString("trans_no");
            trans_date = _JO.optString("trans_date");
            product_types = _JO.optInt("product_types");
            // A missing or non-array Body is skipped, leaving the list and totals unchanged.
            JSONArray _JA = JO.optJSONArray("Body");
            if (_JA != null) {
                for (int i = 0; i < _JA.length(); i++) {
                    PurchaseOrderListBodyBean _PurchaseOrderListBodyBean = new PurchaseOrderListBodyBean();
                    // optString(i) turns each element back into JSON text, which the line bean
                    // then parses on its own.
                    _PurchaseOrderListBodyBean.parseJSON(_JA.optString(i));
                    list.add(_PurchaseOrderListBodyBean);
                    AllQuantity = AllQuantity + _PurchaseOrderListBodyBean.getQuantity();
                    // Adds quantity times the tax-inclusive unit price, treating tax_rate as a
                    // fraction; for example, quantity 2, price 10 and rate 0.13 adds 2 * 10 * 1.13
                    // = 22.6. A line missing quantity or unit_price holds NaN, which turns the
                    // total into NaN.
                    AllPayment = AllPayment + _PurchaseOrderListBodyBean.getQuantity()*(_PurchaseOrderListBodyBean.getUnit_price()*(1+_PurchaseOrderListBodyBean.getTax_rate()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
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

    public List<PurchaseOrderListBodyBean> getList() {
        return list;
    }

    public void setList(List<PurchaseOrderListBodyBean> list) {
        this.list = list;
    }
}
