/*
 * Holds one detail line of a document as plain mutable fields. Each field is a String, set and
 * read through its matching setter and getter, with no validation, conversion or cross-field
 * logic. Amounts, quantities, prices, rates, dates and flags all arrive and leave as text, so any
 * arithmetic or comparison happens in the caller after parsing. Many fields come in
 * number-and-line pairs that name another document and one of its lines. No constructor is
 * declared, so every field starts as null.
 */
package com.braralin.supplychain3.bean;

public class ActRecBodyBean {

    /**
     * Row identifier held as text; nothing here checks it for uniqueness or ties it to line_no.
     */
    private String ID;
    /**
     * Pairs by name with line_no, declared near the end of the field list; the two are set
     * independently.
     */
    private String trans_no;
    private String shipper_no;
    /**
     * The amount fields from here to received_amt are decimal values carried as text. For example,
     * adding "100.50" and "20" with string concatenation gives "100.5020", so parse before
     * summing.
     */
    private String ar_amt;
    private String goods_amt;
    private String tax_amt;
    private String disc_amt;
    private String received_amt;
    private String remark;
    /**
     * A closed state kept as a String rather than a boolean. A line never marked reads as null,
     * not as false or any open value.
     */
    private String closed;
    /**
     * Names a source order; the matching line sits in order_no_line, so both values are needed to
     * point at one order line.
     */
    private String order_no;
    /**
     * Rate as text. Whether it is a fraction or a percentage is not fixed by this class, so check
     * the producer before computing tax from it.
     */
    private String tax_rate;
    /**
     * First run of ten free user fields, user_1 through user_10, split by declaration into two
     * groups. This class gives them no fixed meaning.
     */
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    /**
     * This and the other time and date fields (edit_time, due_date, trans_date) are unparsed text
     * with no enforced format.
     */
    private String create_time;
    private String edit_time;
    /**
     * Accepts any text; nothing here restricts it to TransType codes such as "INVOICE".
     */
    private String trans_type;
    private String due_date;
    private String part_id;
    /**
     * Quantity, unit price and received quantity are text. A product such as quantity "3" times
     * unit_price "2.5" = 7.5 must be computed by the caller after parsing.
     */
    private String quantity;
    private String unit_price;
    private String rec_quantity;
    /**
     * Kept apart from part_id; neither field is filled from the other.
     */
    private String item_id;
    /**
     * Second run of the free user fields, continuing from user_5 up to user_10.
     */
    private String user_6;
    private String user_7;
    private String user_8;
    private String user_9;
    private String user_10;
    private String trans_date;
    /**
     * Unit code; the readable unit_name is a separate field, and this class does not keep the two
     * in step.
     */
    private String unit;
    /**
     * Paired with invoice_no_line. The later invoice_number is a separate field, and nothing here
     * links it to this pair.
     */
    private String invoice_no;
    private String invoice_no_line;
    private String tax_price;
    private String cash_term;
    private String invoice_number;
    private String invoice_tax_amt;
    /**
     * The sys_ fields shadow ar_amt, goods_amt, tax_price and unit_price, plus a received amount,
     * under a sys_ prefix. Setting one side never updates the other.
     */
    private String sys_ar_amt;
    private String sys_goods_amt;
    private String sys_tax_price;
    private String sys_unit_price;
    private String sys_rec_amt;
    /**
     * A general amount distinct from ar_amt and goods_amt; no formula connects them here.
     */
    private String amount;
    private String lot_no;
    /**
     * Number-and-line pair; exchange_line_no is only meaningful together with exchange_trans_no.
     */
    private String exchange_trans_no;
    private String exchange_line_no;
    /**
     * Another number-and-line pair, completed by rec_bal_line.
     */
    private String rec_bal_no;
    private String rec_bal_line;
    private String serial_no;
    private String check_no;
    /**
     * Discount reference pair with discount_line_no; its shadow amount is sys_disc_amt.
     */
    private String discount_no;
    private String discount_line_no;
    private String sys_disc_amt;
    /**
     * Flag held as text, like closed; unset reads as null.
     */
    private String if_sign;
    /**
     * Pairs with web_act_pay_line_no, the last field declared before drawing_file.
     */
    private String web_act_pay_no;
    private String cust_co;
    private String part_description;
    private String part_specification;
    private String unit_name;
    /**
     * Number-and-line pair completed by web_pur_receipt_line_no.
     */
    private String web_pur_receipt_no;
    private String web_pur_receipt_line_no;
    /**
     * Secondary-unit trio with sec_qty and sec_unit_name. sec_qty is text and is not derived from
     * quantity.
     */
    private String sec_unit;
    private String sec_qty;
    private String sec_unit_name;
    private String para_description;
    /**
     * POS trio of quantity, amount and closed text, independent of quantity, amount and closed
     * above.
     */
    private String pos_cash_qty;
    private String pos_cash_amt;
    private String pos_cash_closed;
    /**
     * The three Rest fields start with a capital R while their accessors read getRestquantity and
     * similar. Tools that map by field name see a different spelling from tools that map by
     * accessor name.
     */
    private String Restquantity;
    private String Restamount;
    private String Restall_amt;
    /**
     * Completes the order_no pair declared earlier.
     */
    private String order_no_line;
    /**
     * Completes the shipper_no pair declared earlier.
     */
    private String shipper_line_no;
    /**
     * Completes the trans_no pair declared earlier.
     */
    private String line_no;
    private String web_act_pay_line_no;

