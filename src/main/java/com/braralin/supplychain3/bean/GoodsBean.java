/*
 * Describes one goods line (price, quantity, part, vendor and display text), filled from a JSON
 * string by init or through the constructors and setters. init copies a fixed set of keys into the
 * fields but leaves isChoosed alone, so a selection flag set earlier survives a re-parse. Because
 * the class is Serializable, whole instances can be passed between components.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsBean implements Serializable {

    /**
     * Fixed at 1; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private double goodsPrice;
    private int goodsCount;
    private String partID;
    private String vendorID;
    private String vendorName;
    private String Part_Spec;
    private String description;
    private String Id;
    private String part_name;
    private String para_description;
    /**
     * Not read from JSON; it starts false and changes only through setChoosed.
     */
    private boolean isChoosed;
    private String imgPath;
    private String old_part_price;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Every lookup uses opt* methods, which do not throw on missing keys: a missing string becomes
     * "", a missing Price NaN and a missing Quantity 0. Numeric strings are converted, and
     * Quantity is truncated, so "2.9" gives 2. Only malformed JSON throws, inside the constructor,
     * before any field is assigned; the exception is caught and printed and the bean keeps its old
     * values.
     */
    public void init(String jsonStr){
        try {
            JSONObject jo = new JSONObject(jsonStr);

            // The Id field is filled from the Vendor_Platform_ID key, not from an Id key.
            Id = jo.optString("Vendor_Platform_ID");
            description = jo.optString("description");
            part_name = jo.optString("Part_name");
            goodsPrice = jo.optDouble("Price");
            goodsCount = jo.optInt("Quantity");
            partID = jo.optString("Part_id");
            vendorID = jo.optString("vendor_id");
            vendorName = jo.optString("VendorName");
            imgPath = jo.optString("img_path");
            para_description = jo.optString("para_description");
            Part_Spec = jo.optString("Part_Spec");
            // Kept as text, unlike Price, so the old price gets no numeric conversion.
            old_part_price = jo.optString("old_part_price");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getOld_part_price() {
        return old_part_price;
    }

    public void setOld_part_price(String old_part_price) {
        this.old_part_price = old_part_price;
    }

    public String getPart_Spec() {
        return Part_Spec;
    }

    public void setPart_Spec(String part_Spec) {
        Part_Spec = part_Spec;
    }

    public String getPara_description() {
        return para_description;
    }

    public void setPara_description(String para_description) {
        this.para_description = para_description;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public GoodsBean() {
        super();
    }

    /**
     * Sets only the count, price, part and vendor fields; the rest stay null and isChoosed stays
     * false. Note that count comes before price in the argument order.
     */
    public GoodsBean(int goodsCount, double goodsPrice, String partID, String vendorID, String vendorName) {
        super();
        this.goodsCount = goodsCount;
        this.goodsPrice = goodsPrice;
        this.partID = partID;
        this.vendorID = vendorID;
        this.vendorName = vendorName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getPartID() {
        return partID;
    }

    public void setPartID(String partID) {
        this.partID = partID;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

}
