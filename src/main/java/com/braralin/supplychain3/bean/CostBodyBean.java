/*
 * Holds one line of a cost record as text fields, and can be written and read with Java
 * serialization. Callers fill it through the setters and read it back through the getters. No
 * method computes or checks anything, so each getter returns what its setter last stored, or null.
 * Amounts, references to an order, display names and rest values sit side by side, and no code
 * here keeps them consistent with each other.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * 费用订单体
 */
public class CostBodyBean implements Serializable {
    /**
     * Java serialization compares this number when reading an instance back. Keeping it at 1L lets
     * previously written data load after compatible changes; changing it makes such reads fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * No field is static except the version number, and none is transient, so every line field
     * below is written out when an instance is serialized.
     */
    private String trans_no;
    /**
     * line_no is text, so string comparison puts "10" before "9". Ordering lines by number needs
     * parsing outside this class.
     */
    private String line_no;
    /**
     * amount, paid_amt, invoice_amt and their sys_ counterparts are separate stored strings.
     * Nothing here computes a remainder such as amount minus paid_amt.
     */
    private String amount;
    private String remark;
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    /**
     * create_time and edit_time carry no format rule, and neither is filled in automatically.
     * Callers decide when and what to store.
     */
    private String create_time;
    private String edit_time;
    private String item_id;
    /**
     * order_no with order_line_no and orderid with orderline are two independent pairs. Setting
     * one pair leaves the other untouched.
     */
    private String order_no;
    private String order_line_no;
    private String part_id;
    private String paid_amt;
    private String trans_date;
    /**
     * closed and invoice_closed are separate flags with no link between them.
     */
    private String closed;
    private String salesman;
    private String cost_center;
    private String sys_amount;
    private String sys_paid_amt;
    /**
     * The ten user_N slots take any text and are stored as given.
     */
    private String user_6;
    private String user_7;
    private String user_8;
    private String user_9;
    private String user_10;
    private String serial_no;
    /**
     * cost_center2 and salesman2 are held apart from cost_center and salesman. Changing one does
     * not change the other.
     */
    private String cost_center2;
    private String salesman2;
    private String customer_id;
    private String vendor_id;
    private String customer_fx;
    private String invoice_closed;
    private String invoice_amt;
    private String sys_invoice_amt;
    /**
     * fromordertype takes any text, and no allowed set of values is enforced here.
     */
    private String fromordertype;
    private String orderid;
    private String orderline;
    private String trans_type;
    private String type_trans_no;
    /**
     * The name fields sit next to the ids they go with, but setting customer_id, vendor_id,
     * salesman or cost_center does not refresh any name. Callers must set both.
     */
    private String customer_short_name;
    private String salesman_name;
    private String cost_center_name;
    private String cost_item_name;
    private String cost_collection_name;
    private String cost_department_name;
    private String vendor_short_name;

    /**
     * part_description and part_specification are not looked up from part_id. They hold only what
     * was last set.
     */
    private String part_description;
    private String part_specification;
    /**
     * These three fields begin with a capital letter. Their setters therefore assign without
     * this., relying on the parameter names differing in case.
     */
    private String Restquantity;
    private String Restamount;
    private String Restall_amt;


    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUser_1() {
        return user_1;
    }

    public void setUser_1(String user_1) {
        this.user_1 = user_1;
    }

    public String getUser_2() {
        return user_2;
    }

    public void setUser_2(String user_2) {
        this.user_2 = user_2;
    }

    public String getUser_3() {
        return user_3;
    }

    public void setUser_3(String user_3) {
        this.user_3 = user_3;
    }

    public String getUser_4() {
        return user_4;
    }

    public void setUser_4(String user_4) {
        this.user_4 = user_4;
    }

    public String getUser_5() {
        return user_5;
    }

