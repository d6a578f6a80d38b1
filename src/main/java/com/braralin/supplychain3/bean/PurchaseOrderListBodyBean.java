/*
 * Holds one purchase order line and fills it from a JSON object string, turning quantity, unit
 * price and tax rate into doubles that the order can total.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOrderListBodyBean {
    private String part_id;
    private String all_amt;
    private String part_description;
    private String part_specification;
    private String img_path;
    private double quantity;
    private double unit_price;
    /**
     * Starts at 0, so a bean that was never parsed, or that has no tax rate, adds no tax.
     */
    private double tax_rate = 0;

    public void parseJSON(String JSON) {
        try {
            JSONObject JO = new JSONObject(JSON);
            part_id = JO.optString("part_id");
            all_amt = JO.optString("all_amt");
            part_description = JO.optString("part_description");
            part_specification = JO.optString("part_specification");
            img_path = JO.optString("img_path");
            // optDouble yields NaN when the key is missing or not numeric, so these two fields can
            // be NaN after parsing.
            quantity = JO.optDouble("quantity");
            unit_price = JO.optDouble("unit_price");
            String _tax_rate = JO.optString("tax_rate");
            // TextUtils.isEmpty is true for null or "", and optString gives "" for a missing key,
            // so a missing tax_rate becomes 0.00.
            if (TextUtils.isEmpty(_tax_rate)){
                tax_rate = 0.00;
            }else {
                // A non-numeric string makes parseDouble throw NumberFormatException, which is not
                // a JSONException and so escapes this method. A value such as "0.13" parses to the
                // fraction that the order totals use.
                tax_rate = Double.parseDouble(_tax_rate);
            }
        }catch (JSONException e) {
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
