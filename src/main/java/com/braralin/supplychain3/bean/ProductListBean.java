/*
 * Represents one stock item row, filled from a JSON object string by parseJSON and then read
 * through getters. The selection fields (selectQty, isSelected, unitPrice) are never touched by
 * parsing and change only through their setters. parseJSON writes into the existing instance, so
 * calling it on a reused bean overwrites most fields but can leave earlier cost values in place.
 * The class is Serializable, so an instance can be handed on whole wherever serialized objects are
 * accepted.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 库存物料列表bean
 */
public class ProductListBean implements Serializable {

    /**
     * Fixed at 1L; changing it makes instances serialized under the old value unreadable by the
     * new class.
     */
    private static final long serialVersionUID = 1L;

    private String part_id;//产品id
    private String description;//物料描述

    private String product_code_name;//物料产品代码

    private String uom;
    private String unit_name;//计量单位名称
    private String product_code;
    private String specification;//规格尺寸
    private String brand_name;//厂商

    private double qty_on_hand;//库存量

    private double unit_sale_cost;

    private double unit_buy_cost;

    private String location_id;
    private String location_name;//仓库

    private double unitPrice; // 单价

    /**
     * Starts at 0 and is independent of qty_on_hand; nothing in the class caps it at the stock
     * quantity.
     */
    private int selectQty = 0;//选中几条

    private boolean isSelected;

    /**
     * Parses content as one JSON object and copies its keys onto same-named fields; missing string
     * keys become "" through optString rather than null.
     */
    public void parseJSON(String content) {
        try {
            JSONObject jo = new JSONObject(content);
            part_id = jo.optString("part_id");
            description = jo.optString("description");

            product_code_name = jo.optString("product_code_name");

            uom = jo.optString("uom");
            unit_name = jo.optString("unit_name");
            product_code = jo.optString("product_code");
            specification = jo.optString("specification");//规格尺寸
            brand_name = jo.optString("brand_name");//厂商


            // optDouble yields NaN, not 0, when qty_on_hand is absent or not numeric, so callers
            // that compare stock must handle NaN.
            qty_on_hand = jo.optDouble("qty_on_hand");//库存量

            // The cost is read as a string first, so an empty value leaves the field at its prior
            // value (0.0 on a new bean) instead of failing; both "12.50" and the number 12.5 parse
            // to 12.5.
            String unitSaleCost = jo.optString("unit_sale_cost");
            if (!TextUtils.isEmpty(unitSaleCost)) {
                unit_sale_cost = Double.parseDouble(unitSaleCost);
            }

            String unitBuyCost = jo.optString("unit_buy_cost");
            if (!TextUtils.isEmpty(unitBuyCost)) {
                unit_buy_cost = Double.parseDouble(unitBuyCost);
            }

            location_id = jo.optString("location_id");
            location_name = jo.optString("location_name");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProduct_code_name() {
        return product_code_name;
    }

    public void setProduct_code_name(String product_code_name) {
        this.product_code_name = product_code_name;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public double getQty_on_hand() {
        return qty_on_hand;
    }

    public void setQty_on_hand(double qty_on_hand) {
        this.qty_on_hand = qty_on_hand;
    }

    public double getUnit_sale_cost() {
        return unit_sale_cost;
    }

    public void setUnit_sale_cost(double unit_sale_cost) {
        this.unit_sale_cost = unit_sale_cost;
    }

    public double getUnit_buy_cost() {
        return unit_buy_cost;
    }

    public void setUnit_buy_cost(double unit_buy_cost) {
        this.unit_buy_cost = unit_buy_cost;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public int getSelectQty() {
        return selectQty;
    }

    public void setSelectQty(int selectQty) {
        this.selectQty = selectQty;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
