/*
 * Holds one line of a payment document's body as a Serializable JavaBean, with a getter and setter
 * pair per field that passes each value through unchanged. line_no, ar_line_no, order_line_no and
 * sum_line are primitive ints and read 0 until set. Every other field is a String that reads null,
 * including the amounts, quantities, prices and invoice_line_no, so this class does no parsing or
 * arithmetic. References to other documents are held as number and line pairs, such as ar_no with
 * ar_line_no, order_no with order_line_no and web_payment_no with web_payment_line_no, and each
 * half is set on its own.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/*
付款单身Bean
 */
public class CashSecondBodyBean implements Serializable {

    /**
     * 表单号码
     */
    private String trans_no;
    /**
     * 行号
     */
    private int line_no;
    /**
     * 单据号码
     */
    private String ar_no;
    /**
     * 行号
     */
    private int ar_line_no;
    /**
     * 原币金额
     */
    private String ar_amt;
    /**
     * 累计收款金额
     */
    private String received_amt;
    /**
     * 备注
     */
    private String remark;
    /**
     * 用户自定义字段 1
     */
    private String user_1;
    /**
     * 用户自定义字段 2
     */
    private String user_2;
    /**
     * 用户自定义字段 3
     */
    private String user_3;
    /**
     * 用户自定义字段 4
     */
    private String user_4;
    /**
     * 用户自定义字段 5
     */
    private String user_5;
    /**
     * 建档时间
     */
    private String create_time;
    /**
     * 修改时间
     */
    private String edit_time;
    /**
     * 发票号
     */
    private String invoice_no;
    /**
     * 发票行号
     */
    private String invoice_line_no;
    /**
     * 采购单号
     */
    private String order_no;
    /**
     * 采购单行号
     */
    private int order_line_no;
    /**
     * 原币折扣
     */
    private String zk_amt;
    /**
     * 本位币应收金额
     */
    private String sys_ar_amt;
    /**
     * 本位币折让金额
     */
    private String sys_zk_amt;
    /**
     * 没入系统参数折让金额
     */
    private String act_amt;
    /**
     * 本位币金额
     */
    private String sys_act_amt;
    /**
     * 数量
     */
    private String quantity;
    /**
     * 交易数量
     */
    private String ar_quan;
    /**
     * 结案
     */
    private String closed;
    /**
     * 存货编号
     */
    private String part_id;
    /**
     * 已占用金额
     */
    private String used_amt;
    /**
     * 原币单价
     */
    private String unit_price;
    /**
     * sum_line has no doc comment. Being an int, it reads 0 until set, so a caller cannot tell 0
     * from never set.
     */
    private int sum_line;
    /**
     * 本位币单价
     */
    private String sys_unit_price;
    /**
     * 本位币已收金额
     */
    private String sys_recd_amt;
    /**
     * 用户自定义字段6
     */
    private String user_6;
    /**
     * 用户自定义字段7
     */
    private String user_7;
    /**
     * 用户自定义字段8
     */
    private String user_8;
    /**
     * 用户自定义字段9
     */
    private String user_9;
    /**
     * 用户自定义字段10
     */
    private String user_10;
    /**
     * 扫码序列号(发件管理式样使用)
     */
    private String serial_no;
    /**
     * 业务类型
     */
    private String trans_type;
    /**
     *新系统单号(新系统修改使用)
     */
    private String web_payment_no;
    /**
     * 新系统单行号(新系统修改使用)
     */
    private String web_payment_line_no;
    /**
     * 由开单货品代入的存货名称 规格
     */
    private String part_description;

    /**
     * Reads part_specification, declared just below. A method may use a field declared later, so
     * moving these accessors would not change behaviour.
     */
    public String getPart_specification() {
        return part_specification;
    }

    public void setPart_specification(String part_specification) {
        this.part_specification = part_specification;
    }

    /**
     * Kept apart from part_description; setting either one leaves the other unchanged.
     */
    private String part_specification;
    /**
     * 请款单号
     */
    private String web_act_pay_no;
    /**
     * 请款单行号
     */
    private String web_act_pay_line_no;
    /**
     * 第二单位
     */
    private String sec_unit;
    /**
     * 第二单位数量
     */
    private String sec_qty;
    /**
     * 第二单位类型 供应商-采资单位 客户-客户单位 为了显示单位名称
     */
    private String sec_unit_name;

    public String getPara_description() {
        return para_description;
    }

    /**
     * Stores the text as given. para_description is declared after its accessors, which is legal
     * for fields used inside methods.
     */
    public void setPara_description(String para_description) {
        this.para_description = para_description;
    }

    /**
     * 项目名称
     */
    private String para_description;

    /**
     * Because the first two letters of ID are upper case, JavaBeans introspection keeps the
     * property name as ID rather than lower-casing it.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * ID is a field of its own; nothing here links it to trans_no or line_no.
     */
    private String ID;

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    /**
     * Returns 0 for a line never set, since the field is a primitive int.
     */
    public int getLine_no() {
        return line_no;
    }

