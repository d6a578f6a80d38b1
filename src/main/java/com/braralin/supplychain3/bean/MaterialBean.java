/*
 * Carries the data of one material item in a Serializable bean whose setters store values without
 * checks: ids, names, descriptions, stock unit, location, quantity, balance and price. Every field
 * is a string except shelves_num, an int, so shelves_num reads 0 when never set while every other
 * field reads null.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * @desc material entity
 **/
public class MaterialBean implements Serializable {

    /**
     * Stock on hand as text, so any arithmetic needs the caller to parse it and cope with null.
     */
    private String qty_on_hand;
    /**
     * Being a primitive, this can't express an unknown value: a value that was never set and a
     * real zero both read 0.
     */
    private int shelves_num;
    private String part_id;// 物品编号
    private String product_code_name;// 物品品名
    private String product_code;
    private String description;// 规格描述
    /**
     * Separate from description despite the same note; each has its own accessors and neither is
     * filled from the other.
     */
    private String specification;// 规格描述
    private String uom;// 库存单位
    private String location_id;
    private String drawing_file;// 图示文件
    private String begginning_balance;// 期初余额
    /**
     * Kept as text rather than a numeric type, so the price keeps whatever form and precision the
     * source string had.
     */
    private String unit_sale_cost;// 物品价格
    private String remark;// 物品备注

    public String getQty_on_hand() {
        return qty_on_hand;
    }

    public void setQty_on_hand(String qty_on_hand) {
        this.qty_on_hand = qty_on_hand;
    }

    public int getShelves_num() {
        return shelves_num;
    }

    public void setShelves_num(int shelves_num) {
        this.shelves_num = shelves_num;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id  = part_id;
    }

    public String getProduct_code_name() {
        return product_code_name;
    }

    public void setProduct_code_name(String product_code_name) {
        this.product_code_name = product_code_name;
    }

    public String getUnit_sale_cost() {
        return unit_sale_cost;
    }

    public void setUnit_sale_cost(String unit_sale_cost) {
        this.unit_sale_cost = unit_sale_cost;
    }

    public String getBegginning_balance() {
        return begginning_balance;
    }

    public void setBegginning_balance(String begginning_balance) {
        this.begginning_balance = begginning_balance;
    }

    public String getDrawing_file() {
        return drawing_file;
    }

    public void setDrawing_file(String drawing_file) {
        this.drawing_file = drawing_file;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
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

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
