/*
 * Carries one detail line of a payment against payables as plain data: the line's own numbers, the
 * payable document and line it settles, purchase order, invoice and prepayment references,
 * amounts, quantities, free user fields and timestamps. Every field is a String, so amounts,
 * quantities, flags and times all travel as text, and any parsing or arithmetic happens in the
 * code that reads them. The class holds no logic: each setter stores its argument unchanged and
 * each getter returns the stored value, so a field stays null until it is set and calls may come
 * in any order. Implementing Serializable lets instances go through Java serialization, which
 * works because String is serializable.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * There are no cross-field checks, so paid_amt is never compared with ap_amt here and nothing
 * stops it from exceeding it; consistency is the job of whoever fills the bean.
 */
public class PaySecondBodyBean implements Serializable{
   private String  line_no; //行号
   private String  ap_line_no; //AP行号
   /**
    * The upper-case name is matched by getID and setID, so a tool that maps fields or bean
    * accessors by name sees this property under that exact spelling; renaming either side changes
    * what the tool sees.
    */
   private String  ID ;//GUID
   private String  trans_no; //对应应付账款第一行交易号，
   private String  ap_no; //应付单号（AP主表单号）
   /**
    * Held as text like every other amount: a value such as "100.00" is kept exactly as given, with
    * no rounding, scale check or numeric validation, and comparing two amounts as strings does not
    * order them numerically ("9" sorts after "10").
    */
   private String  ap_amt; //应付金额
   private String  paid_amt; //已付金额
   private String  pay_zk_amt; //预付抵扣金额
   /**
    * po_no and po_line_no are independent fields; setting one neither clears nor checks the other,
    * and the same holds for the invoice and prepayment number pairs.
    */
   private String  po_no;
   private String  po_line_no;
   private String  invoice_no; //发票号
   private String  invoice_line_no; //发票行号
   /**
    * The class never reads this value, so the exact text that callers test for, including its
    * case, is whatever the writer stored.
    */
   private String  sum_line; //汇总行=SUM时为资金性预付
   private String  remark; //备注
   private String  user_1; //自定义字段1
   private String  user_2; //自定义字段2
   private String  user_3; //自定义字段3
   private String  user_4; //自定义字段4
   private String  user_5; //自定义字段5
   private String  create_time;
   private String  edit_time;
   private String  rec_amt;
   private String  rec_quan;
   private String  quantity;
   /**
    * Stored as free text rather than a boolean, so the set of accepted flag values is fixed by the
    * code that writes and reads it, not here.
    */
   private String  closed; //冻结
   private String  used_amt; //已经使用的金额（如转采购入库统计已用金额)
   private String  part_id; //料号
   private String  unit_price; //应付折扣单价
   private String  trans_type; //交易类型
   private String  prepay_no;
   private String  prepay_line_no;
   /**
    * The sys_ amounts sit beside ap_amt, rec_amt, unit_price and paid_amt. Nothing in the class
    * copies or reconciles one group into the other, so each value must be set on its own.
    */
   private String  sys_ap_amt;
   private String  sys_rec_amt;
   private String  sys_zk_amt;
   private String  sys_unit_price;
   private String  sys_paid_amt;
   /**
    * Further free fields; like user_1 to user_5, they have no meaning or format imposed by this
    * class.
    */
   private String  user_6;
   private String  user_7;
   private String  user_8;
   private String  user_9;
   private String  user_10;
   private String  cost_center;
   private String  item_id;
   private String  serial_no;
   private String  web_cash_no;
   /**
    * sec_qty, sec_unit and sec_unit_name are set separately, and no conversion against quantity is
    * done here, so a changed quantity leaves sec_qty as it was.
    */
   private String  sec_qty;  //转换数量
   private String  sec_unit_name; //转换单位名称


    /**
     * Every accessor in this class reads or writes exactly one field, with no null handling,
     * trimming or copying; a null that is set comes back as null.
     */
    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getAp_line_no() {
        return ap_line_no;
    }