    /**
     * Accepts any int, including 0 and negative numbers; no range check is made.
     */
    public void setLine_no(int line_no) {
        this.line_no = line_no;
    }

    public String getAr_no() {
        return ar_no;
    }

    public void setAr_no(String ar_no) {
        this.ar_no = ar_no;
    }

    public int getAr_line_no() {
        return ar_line_no;
    }

    public void setAr_line_no(int ar_line_no) {
        this.ar_line_no = ar_line_no;
    }

    /**
     * The amount is text. Summing ar_amt over lines, for example "100.50" and "20", requires the
     * caller to parse each value, and a null or blank string would fail in the caller, not here.
     */
    public String getAr_amt() {
        return ar_amt;
    }

    public void setAr_amt(String ar_amt) {
        this.ar_amt = ar_amt;
    }

    public String getReceived_amt() {
        return received_amt;
    }

    public void setReceived_amt(String received_amt) {
        this.received_amt = received_amt;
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

    public String getZk_amt() {
        return zk_amt;
    }

    public void setZk_amt(String zk_amt) {
        this.zk_amt = zk_amt;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    /**
     * invoice_line_no is a String while ar_line_no and order_line_no are int. Comparing invoice
     * lines as text therefore puts "10" before "9"; numeric order needs parsing first.
     */
    public String getInvoice_line_no() {
        return invoice_line_no;
    }

    public void setInvoice_line_no(String invoice_line_no) {
        this.invoice_line_no = invoice_line_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Returns 0 when unset, so a line with no linked order still reports an order line number of 0
     * alongside a null order_no.
     */
    public int getOrder_line_no() {
        return order_line_no;
    }

    public void setOrder_line_no(int order_line_no) {
        this.order_line_no = order_line_no;
    }

    public String getAct_amt() {
        return act_amt;
    }

    /**
     * act_amt and sys_act_amt are separate fields; this setter updates neither sys_act_amt nor
     * ar_amt.
     */
    public void setAct_amt(String act_amt) {
        this.act_amt = act_amt;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAr_quan() {
        return ar_quan;
    }

    public void setAr_quan(String ar_quan) {
        this.ar_quan = ar_quan;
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

    /**
     * used_amt is stored as given; nothing here checks it against ar_amt or received_amt.
     */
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

    /**
     * Setting unit_price does not touch sys_unit_price, quantity or any amount; each must be set
     * by the caller.
     */
    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public int getSum_line() {
        return sum_line;
    }

    /**
     * Accepts any int value, 0 and negatives included, with no check against other fields.
     */
    public void setSum_line(int sum_line) {
        this.sum_line = sum_line;
    }

    public String getSys_ar_amt() {
        return sys_ar_amt;
    }

    public void setSys_ar_amt(String sys_ar_amt) {
        this.sys_ar_amt = sys_ar_amt;
    }

    public String getSys_act_amt() {
        return sys_act_amt;
    }

    public void setSys_act_amt(String sys_act_amt) {
        this.sys_act_amt = sys_act_amt;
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

    public String getSys_recd_amt() {
        return sys_recd_amt;
    }

    /**
     * sys_recd_amt is kept apart from received_amt; neither setter updates the other.
     */
    public void setSys_recd_amt(String sys_recd_amt) {
        this.sys_recd_amt = sys_recd_amt;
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

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getWeb_payment_no() {
        return web_payment_no;
    }

    public void setWeb_payment_no(String web_payment_no) {
        this.web_payment_no = web_payment_no;
    }

    public String getWeb_payment_line_no() {
        return web_payment_line_no;
    }

    /**
     * web_payment_line_no is text, unlike line_no. It and web_payment_no are written by two
     * separate setters, so one can be set without the other.
     */
    public void setWeb_payment_line_no(String web_payment_line_no) {
        this.web_payment_line_no = web_payment_line_no;
    }

    public String getPart_description() {
        return part_description;
    }

    public void setPart_description(String part_description) {
        this.part_description = part_description;
    }

    public String getWeb_act_pay_no() {
        return web_act_pay_no;
    }

    public void setWeb_act_pay_no(String web_act_pay_no) {
        this.web_act_pay_no = web_act_pay_no;
    }

    public String getWeb_act_pay_line_no() {
        return web_act_pay_line_no;
    }

    public void setWeb_act_pay_line_no(String web_act_pay_line_no) {
        this.web_act_pay_line_no = web_act_pay_line_no;
    }

    public String getSec_unit() {
        return sec_unit;
    }

    public void setSec_unit(String sec_unit) {
        this.sec_unit = sec_unit;
    }

    public String getSec_qty() {
        return sec_qty;
    }

    /**
     * sec_qty is separate from quantity and ar_quan; no conversion between units happens here.
     */
    public void setSec_qty(String sec_qty) {
        this.sec_qty = sec_qty;
    }

    public String getSec_unit_name() {
        return sec_unit_name;
    }

    /**
     * Stores the name text alone; sec_unit is not changed by this setter.
     */
    public void setSec_unit_name(String sec_unit_name) {
        this.sec_unit_name = sec_unit_name;
    }

}
