/*
 * Holds one product row as text fields with getters and, for many of them, setters. Quantities,
 * prices and dates are all stored as strings. getSendStatus is the only method that reads them as
 * numbers: it converts quantity and old_qty to doubles through ConvertUtils and ranks one against
 * the other. selectQty, selected and upper_no_status are the only primitive fields, and they start
 * at 0 and false. user_list is a list returned as stored.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.utils.ConvertUtils;
import java.io.Serializable;
import java.util.List;

/**
 * Product (part) row of the product lists and scan screens; selectQty and selected are what the user
 * picked, quantity and old_qty what is scanned and what may be sent.
 */
public class ProductNewListBean implements Serializable {
    private String barcode;
    private String brand_name;
    private String create_time;
    private String dem_date;
    private String department_name;
    private String description;
    private String drawing_file;
    private String employee_name;
    private String eng_description;
    private String if_lot;
    /**
     * if_lot and if_sno are read-only text flags here, and no code in this class interprets them.
     */
    private String if_sno;
    private String img_path;
    private String in_quantity;
    private String is_display;
    private String line_no;
    /**
     * location_id and location_name are set separately, so a caller who changes the location must
     * set both to keep them matching.
     */
    private String location_id;
    private String location_name;
    /**
     * lot_no is plain text with a setter, and nothing here checks it against if_lot.
     */
    private String lot_no;
    /**
     * old_qty is the reference that getSendStatus compares quantity against, so changing either
     * one through its setter changes the status this row reports.
     */
    private String old_qty;
    private String operation_description;
    private String operation_id;
    private String operation_seq;
    private String out_quantity;
    private String para_description;
    private String part;
    private String part_description;
    private String part_id;
    /**
     * part_price, unit_buy_cost and unit_sale_cost are all text, and only part_price has a setter.
     */
    private String part_price;
    private String part_specification;
    private String product_code_name;
    /**
     * product_serial_no and serial_no are distinct fields with their own setters, so setting one
     * leaves the other unchanged.
     */
    private String product_serial_no;
    private String put_date;
    /**
     * qty_on_hand, in_quantity, out_quantity, surplus_quantity and rejected_qty are all strings.
     * Any sum or comparison needs a conversion first, as getSendStatus does for quantity and
     * old_qty.
     */
    private String qty_on_hand;
    /**
     * quantity is text, so setQuantity accepts any string. It becomes a number only when
     * getSendStatus runs.
     */
    private String quantity;
    private String rejected_qty;
    private String remark;
    /**
     * selectQty is an int, unlike the text quantities. It needs no conversion but cannot hold a
     * fraction such as 1.5.
     */
    private int selectQty;
    private String serial_no;
    private String shelves_num;
    private String specification;
    private String surplus_quantity;
    private String unit_buy_cost;
    /**
     * unit_name and uom_name are read-only here while uom has a setter, so changing uom leaves
     * both names as they were.
     */
    private String unit_name;
    private String unit_sale_cost;
    private String uom;
    private String uom_name;
    private String upper_no;
    /**
     * user_list has a getter but no setter, so it can only be filled reflectively. The list
     * returned is the stored one, not a copy.
     */
    private List<SettingBean> user_list;
    /**
     * selected starts false and changes only through setSelected.
     */
    private boolean selected;
    /**
     * upper_no_status has a getter but no setter in this class.
     */
    private boolean upper_no_status;
    /**
     * department, employee and product_code have setters but no getters. They are separate from
     * department_name, employee_name and product_code_name, which these setters do not update.
     */
    private String department;
    private String employee;
    private String product_code;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDem_date() {
        return dem_date;
    }

    public void setDem_date(String dem_date) {
        this.dem_date = dem_date;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDescription() {
        return description;
    }

    public String getDrawing_file() {
        return drawing_file;
    }

    public void setDrawing_file(String drawing_file) {
        this.drawing_file = drawing_file;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getEng_description() {
        return eng_description;
    }

    public String getIf_lot() {
        return if_lot;
    }

    public String getIf_sno() {
        return if_sno;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getIn_quantity() {
        return in_quantity;
    }

    public String getIs_display() {
        return is_display;
    }

    public String getLine_no() {
        return line_no;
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

    public String getLot_no() {
        return lot_no;
    }

    public void setLot_no(String lot_no) {
        this.lot_no = lot_no;
    }

    public String getOld_qty() {
        return old_qty;
    }

    public void setOld_qty(String old_qty) {
        this.old_qty = old_qty;
    }

    public String getOperation_description() {
        return operation_description;
    }

    public String getOperation_id() {
        return operation_id;
    }

    public String getOperation_seq() {
        return operation_seq;
    }

    public String getOut_quantity() {
        return out_quantity;
    }

    public String getPara_description() {
        return para_description;
    }

    public String getPart() {
        return part;
    }

    public String getPart_description() {
        return part_description;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getPart_price() {
        return part_price;
    }

    public void setPart_price(String part_price) {
        this.part_price = part_price;
    }

    public String getPart_specification() {
        return part_specification;
    }

    public String getProduct_code_name() {
        return product_code_name;
    }

    public String getProduct_serial_no() {
        return product_serial_no;
    }

    public void setProduct_serial_no(String product_serial_no) {
        this.product_serial_no = product_serial_no;
    }

    public String getPut_date() {
        return put_date;
    }

    public void setPut_date(String put_date) {
        this.put_date = put_date;
    }

    public String getQty_on_hand() {
        return qty_on_hand;
    }

    public void setQty_on_hand(String qty_on_hand) {
        this.qty_on_hand = qty_on_hand;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRejected_qty() {
        return rejected_qty;
    }

    public void setRejected_qty(String rejected_qty) {
        this.rejected_qty = rejected_qty;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSelectQty() {
        return selectQty;
    }

    public void setSelectQty(int selectQty) {
        this.selectQty = selectQty;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getShelves_num() {
        return shelves_num;
    }

    public void setShelves_num(String shelves_num) {
        this.shelves_num = shelves_num;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getSurplus_quantity() {
        return surplus_quantity;
    }

    public String getUnit_buy_cost() {
        return unit_buy_cost;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getUnit_sale_cost() {
        return unit_sale_cost;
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

    public String getUpper_no() {
        return upper_no;
    }

    public List<SettingBean> getUser_list() {
        return user_list;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isUpper_no_status() {
        return upper_no_status;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    /**
     * 3 when the scanned quantity reaches the sendable old_qty, 2 when it goes beyond it, 1 while more may be sent.
     */
    public int getSendStatus() {
        double qty = ConvertUtils.toDouble(quantity);
        double oldQty = ConvertUtils.toDouble(old_qty);
        // Equality is tested first, then greater-than. For example, quantity "5" with old_qty "5"
        // gives 3, "6" with "5" gives 2, and "4" with "5" gives 1. The comparison is exact, so the
        // two values count as equal only when they convert to the same double.
        return qty == oldQty ? 3 : qty > oldQty ? 2 : 1;
    }
}