    public void setAp_line_no(String ap_line_no) {
        this.ap_line_no = ap_line_no;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getAp_no() {
        return ap_no;
    }

    public void setAp_no(String ap_no) {
        this.ap_no = ap_no;
    }

    public String getAp_amt() {
        return ap_amt;
    }

    public void setAp_amt(String ap_amt) {
        this.ap_amt = ap_amt;
    }

    public String getPaid_amt() {
        return paid_amt;
    }

    public void setPaid_amt(String paid_amt) {
        this.paid_amt = paid_amt;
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

    public String getPay_zk_amt() {
        return pay_zk_amt;
    }

    public void setPay_zk_amt(String pay_zk_amt) {
        this.pay_zk_amt = pay_zk_amt;
    }

    public String getPo_no() {
        return po_no;
    }

    public void setPo_no(String po_no) {
        this.po_no = po_no;
    }

    public String getPo_line_no() {
        return po_line_no;
    }

    public void setPo_line_no(String po_line_no) {
        this.po_line_no = po_line_no;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getInvoice_line_no() {
        return invoice_line_no;
    }

    public void setInvoice_line_no(String invoice_line_no) {
        this.invoice_line_no = invoice_line_no;
    }

    public String getRec_amt() {
        return rec_amt;
    }

    public void setRec_amt(String rec_amt) {
        this.rec_amt = rec_amt;
    }

    public String getRec_quan() {
        return rec_quan;
    }

    public void setRec_quan(String rec_quan) {
        this.rec_quan = rec_quan;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getUsed_amt() {
        return used_amt;
    }

    public void setUsed_amt(String used_amt) {
        this.used_amt = used_amt;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getSum_line() {
        return sum_line;
    }

    public void setSum_line(String sum_line) {
        this.sum_line = sum_line;
    }

    public String getPrepay_no() {
        return prepay_no;
    }

    public void setPrepay_no(String prepay_no) {
        this.prepay_no = prepay_no;
    }

    public String getPrepay_line_no() {
        return prepay_line_no;
    }

    public void setPrepay_line_no(String prepay_line_no) {
        this.prepay_line_no = prepay_line_no;
    }

    public String getSys_ap_amt() {
        return sys_ap_amt;
    }

    public void setSys_ap_amt(String sys_ap_amt) {
        this.sys_ap_amt = sys_ap_amt;
    }

    public String getSys_rec_amt() {
        return sys_rec_amt;
    }

    public void setSys_rec_amt(String sys_rec_amt) {
        this.sys_rec_amt = sys_rec_amt;
    }

    public String getSys_zk_amt() {
        return sys_zk_amt;
    }

    public void setSys_zk_amt(String sys_zk_amt) {
        this.sys_zk_amt = sys_zk_amt;
    }

    public String getSys_unit_price() {
        return sys_unit_price;
    }

    public void setSys_unit_price(String sys_unit_price) {
        this.sys_unit_price = sys_unit_price;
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

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getWeb_cash_no() {
        return web_cash_no;
    }

    public void setWeb_cash_no(String web_cash_no) {
        this.web_cash_no = web_cash_no;
    }

    /**
     * These fields are declared after the accessors above; their position has no effect in Java,
     * and each still has its own getter and setter further down.
     */
    private String  web_cash_line_no;

    private String  part_description;
    private String  part_specification;
    private String  web_act_rec_no;
    private String  web_act_rec_line_no;
    private String  sys_act_amt;
    private String  sec_unit;
    private String  para_description;

    public String getWeb_cash_line_no() {
        return web_cash_line_no;
    }

    public void setWeb_cash_line_no(String web_cash_line_no) {
        this.web_cash_line_no = web_cash_line_no;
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

    public String getWeb_act_rec_no() {
        return web_act_rec_no;
    }

    /**
     * The accessors from here on are interleaved; getters and setters pair by name, not by
     * position in the file.
     */
    public String getSys_act_amt() {
        return sys_act_amt;
    }

    public void setSys_act_amt(String sys_act_amt) {
        this.sys_act_amt = sys_act_amt;
    }

    public void setWeb_act_rec_no(String web_act_rec_no) {
        this.web_act_rec_no = web_act_rec_no;
    }

    public String getWeb_act_rec_line_no() {
        return web_act_rec_line_no;
    }

    public void setWeb_act_rec_line_no(String web_act_rec_line_no) {
        this.web_act_rec_line_no = web_act_rec_line_no;
    }

    /**
     * sec_unit and sec_unit_name are separate values, so changing one leaves the other untouched;
     * a caller switching units must set both if both are used.
     */
    public String getSec_unit() {
        return sec_unit;
    }

    public void setSec_unit(String sec_unit) {
        this.sec_unit = sec_unit;
    }

    public String getSec_qty() {
        return sec_qty;
    }

    public void setSec_qty(String sec_qty) {
        this.sec_qty = sec_qty;
    }

    public String getSec_unit_name() {
        return sec_unit_name;
    }

    public void setSec_unit_name(String sec_unit_name) {
        this.sec_unit_name = sec_unit_name;
    }

    public String getPara_description() {
        return para_description;
    }

    /**
     * Like every setter here, it replaces the previous value outright; nothing is appended or
     * merged.
     */
    public void setPara_description(String para_description) {
        this.para_description = para_description;
    }
}
