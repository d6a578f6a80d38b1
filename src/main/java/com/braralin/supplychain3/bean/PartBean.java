/*
 * Describes one stock part as a BasicDataBean, keyed by part_id through the @BasicDataId tag.
 * Nearly every attribute, including quantities, stock limits, prices and times, is held as a
 * String, so any arithmetic, comparison or date handling has to parse the text first; only
 * select_num is an int. Each accessor stores or returns its field unchanged, with no parsing,
 * trimming or null checks, and nothing keeps id and name pairs such as vendor_id and vendor_name
 * in step.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

public class PartBean extends BasicDataBean {

    @BasicDataId
    private String part_id;
    /**
     * description and eng_description are independent name strings, and nothing copies one into
     * the other.
     */
    private String description;//名称

    private String specification;//	规格
    /**
     * Code and display-name pairs such as product_code and product_code_name, brand and
     * brand_name, uom and uom_name, vendor_id and vendor_name, and location_id and location_name
     * are separate fields; setting one never updates the other.
     */
    private String product_code;//	分类编号
    private String product_code_name;//	分类名称
    private String brand;//	品牌
    private String brand_name;//	品牌名称
    private String uom;//	计量单位
    private String uom_name;//	计量单位名称

    private String unit_name;//	单位名称
    private String vendor_id;//	供应商编号
    private String vendor_name;//	供应商名称
    private String batch;//	批次
    /**
     * Stock limits and quantity are strings, so with String.compareTo "9" ranks after "10"; parse
     * them before any numeric check.
     */
    private String safety_stock;//	安全库存
    private String max_stock;//	最大库存
    /**
     * Costs and prices, including unit_sale_cost, unit_buy_cost, min_price, promote_sell_price and
     * part_price, are separate strings, and none is derived from another here.
     */
    private String unit_material_cost;//	单位材料成本 单位价格
    private String qty_on_hand;//	数量
    private String location_id;
    private String location_name;
    private String source;
    /**
     * Times are free-form strings; no format is enforced or parsed here.
     */
    private String create_time;
    private String edit_time;
    private String unit_sale_cost;
    private String unit_buy_cost;
    private String min_price;//	促销最低价格
    private String promote_sell_price;//	促销价格
    private String remark;
    private String eng_description;
    private String approved;
    /**
     * Flag-like fields such as approved, if_lot, not_isvalid and if_sno are strings, and no set of
     * allowed values is checked here.
     */
    private String if_lot;
    private String valid_date;
    private String not_isvalid;
    private String min_qty;
    /**
     * A rate kept as text like the costs, and not applied to any price within this class.
     */
    private String unit_sale_cost_rate;
    /**
     * Spelled begginning_balance, and the accessors use the same spelling, so a rename must change
     * the field, getter and setter together.
     */
    private String begginning_balance;
    private String img_path;
    /**
     * The only numeric field; as an int it defaults to 0, so an unset count and an explicit zero
     * look the same.
     */
    private int select_num;
    private String part_price;

    private String if_sno;
    /**
     * drawing_file and img_path are plain strings, and nothing here checks that they point to
     * anything.
     */
    private String drawing_file;

    public String getDrawing_file() {
        return drawing_file;
    }

    public void setDrawing_file(String drawing_file) {
        this.drawing_file = drawing_file;
    }

    public String getIf_sno() {
        return if_sno;
    }

    public void setIf_sno(String if_sno) {
        this.if_sno = if_sno;
    }

    public String getPart_price() {
        return part_price;
    }

    public void setPart_price(String part_price) {
        this.part_price = part_price;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    /**
     * Returns the int directly and is never null, unlike the String getters.
     */
    public int getSelect_num() {
        return select_num;
    }

    public void setSelect_num(int select_num) {
        this.select_num = select_num;
    }

    public String getBegginning_balance() {
        return begginning_balance;
    }

    public void setBegginning_balance(String begginning_balance) {
        this.begginning_balance = begginning_balance;
    }

    /**
     * Returns the key field, which is null before setPart_id runs, since no constructor here sets
     * it.
     */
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

    public String getProduct_code_name() {
        return product_code_name;
    }

    public void setProduct_code_name(String product_code_name) {
        this.product_code_name = product_code_name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getUom_name() {
        return uom_name;
    }

    public void setUom_name(String uom_name) {
        this.uom_name = uom_name;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getSafety_stock() {
        return safety_stock;
    }

    public void setSafety_stock(String safety_stock) {
        this.safety_stock = safety_stock;
    }

    public String getMax_stock() {
        return max_stock;
    }

    public void setMax_stock(String max_stock) {
        this.max_stock = max_stock;
    }

    public String getUnit_material_cost() {
        return unit_material_cost;
    }

    public void setUnit_material_cost(String unit_material_cost) {
        this.unit_material_cost = unit_material_cost;
    }

    public String getQty_on_hand() {
        return qty_on_hand;
    }

    /**
     * Stores the text as given; a value like "12.5" or an empty string is accepted without
     * conversion.
     */
    public void setQty_on_hand(String qty_on_hand) {
        this.qty_on_hand = qty_on_hand;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public String getUnit_sale_cost() {
        return unit_sale_cost;
    }

    public void setUnit_sale_cost(String unit_sale_cost) {
        this.unit_sale_cost = unit_sale_cost;
    }

    public String getUnit_buy_cost() {
        return unit_buy_cost;
    }

    public void setUnit_buy_cost(String unit_buy_cost) {
        this.unit_buy_cost = unit_buy_cost;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getPromote_sell_price() {
        return promote_sell_price;
    }

    public void setPromote_sell_price(String promote_sell_price) {
        this.promote_sell_price = promote_sell_price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEng_description() {
        return eng_description;
    }

    public void setEng_description(String eng_description) {
        this.eng_description = eng_description;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getIf_lot() {
        return if_lot;
    }

    public void setIf_lot(String if_lot) {
        this.if_lot = if_lot;
    }

    /**
     * Returns the stored string; any date comparison must parse it first.
     */
    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    public String getNot_isvalid() {
        return not_isvalid;
    }

    public void setNot_isvalid(String not_isvalid) {
        this.not_isvalid = not_isvalid;
    }

    public String getMin_qty() {
        return min_qty;
    }

    public void setMin_qty(String min_qty) {
        this.min_qty = min_qty;
    }

    public String getUnit_sale_cost_rate() {
        return unit_sale_cost_rate;
    }

    /**
     * Like every other setter, it assigns directly without validating the rate text.
     */
    public void setUnit_sale_cost_rate(String unit_sale_cost_rate) {
        this.unit_sale_cost_rate = unit_sale_cost_rate;
    }
}
