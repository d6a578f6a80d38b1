/*
 * Represents one line-item record, filled from a JSON object by parseJSON and then read through
 * plain accessors. parseJSON overwrites every field from the given text, and the setters can
 * adjust single values afterwards.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WoReceiptListBodyBean {
    private String part_id;
    private String all_amt;
    private String part_description;
    private String part_specification;
    private String img_path;
    private double quantity;
    private double unit_price;
    /**
     * The explicit 0 matches the double default. parseJSON also falls back to 0 when the rate is
     * missing or empty.
     */
    private double tax_rate = 0;

    public void parseJSON(String json) {
        try {
            // Only this constructor can throw JSONException, because the opt* calls return
            // defaults instead of throwing. On malformed JSON nothing below runs, and every field
            // keeps its previous value.
            JSONObject jo = new JSONObject(json);
            part_id = jo.optString("part_id");
            // all_amt is copied as text and is not recomputed from quantity, unit_price and
            // tax_rate.
            all_amt = jo.optString("all_amt");
            part_description = jo.optString("part_description");
            part_specification = jo.optString("part_specification");
            img_path = jo.optString("img_path");
            // optString yields an empty string for a missing key, and an empty string maps to 0.
            // For example, {"quantity":"3"} gives 3.0. Non-numeric text makes parseDouble throw
            // NumberFormatException, which this catch does not handle.
            String qty = jo.optString("quantity");
            if (TextUtils.isEmpty(qty)) {
                quantity = 0;
            } else {
                quantity = Double.parseDouble(qty);
            }
            // Unlike quantity and tax_rate, a missing or non-numeric unit_price becomes NaN from
            // optDouble rather than 0, so any arithmetic on it also yields NaN.
            unit_price = jo.optDouble("unit_price");
            String taxRate = jo.optString("tax_rate");
            if (TextUtils.isEmpty(taxRate)) {
                tax_rate = 0;
            } else {
                tax_rate = Double.parseDouble(taxRate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getAll_amt() {
        return all_amt;
    }

    public void setAll_amt(String all_amt) {
        this.all_amt = all_amt;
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

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public double getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(double tax_rate) {
        this.tax_rate = tax_rate;
    }

}