    public void setUser_5(String user_5) {
        this.user_5 = user_5;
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

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_line_no() {
        return order_line_no;
    }

    public void setOrder_line_no(String order_line_no) {
        this.order_line_no = order_line_no;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getPaid_amt() {
        return paid_amt;
    }

    public void setPaid_amt(String paid_amt) {
        this.paid_amt = paid_amt;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getSys_amount() {
        return sys_amount;
    }

    public void setSys_amount(String sys_amount) {
        this.sys_amount = sys_amount;
    }

    public String getSys_paid_amt() {
        return sys_paid_amt;
    }

    public void setSys_paid_amt(String sys_paid_amt) {
        this.sys_paid_amt = sys_paid_amt;
    }

    public String getUser_6() {
        return user_6;
    }

    public void setUser_6(String user_6) {
        this.user_6 = user_6;
    }

    public String getUser_7() {
        return user_7;
    }

    public void setUser_7(String user_7) {
        this.user_7 = user_7;
    }

    public String getUser_8() {
        return user_8;
    }

    public void setUser_8(String user_8) {
        this.user_8 = user_8;
    }

    public String getUser_9() {
        return user_9;
    }

    public void setUser_9(String user_9) {
        this.user_9 = user_9;
    }

    public String getUser_10() {
        return user_10;
    }

    public void setUser_10(String user_10) {
        this.user_10 = user_10;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getCost_center2() {
        return cost_center2;
    }

    public void setCost_center2(String cost_center2) {
        this.cost_center2 = cost_center2;
    }

    public String getSalesman2() {
        return salesman2;
    }

    public void setSalesman2(String salesman2) {
        this.salesman2 = salesman2;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getCustomer_fx() {
        return customer_fx;
    }

    public void setCustomer_fx(String customer_fx) {
        this.customer_fx = customer_fx;
    }

    public String getInvoice_closed() {
        return invoice_closed;
    }

    public void setInvoice_closed(String invoice_closed) {
        this.invoice_closed = invoice_closed;
    }

    public String getInvoice_amt() {
        return invoice_amt;
    }

    public void setInvoice_amt(String invoice_amt) {
        this.invoice_amt = invoice_amt;
    }

    public String getSys_invoice_amt() {
        return sys_invoice_amt;
    }

    public void setSys_invoice_amt(String sys_invoice_amt) {
        this.sys_invoice_amt = sys_invoice_amt;
    }

    public String getFromordertype() {
        return fromordertype;
    }

    public void setFromordertype(String fromordertype) {
        this.fromordertype = fromordertype;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderline() {
        return orderline;
    }

    public void setOrderline(String orderline) {
        this.orderline = orderline;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getType_trans_no() {
        return type_trans_no;
    }

    public void setType_trans_no(String type_trans_no) {
        this.type_trans_no = type_trans_no;
    }

    public String getCustomer_short_name() {
        return customer_short_name;
    }

    public void setCustomer_short_name(String customer_short_name) {
        this.customer_short_name = customer_short_name;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public String getCost_center_name() {
        return cost_center_name;
    }

    public void setCost_center_name(String cost_center_name) {
        this.cost_center_name = cost_center_name;
    }

    public String getCost_item_name() {
        return cost_item_name;
    }

    public void setCost_item_name(String cost_item_name) {
        this.cost_item_name = cost_item_name;
    }

    public String getCost_collection_name() {
        return cost_collection_name;
    }

    public void setCost_collection_name(String cost_collection_name) {
        this.cost_collection_name = cost_collection_name;
    }

    public String getCost_department_name() {
        return cost_department_name;
    }

    public void setCost_department_name(String cost_department_name) {
        this.cost_department_name = cost_department_name;
    }

    public String getVendor_short_name() {
        return vendor_short_name;
    }

    public void setVendor_short_name(String vendor_short_name) {
        this.vendor_short_name = vendor_short_name;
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

    /**
     * Under JavaBeans naming, the property name comes from this getter as restquantity, not from
     * the capitalised field name.
     */
    public String getRestquantity() {
        return Restquantity;
    }

    /**
     * If the parameter were renamed to Restquantity, this line would assign the parameter to
     * itself and the field would stay unchanged.
     */
    public void setRestquantity(String restquantity) {
        Restquantity = restquantity;
    }

    public String getRestamount() {
        return Restamount;
    }

    /**
     * The same case rule holds here: restamount must stay distinct from Restamount.
     */
    public void setRestamount(String restamount) {
        Restamount = restamount;
    }

    public String getRestall_amt() {
        return Restall_amt;
    }

    /**
     * As with the other two, the lower-case parameter restall_amt is what lets the assignment
     * reach the field Restall_amt.
     */
    public void setRestall_amt(String restall_amt) {
        Restall_amt = restall_amt;
    }
}