    /**
     * Drawing reference as text; its form is decided by whoever fills it.
     */
    private String drawing_file;//图纸

    /**
     * Each getter returns the stored reference as is, and each setter overwrites it and accepts
     * null. Any field never set therefore reads back as null.
     */
    public String getDrawing_file() {
        return drawing_file;
    }

    public void setDrawing_file(String drawing_file) {
        this.drawing_file = drawing_file;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getShipper_line_no() {
        return shipper_line_no;
    }

    public void setShipper_line_no(String shipper_line_no) {
        this.shipper_line_no = shipper_line_no;
    }

    public String getOrder_no_line() {
        return order_no_line;
    }

    public void setOrder_no_line(String order_no_line) {
        this.order_no_line = order_no_line;
    }

    public String getWeb_act_pay_line_no() {
        return web_act_pay_line_no;
    }

    public void setWeb_act_pay_line_no(String web_act_pay_line_no) {
        this.web_act_pay_line_no = web_act_pay_line_no;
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

    public String getShipper_no() {
        return shipper_no;
    }

    public void setShipper_no(String shipper_no) {
        this.shipper_no = shipper_no;
    }

    /**
     * Returns the raw text. A caller that parses it has to handle null as well as non-numeric
     * text.
     */
    public String getAr_amt() {
        return ar_amt;
    }

    public void setAr_amt(String ar_amt) {
        this.ar_amt = ar_amt;
    }

    public String getGoods_amt() {
        return goods_amt;
    }

    public void setGoods_amt(String goods_amt) {
        this.goods_amt = goods_amt;
    }

    public String getTax_amt() {
        return tax_amt;
    }

    public void setTax_amt(String tax_amt) {
        this.tax_amt = tax_amt;
    }

    public String getDisc_amt() {
        return disc_amt;
    }

    public void setDisc_amt(String disc_amt) {
        this.disc_amt = disc_amt;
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

    /**
     * A null result means the flag was never set, which differs from any text value a producer
     * uses for open or closed.
     */
    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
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

    /**
     * Returns whatever text was stored; callers comparing with TransType constants must match case
     * exactly.
     */
    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    /**
     * Returns quantity unchanged as text; parse it before comparing with rec_quantity, because
     * "10" sorts before "9" as a string.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getRec_quantity() {
        return rec_quantity;
    }

    public void setRec_quantity(String rec_quantity) {
        this.rec_quantity = rec_quantity;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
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

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getInvoice_no_line() {
        return invoice_no_line;
    }

    public void setInvoice_no_line(String invoice_no_line) {
        this.invoice_no_line = invoice_no_line;
    }

    public String getTax_price() {
        return tax_price;
    }

    public void setTax_price(String tax_price) {
        this.tax_price = tax_price;
    }

    public String getCash_term() {
        return cash_term;
    }

    public void setCash_term(String cash_term) {
        this.cash_term = cash_term;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public String getInvoice_tax_amt() {
        return invoice_tax_amt;
    }

    public void setInvoice_tax_amt(String invoice_tax_amt) {
        this.invoice_tax_amt = invoice_tax_amt;
    }

    /**
     * The shadow amount only; reading it gives no information about ar_amt.
     */
    public String getSys_ar_amt() {
        return sys_ar_amt;
    }

    public void setSys_ar_amt(String sys_ar_amt) {
        this.sys_ar_amt = sys_ar_amt;
    }

    public String getSys_goods_amt() {
        return sys_goods_amt;
    }

    public void setSys_goods_amt(String sys_goods_amt) {
        this.sys_goods_amt = sys_goods_amt;
    }

    public String getSys_tax_price() {
        return sys_tax_price;
    }

    public void setSys_tax_price(String sys_tax_price) {
        this.sys_tax_price = sys_tax_price;
    }

    public String getSys_unit_price() {
        return sys_unit_price;
    }

    public void setSys_unit_price(String sys_unit_price) {
        this.sys_unit_price = sys_unit_price;
    }

    public String getSys_rec_amt() {
        return sys_rec_amt;
    }

    public void setSys_rec_amt(String sys_rec_amt) {
        this.sys_rec_amt = sys_rec_amt;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLot_no() {
        return lot_no;
    }

    public void setLot_no(String lot_no) {
        this.lot_no = lot_no;
    }

    public String getExchange_trans_no() {
        return exchange_trans_no;
    }

    public void setExchange_trans_no(String exchange_trans_no) {
        this.exchange_trans_no = exchange_trans_no;
    }

    public String getExchange_line_no() {
        return exchange_line_no;
    }

    public void setExchange_line_no(String exchange_line_no) {
        this.exchange_line_no = exchange_line_no;
    }

    public String getRec_bal_no() {
        return rec_bal_no;
    }

    public void setRec_bal_no(String rec_bal_no) {
        this.rec_bal_no = rec_bal_no;
    }

    public String getRec_bal_line() {
        return rec_bal_line;
    }

    public void setRec_bal_line(String rec_bal_line) {
        this.rec_bal_line = rec_bal_line;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getCheck_no() {
        return check_no;
    }

    public void setCheck_no(String check_no) {
        this.check_no = check_no;
    }

    public String getDiscount_no() {
        return discount_no;
    }

    public void setDiscount_no(String discount_no) {
        this.discount_no = discount_no;
    }

    public String getDiscount_line_no() {
        return discount_line_no;
    }

    public void setDiscount_line_no(String discount_line_no) {
        this.discount_line_no = discount_line_no;
    }

    public String getSys_disc_amt() {
        return sys_disc_amt;
    }

    public void setSys_disc_amt(String sys_disc_amt) {
        this.sys_disc_amt = sys_disc_amt;
    }

    public String getIf_sign() {
        return if_sign;
    }

    public void setIf_sign(String if_sign) {
        this.if_sign = if_sign;
    }

    public String getWeb_act_pay_no() {
        return web_act_pay_no;
    }

    public void setWeb_act_pay_no(String web_act_pay_no) {
        this.web_act_pay_no = web_act_pay_no;
    }

    public String getCust_co() {
        return cust_co;
    }

    public void setCust_co(String cust_co) {
        this.cust_co = cust_co;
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

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getWeb_pur_receipt_no() {
        return web_pur_receipt_no;
    }

    public void setWeb_pur_receipt_no(String web_pur_receipt_no) {
        this.web_pur_receipt_no = web_pur_receipt_no;
    }

    public String getWeb_pur_receipt_line_no() {
        return web_pur_receipt_line_no;
    }

    public void setWeb_pur_receipt_line_no(String web_pur_receipt_line_no) {
        this.web_pur_receipt_line_no = web_pur_receipt_line_no;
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

    public void setPara_description(String para_description) {
        this.para_description = para_description;
    }

    /**
     * POS quantity text, separate from quantity; no check keeps them equal.
     */
    public String getPos_cash_qty() {
        return pos_cash_qty;
    }

    public void setPos_cash_qty(String pos_cash_qty) {
        this.pos_cash_qty = pos_cash_qty;
    }

    public String getPos_cash_amt() {
        return pos_cash_amt;
    }

    public void setPos_cash_amt(String pos_cash_amt) {
        this.pos_cash_amt = pos_cash_amt;
    }

    public String getPos_cash_closed() {
        return pos_cash_closed;
    }

    public void setPos_cash_closed(String pos_cash_closed) {
        this.pos_cash_closed = pos_cash_closed;
    }

    /**
     * Accessor spelling lowers nothing about the field, which stays Restquantity with a capital R.
     */
    public String getRestquantity() {
        return Restquantity;
    }

    public void setRestquantity(String Restquantity) {
        this.Restquantity = Restquantity;
    }

    public String getRestamount() {
        return Restamount;
    }

    public void setRestamount(String Restamount) {
        this.Restamount = Restamount;
    }

    /**
     * Returns the capital-R field Restall_amt as text; no total is computed from Restquantity or
     * Restamount.
     */
    public String getRestall_amt() {
        return Restall_amt;
    }

    /**
     * Overwrites the stored text with no check against Restamount.
     */
    public void setRestall_amt(String Restall_amt) {
        this.Restall_amt = Restall_amt;
    }
}
