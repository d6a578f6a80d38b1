/*
 * Reads one order line from JSON text into text fields and into numeric quantity, unit_price,
 * tax_rate and ar_amt. Absent text keys fall back to empty strings, and absent quantity and
 * unit_price fall back to NaN. tax_rate and ar_amt are read as text, so an absent or empty value
 * becomes 0. The order beans call parseJSON for each Body element and then read these numbers to
 * build their totals.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CustOrderEntryListBodyBean {

    private String part_id;                     //单据明细ID
    private String amount;                      //品名代号
    private String part_description;            //品名名称
    private String part_specification;          //规格
    private String img_path;                    //图片
    private double quantity;
    /**
     * parseJSON overwrites this with optDouble, so after parsing, a missing unit_price is NaN, not
     * this 0.
     */
    private double unit_price=0;               //不含税单价
    /**
     * Applied by the order beans as (1 + tax_rate); CustOrderEntryListBean replaces it with the
     * head's rate after parsing.
     */
    private double tax_rate = 0;                // 税率
    private double ar_amt = 0;

    /**
     * Only the JSONObject constructor can throw JSONException here, since the opt reads return
     * defaults; on that failure every field keeps its earlier value. Non-numeric text in tax_rate
     * or ar_amt makes parseDouble throw NumberFormatException, which is not caught.
     */
    public void parseJSON(String json){
        try {
            JSONObject jo = new JSONObject(json);
            part_id = jo.optString("part_id");
            amount = jo.optString("amount");
            part_description = jo.optString("part_description");
            part_specification = jo.optString("part_specification");
            img_path = jo.optString("img_path");
            quantity = jo.optDouble("quantity");
            unit_price = jo.optDouble("unit_price");
            String taxRate = jo.optString("tax_rate");
            // A missing "ar_amt" reads as empty text and becomes 0, like an empty value.
            String ar_amt = jo.optString("ar_amt");
            // The local ar_amt shadows the field, hence this.ar_amt in the assignments.
            if(TextUtils.isEmpty(ar_amt)) {
                this.ar_amt = 0;
            }else {
                this.ar_amt = Double.parseDouble(ar_amt);
            }
            // Same rule as ar_amt: "0.13" becomes 0.13, and an absent or empty value becomes 0.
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public double getAr_amt() {
        return ar_amt;
    }

    public void setAr_amt(double ar_amt) {
        this.ar_amt = ar_amt;
    }
}
