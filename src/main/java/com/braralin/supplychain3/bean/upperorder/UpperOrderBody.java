/*
 * Holds one flat, mutable record of text values, such as document and line numbers, quantities,
 * prices, amounts, dates, codes with display names, and numbered user and remark slots, plus two
 * boolean flags. Each field has a getter and a setter that touch only that field. Only
 * getInvoice_amt, ifSnoFlag and ifLnoFlag compute anything. Three fields start with non-null
 * values and all others start null. Objects share no state and need no call order, so any setter
 * may run at any time and a getter returns exactly what was last stored, apart from the
 * invoice-amount default.
 */
package com.braralin.supplychain3.bean.upperorder;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field or member changes that value, and a stream written by an earlier shape of
 * the class then fails to read with InvalidClassException. There is also no equals or hashCode
 * override, so two records holding identical text still compare unequal and hash apart in
 * collections. Only the implicit no-argument constructor exists, so every value is filled in
 * through setters.
 */
public class UpperOrderBody implements Serializable {
    /**
     * This first group of fields, like every String field without an initializer, starts as null.
     * It stays null until its setter is called, so callers that parse these values as numbers must
     * handle null themselves.
     */
    private String paid_amt;
    private String sys_paid_amt;
    /**
     * customer_fx and customer_fx_name are stored independently. Nothing here keeps a code and its
     * display name in step, so code that changes one must also update the other or the record will
     * show a stale name.
     */
    private String customer_fx;
    private String customer_fx_name;
    private String vendor_name;
    /**
     * cost_center2 and salesman2 each have a separate _name partner, and both are also separate
     * from the unnumbered cost_center and salesman fields declared near the end of the class.
     * Writing one of these fields never updates another.
     */
    private String cost_center2;
    private String cost_center2_name;
    private String salesman2;
    private String salesman2_name;

    /**
     * adj_closed and the other *_closed fields are plain Strings, not booleans. No helper
     * interprets them the way ifSnoFlag interprets if_sno, so any comparison against a closed
     * marker must be written by the caller. It would also be case-sensitive if written with
     * equals.
     */
    private String adj_closed;
    private String count_unit;
    private String count_unit_price;
    private String disc_amt;
    private String drawing_file;
    private String due_date;
    /**
     * if_balance and if_balance1 are two unrelated slots. Setting one leaves the other as it was,
     * and neither has a boolean helper.
     */
    private String if_balance;
    private String if_balance1;
    private String if_fx;
    private String location_name;
    private String para_description;
    private String parent_line;
    private String part_description;
    private String part_specification;
    private String pos_payment_amt;
    private String pos_payment_closed;
    private String pos_payment_qty;
    private String rec_notice_line;
    private String rec_notice_no;
    /**
     * Quantities such as rec_quantity, shipped_qty and use_qty are held as text, not numbers.
     * Formatting such as "5" versus "5.00" is kept exactly as given, and two equal amounts in
     * different formats are not equal as Strings.
     */
    private String rec_quantity;
    private String received_amt;
    private String sec_qty;
    private String sec_unit;
    private String sec_unit_name;
    private String serial_no;
    private String shipped_qty;
    private String shipper_closed;
    private String shipper_no;
    /**
     * sys_all_amt, sys_amount, sys_tax_amt, sys_tax_price and sys_unit_price are never derived
     * from their unprefixed counterparts or from exchange_rate. Each holds only what its setter
     * was given.
     */
    private String sys_all_amt;
    private String sys_amount;
    private String sys_tax_amt;
    private String sys_tax_price;
    private String sys_unit_price;
    private String tax_amt;
    private String temp_ap_amt;
    private String temp_ap_qty;
    /**
     * temp_recv_line_no here, and temp_receipt_no and temp_receipt_line_no declared later, are
     * four separate fields with no link between them.
     */
    private String temp_recv_line_no;
    private String temp_shipper_line_no;
    private String temp_shipper_no;
    private String unit_name;
    private String use_qty;
    /**
     * user_6 to user_10 are declared in this group, while user_1 to user_5 and user_11 to user_15
     * are declared in the block at the end of the class. All fifteen are independent Strings.
     */
    private String user_6;
    private String user_7;
    private String user_8;
    private String user_9;
    private String user_10;
    private String vend_part_id;
    private String vendor_line;
    private String vendor_no;
    private String web_cust_order_line_no;
    private String web_cust_order_no;
    private String web_shipper_line_no;
    private String web_shipper_no;
    private String zk_closed;

    /**
     * eng_description is declared in the block at the end of the class. Java gives a field
     * class-wide scope regardless of position, so an accessor may refer to a field declared below
     * it.
     */
    public String getEng_description() {
        return eng_description;
    }

    public void setEng_description(String eng_description) {
        this.eng_description = eng_description;
    }

    /**
     * Returns pay_zk_amt unchanged, so a record that never received a value gives null. Unlike
     * getInvoice_amt, nothing substitutes "0.00" here.
     */
    public String getPay_zk_amt() {
        return pay_zk_amt;
    }

    public void setPay_zk_amt(String pay_zk_amt) {
        this.pay_zk_amt = pay_zk_amt;
    }

    /**
     * rec_amt and rec_amt2 are separate fields with separate accessors. Writing through setRec_amt
     * never changes getRec_amt2, and the reverse holds too.
     */
    public String getRec_amt() {
        return rec_amt;
    }

    public void setRec_amt(String rec_amt) {
        this.rec_amt = rec_amt;
    }


    /**
     * dept_id and dept_name form another code-and-name pair with no coupling. A caller that
     * switches the department code must also set the name, or getDept_name keeps returning the old
     * text.
     */
    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    /**
     * executant_man and executant_man2 are distinct slots, each with its own _name field, giving
     * four Strings that are set and read independently.
     */
    public String getExecutant_man() {
        return executant_man;
    }

    public void setExecutant_man(String executant_man) {
        this.executant_man = executant_man;
    }

    public String getExecutant_man_name() {
        return executant_man_name;
    }

    public void setExecutant_man_name(String executant_man_name) {
        this.executant_man_name = executant_man_name;
    }

    /**
     * accept_type and save_type each pair a code with a display name. As with the other pairs, the
     * setters do no lookup, so the name is only as current as the last setter call.
     */
    public String getAccept_type() {
        return accept_type;
    }

    public void setAccept_type(String accept_type) {
        this.accept_type = accept_type;
    }

    public String getAccept_type_name() {
        return accept_type_name;
    }

    public void setAccept_type_name(String accept_type_name) {
        this.accept_type_name = accept_type_name;
    }

    public String getSave_type() {
        return save_type;
    }

    public void setSave_type(String save_type) {
        this.save_type = save_type;
    }

    public String getSave_type_name() {
        return save_type_name;
    }

    public void setSave_type_name(String save_type_name) {
        this.save_type_name = save_type_name;
    }

    public String getRec_amt2() {
        return rec_amt2;
    }

    public void setRec_amt2(String rec_amt2) {
        this.rec_amt2 = rec_amt2;
    }

    /**
     * executant_man2 is independent of executant_man. Setting one leaves the other and both name
     * fields untouched.
     */
    public String getExecutant_man2() {
        return executant_man2;
    }

    public void setExecutant_man2(String executant_man2) {
        this.executant_man2 = executant_man2;
    }

    public String getExecutant_man2_name() {
        return executant_man2_name;
    }

    public void setExecutant_man2_name(String executant_man2_name) {
        this.executant_man2_name = executant_man2_name;
    }

    /**
     * sys_ap_amt and sys_rec_amt2 are not computed from ap_amt, rec_amt2 or the exchange rate.
     * They only hold what was last passed in.
     */
    public String getSys_ap_amt() {
        return sys_ap_amt;
    }

    public void setSys_ap_amt(String sys_ap_amt) {
        this.sys_ap_amt = sys_ap_amt;
    }

    public String getSys_rec_amt2() {
        return sys_rec_amt2;
    }

    public void setSys_rec_amt2(String sys_rec_amt2) {
        this.sys_rec_amt2 = sys_rec_amt2;
    }

    /**
     * if_dedu is a raw String with no helper like ifSnoFlag. Callers decide themselves which text
     * counts as set, and a null value is returned as null.
     */
    public String getIf_dedu() {
        return if_dedu;
    }

    public void setIf_dedu(String if_dedu) {
        this.if_dedu = if_dedu;
    }

    /**
     * user_11 to user_15 are returned exactly as stored, including null and empty strings. No
     * length limit or trimming is applied anywhere in this class.
     */
    public String getUser_11() {
        return user_11;
    }

    public void setUser_11(String user_11) {
        this.user_11 = user_11;
    }

    public String getUser_12() {
        return user_12;
    }

    public void setUser_12(String user_12) {
        this.user_12 = user_12;
    }

    public String getUser_13() {
        return user_13;
    }

    public void setUser_13(String user_13) {
        this.user_13 = user_13;
    }

    public String getUser_14() {
        return user_14;
    }

    public void setUser_14(String user_14) {
        this.user_14 = user_14;
    }

    public String getUser_15() {
        return user_15;
    }

    public void setUser_15(String user_15) {
        this.user_15 = user_15;
    }

    /**
     * salesman_name pairs with the salesman field, and cost_center_name with cost_center. Both
     * partners live in the field block at the end of the class and are set through their own
     * setters.
     */
    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    /**
     * Returns cost_center_name as stored. It is not looked up from cost_center, so the two can
     * disagree if only one setter was called.
     */
    public String getCost_center_name() {
        return cost_center_name;
    }

    public void setCost_center_name(String cost_center_name) {
        this.cost_center_name = cost_center_name;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    /**
     * Paid amounts come back as raw text. On a fresh record this gives null, whereas
     * getInvoice_amt on a fresh record gives "0.00".
     */
    public String getPaid_amt() {
        return paid_amt;
    }

    public void setPaid_amt(String paid_amt) {
        this.paid_amt = paid_amt;
    }

    public String getSys_paid_amt() {
        return sys_paid_amt;
    }

    public void setSys_paid_amt(String sys_paid_amt) {
        this.sys_paid_amt = sys_paid_amt;
    }

    /**
     * customer_fx is distinct from customer_id. Each keeps its own value and has its own _name
     * partner.
     */
    public String getCustomer_fx() {
        return customer_fx;
    }

    public void setCustomer_fx(String customer_fx) {
        this.customer_fx = customer_fx;
    }

    public String getCustomer_fx_name() {
        return customer_fx_name;
    }

    public void setCustomer_fx_name(String customer_fx_name) {
        this.customer_fx_name = customer_fx_name;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getCost_center2() {
        return cost_center2;
    }

    public void setCost_center2(String cost_center2) {
        this.cost_center2 = cost_center2;
    }

    public String getCost_center2_name() {
        return cost_center2_name;
    }

    public void setCost_center2_name(String cost_center2_name) {
        this.cost_center2_name = cost_center2_name;
    }

    public String getSalesman2() {
        return salesman2;
    }

    public void setSalesman2(String salesman2) {
        this.salesman2 = salesman2;
    }

    public String getSalesman2_name() {
        return salesman2_name;
    }

    public void setSalesman2_name(String salesman2_name) {
        this.salesman2_name = salesman2_name;
    }

    /**
     * line_project_id and project_id, with their _name partners, are two separate code-and-name
     * pairs. Setting the line-level pair never fills the other pair.
     */
    public String getLine_project_id() {
        return line_project_id;
    }

    public void setLine_project_id(String line_project_id) {
        this.line_project_id = line_project_id;
    }

    public String getLine_project_name() {
        return line_project_name;
    }

    public void setLine_project_name(String line_project_name) {
        this.line_project_name = line_project_name;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * line_user_11 to line_user_15 continue the line_user_1 to line_user_10 series declared later.
     * All are independent nullable Strings.
     */
    public String getLine_user_11() {
        return line_user_11;
    }

    public void setLine_user_11(String line_user_11) {
        this.line_user_11 = line_user_11;
    }

    public String getLine_user_12() {
        return line_user_12;
    }

    public void setLine_user_12(String line_user_12) {
        this.line_user_12 = line_user_12;
    }

    public String getLine_user_13() {
        return line_user_13;
    }

    public void setLine_user_13(String line_user_13) {
        this.line_user_13 = line_user_13;
    }

    public String getLine_user_14() {
        return line_user_14;
    }

    public void setLine_user_14(String line_user_14) {
        this.line_user_14 = line_user_14;
    }

    public String getLine_user_15() {
        return line_user_15;
    }

    public void setLine_user_15(String line_user_15) {
        this.line_user_15 = line_user_15;
    }

    /**
     * payment_id, payment_term, price_term and cash_term are four separate fields. None is derived
     * from or checked against another.
     */
    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    /**
     * unit_buy_cost is stored as text and is not compared with unit_price, tax_price or amount.
     */
    public String getUnit_buy_cost() {
        return unit_buy_cost;
    }

    public void setUnit_buy_cost(String unit_buy_cost) {
        this.unit_buy_cost = unit_buy_cost;
    }

    /**
     * Under JavaBeans naming, this getter and setAuto_lot_no expose a boolean property called
     * auto_lot_no. The backing field isAuto_lot_no defaults to false on a new instance.
     */
    public boolean isAuto_lot_no() {
        return isAuto_lot_no;
    }

    /**
     * No this. qualifier is needed because the parameter auto_lot_no and the field isAuto_lot_no
     * have different names, so the bare field name already refers to the instance field.
     */
    public void setAuto_lot_no(boolean auto_lot_no) {
        isAuto_lot_no = auto_lot_no;
    }

    /**
     * Returns the raw if_sno text. Use ifSnoFlag when a yes or no answer is needed, since this
     * getter can return null or any other string.
     */
    public String getIf_sno() {
        return if_sno;
    }

    public void setIf_sno(String if_sno) {
        this.if_sno = if_sno;
    }

    /**
     * True only when if_sno equals "Y" exactly, and the comparison is case-sensitive. With null or
     * "", isEmpty short-circuits to false. "Y" gives true, while "y", "N" and " Y" all give false.
     * A null if_sno can never reach equals here, and "Y".equals(null) would be false anyway.
     */
    public boolean ifSnoFlag() {
        return !TextUtils.isEmpty(if_sno) && "Y".equals(if_sno);
    }

    public String getIf_lot() {
        return if_lot;
    }

    /**
     * if_lot is the field that ifLnoFlag reads. Storing anything other than exactly "Y" makes that
     * flag false.
     */
    public void setIf_lot(String if_lot) {
        this.if_lot = if_lot;
    }

    /**
     * Reads if_lot, not any lno field, and applies the same test as ifSnoFlag. "Y" gives true,
     * while null, "", "y" and "YES" give false.
     */
    public boolean ifLnoFlag() {
        return !TextUtils.isEmpty(if_lot) && "Y".equals(if_lot);
    }

    public String getPart_product_code() {
        return part_product_code;
    }

    public void setPart_product_code(String part_product_code) {
        this.part_product_code = part_product_code;
    }

    /**
     * Dates such as required_date, expire_date and est_shipping_date are stored and returned as
     * text. Nothing here parses or validates them, so ordering two dates by String comparison only
     * works if every caller writes the same fixed format.
     */
    public String getRequired_date() {
        return required_date;
    }

    public void setRequired_date(String required_date) {
        this.required_date = required_date;
    }

    /**
     * trans_type_name is not derived from trans_type. The getter returns whatever text
     * setTrans_type_name last stored.
     */
    public String getTrans_type_name() {
        return trans_type_name;
    }

    public void setTrans_type_name(String trans_type_name) {
        this.trans_type_name = trans_type_name;
    }

    /**
     * currency_name and currency_id are set independently. Changing the id leaves the old name in
     * place until setCurrency_name is called.
     */
    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTrans_source() {
        return trans_source;
    }

    public void setTrans_source(String trans_source) {
        this.trans_source = trans_source;
    }

    public String getQuote_amt() {
        return quote_amt;
    }

    public void setQuote_amt(String quote_amt) {
        this.quote_amt = quote_amt;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    /**
     * Reads the capitalized field User_Name. Under JavaBeans rules the property seen through this
     * getter is user_Name, which differs from the lower-case user_id slot.
     */
    public String getUser_Name() {
        return User_Name;
    }

    /**
     * The parameter user_Name differs in case from the field User_Name, so the bare assignment
     * writes the field without needing this.
     */
    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /**
     * Unlike most fields, min_qty starts as "0.00", so a freshly constructed record returns "0.00"
     * here rather than null. Passing null to setMin_qty replaces that start value with null.
     */
    public String getMin_qty() {
        return min_qty;
    }

    public void setMin_qty(String min_qty) {
        this.min_qty = min_qty;
    }

    /**
     * max_qty also starts at "0.00". No check keeps max_qty at or above min_qty, so any pair of
     * texts can be stored.
     */
    public String getMax_qty() {
        return max_qty;
    }

    public void setMax_qty(String max_qty) {
        this.max_qty = max_qty;
    }

    /**
     * line_tax_rate and tax_rate are separate fields. Neither getter falls back to the other when
     * one is null.
     */
    public String getLine_tax_rate() {
        return line_tax_rate;
    }

    public void setLine_tax_rate(String line_tax_rate) {
        this.line_tax_rate = line_tax_rate;
    }

    /**
     * disc_ratio is stored as text and never applied to any amount in this class. Discounted
     * totals have to come from the caller.
     */
    public String getDisc_ratio() {
        return disc_ratio;
    }

    public void setDisc_ratio(String disc_ratio) {
        this.disc_ratio = disc_ratio;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEst_shipping_date() {
        return est_shipping_date;
    }

    public void setEst_shipping_date(String est_shipping_date) {
        this.est_shipping_date = est_shipping_date;
    }

    /**
     * Returns the stored length field, a nullable String that has nothing to do with
     * String.length().
     */
    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    /**
     * Perimeter, area and diameter are independent text fields. None is computed from length,
     * width or shape, so the values can contradict each other.
     */
    public String getPerimeter() {
        return perimeter;
    }

    public void setPerimeter(String perimeter) {
        this.perimeter = perimeter;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDiameter() {
        return diameter;
    }

    public void setDiameter(String diameter) {
        this.diameter = diameter;
    }

    public String getThickness() {
        return thickness;
    }

    public void setThickness(String thickness) {
        this.thickness = thickness;
    }

    /**
     * model_price is not the sum of material_cost, labor_cost, burden_cost, manage_cost,
     * pack_cost, transit_cost, prepare_cost and service_cost. Each of those costs is stored on its
     * own and no total is calculated here.
     */
    public String getModel_price() {
        return model_price;
    }

    public void setModel_price(String model_price) {
        this.model_price = model_price;
    }

    public String getMaterial_cost() {
        return material_cost;
    }

    public void setMaterial_cost(String material_cost) {
        this.material_cost = material_cost;
    }

    public String getLabor_cost() {
        return labor_cost;
    }

    public void setLabor_cost(String labor_cost) {
        this.labor_cost = labor_cost;
    }

    public String getBurden_cost() {
        return burden_cost;
    }

    public void setBurden_cost(String burden_cost) {
        this.burden_cost = burden_cost;
    }

    public String getManage_cost() {
        return manage_cost;
    }

    public void setManage_cost(String manage_cost) {
        this.manage_cost = manage_cost;
    }

    public String getPack_cost() {
        return pack_cost;
    }

    public void setPack_cost(String pack_cost) {
        this.pack_cost = pack_cost;
    }

    public String getTransit_cost() {
        return transit_cost;
    }

    public void setTransit_cost(String transit_cost) {
        this.transit_cost = transit_cost;
    }

    public String getPrepare_cost() {
        return prepare_cost;
    }

    public void setPrepare_cost(String prepare_cost) {
        this.prepare_cost = prepare_cost;
    }

    public String getService_cost() {
        return service_cost;
    }

    public void setService_cost(String service_cost) {
        this.service_cost = service_cost;
    }

    /**
     * tax_id and tax_name are another unlinked code-and-name pair.
     */
    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }

    public String getTax_name() {
        return tax_name;
    }

    public void setTax_name(String tax_name) {
        this.tax_name = tax_name;
    }

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    /**
     * or_trans_no is a separate slot from trans_no and trade_no. Setting one document number never
     * fills another.
     */
    public String getOr_trans_no() {
        return or_trans_no;
    }

    public void setOr_trans_no(String or_trans_no) {
        this.or_trans_no = or_trans_no;
    }

    public String getPrice_term() {
        return price_term;
    }

    public void setPrice_term(String price_term) {
        this.price_term = price_term;
    }

    public String getPayment_term() {
        return payment_term;
    }

    public void setPayment_term(String payment_term) {
        this.payment_term = payment_term;
    }

    public String getDrawing_id() {
        return drawing_id;
    }

    public void setDrawing_id(String drawing_id) {
        this.drawing_id = drawing_id;
    }

    /**
     * line_user_1 to line_user_10 hold free text and are returned unchanged. Together with
     * line_user_11 to line_user_15 they form fifteen independent line-level slots.
     */
    public String getLine_user_1() {
        return line_user_1;
    }

    public void setLine_user_1(String line_user_1) {
        this.line_user_1 = line_user_1;
    }

    public String getLine_user_2() {
        return line_user_2;
    }

    public void setLine_user_2(String line_user_2) {
        this.line_user_2 = line_user_2;
    }

    public String getLine_user_3() {
        return line_user_3;
    }

    public void setLine_user_3(String line_user_3) {
        this.line_user_3 = line_user_3;
    }

    public String getLine_user_4() {
        return line_user_4;
    }

    public void setLine_user_4(String line_user_4) {
        this.line_user_4 = line_user_4;
    }

    public String getLine_user_5() {
        return line_user_5;
    }

    public void setLine_user_5(String line_user_5) {
        this.line_user_5 = line_user_5;
    }

    public String getLine_user_6() {
        return line_user_6;
    }

    public void setLine_user_6(String line_user_6) {
        this.line_user_6 = line_user_6;
    }

    public String getLine_user_7() {
        return line_user_7;
    }

    public void setLine_user_7(String line_user_7) {
        this.line_user_7 = line_user_7;
    }

    public String getLine_user_8() {
        return line_user_8;
    }

    public void setLine_user_8(String line_user_8) {
        this.line_user_8 = line_user_8;
    }

    public String getLine_user_9() {
        return line_user_9;
    }

    public void setLine_user_9(String line_user_9) {
        this.line_user_9 = line_user_9;
    }

    public String getLine_user_10() {
        return line_user_10;
    }

    public void setLine_user_10(String line_user_10) {
        this.line_user_10 = line_user_10;
    }

    /**
     * line_remark, remark and remark_1 to remark_5 are seven separate fields. Writing one never
     * changes the others.
     */
    public String getLine_remark() {
        return line_remark;
    }

    public void setLine_remark(String line_remark) {
        this.line_remark = line_remark;
    }

    /**
     * opened_qty, rest_qty and not_closed_pay_qty are not computed from quantity or any shipped or
     * received amount. Each holds only its last setter value.
     */
    public String getOpened_qty() {
        return opened_qty;
    }

    public void setOpened_qty(String opened_qty) {
        this.opened_qty = opened_qty;
    }

    public String getRest_qty() {
        return rest_qty;
    }

    public void setRest_qty(String rest_qty) {
        this.rest_qty = rest_qty;
    }

    public String getNot_closed_pay_qty() {
        return not_closed_pay_qty;
    }

    public void setNot_closed_pay_qty(String not_closed_pay_qty) {
        this.not_closed_pay_qty = not_closed_pay_qty;
    }

    /**
     * Document numbers and their line numbers, such as ar_no with ar_line_no and ap_no with
     * ap_line_no, are set through separate setters. A caller that copies one without the other
     * leaves a mismatched pair.
     */
    public String getAr_no() {
        return ar_no;
    }

    public void setAr_no(String ar_no) {
        this.ar_no = ar_no;
    }

    public String getAp_no() {
        return ap_no;
    }

    public void setAp_no(String ap_no) {
        this.ap_no = ap_no;
    }

    public String getNotice_no() {
        return notice_no;
    }

    public void setNotice_no(String notice_no) {
        this.notice_no = notice_no;
    }

    public String getPurc_no() {
        return purc_no;
    }

    public void setPurc_no(String purc_no) {
        this.purc_no = purc_no;
    }

    public String getRqt_no() {
        return rqt_no;
    }

    public void setRqt_no(String rqt_no) {
        this.rqt_no = rqt_no;
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    public void setReceipt_no(String receipt_no) {
        this.receipt_no = receipt_no;
    }

    /**
     * temp_receipt_line_no is independent of temp_recv_line_no and of receipt_line_no.
     */
    public String getTemp_receipt_line_no() {
        return temp_receipt_line_no;
    }

    public void setTemp_receipt_line_no(String temp_receipt_line_no) {
        this.temp_receipt_line_no = temp_receipt_line_no;
    }

    public String getAr_line_no() {
        return ar_line_no;
    }

    public void setAr_line_no(String ar_line_no) {
        this.ar_line_no = ar_line_no;
    }

    public String getAp_line_no() {
        return ap_line_no;
    }

    public void setAp_line_no(String ap_line_no) {
        this.ap_line_no = ap_line_no;
    }

    public String getInq_line_no() {
        return inq_line_no;
    }

    public void setInq_line_no(String inq_line_no) {
        this.inq_line_no = inq_line_no;
    }

    public String getNotice_line_no() {
        return notice_line_no;
    }

    public void setNotice_line_no(String notice_line_no) {
        this.notice_line_no = notice_line_no;
    }

    public String getPurc_line_no() {
        return purc_line_no;
    }

    public void setPurc_line_no(String purc_line_no) {
        this.purc_line_no = purc_line_no;
    }

    public String getRqt_line_no() {
        return rqt_line_no;
    }

    public void setRqt_line_no(String rqt_line_no) {
        this.rqt_line_no = rqt_line_no;
    }

    public String getRecv_line_no() {
        return recv_line_no;
    }

    public void setRecv_line_no(String recv_line_no) {
        this.recv_line_no = recv_line_no;
    }

    public String getReceipt_line_no() {
        return receipt_line_no;
    }

    public void setReceipt_line_no(String receipt_line_no) {
        this.receipt_line_no = receipt_line_no;
    }

    /**
     * Under JavaBeans naming this getter and setChecked expose a boolean property called checked.
     * The field defaults to false, and because it is not transient, Java serialization carries the
     * checked state along with the rest of the record.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The field name platform_Id keeps its capital I. Under JavaBeans rules the property is
     * platform_Id, which differs from a lower-case platform_id key.
     */
    public String getPlatform_Id() {
        return platform_Id;
    }

    public void setPlatform_Id(String platform_Id) {
        this.platform_Id = platform_Id;
    }

    /**
     * est_ship_date and est_shipping_date are two separate date fields, and neither getter falls
     * back to the other.
     */
    public String getEst_ship_date() {
        return est_ship_date;
    }

    public void setEst_ship_date(String est_ship_date) {
        this.est_ship_date = est_ship_date;
    }

    public String getEst_recv_date() {
        return est_recv_date;
    }

    public void setEst_recv_date(String est_recv_date) {
        this.est_recv_date = est_recv_date;
    }

    public String getShip_to_id() {
        return ship_to_id;
    }

    public void setShip_to_id(String ship_to_id) {
        this.ship_to_id = ship_to_id;
    }

    /**
     * wo_no starts as the empty string, so a fresh record returns "" here rather than null.
     * Calling setWo_no(null) afterwards makes this return null.
     */
    public String getWo_no() {
        return wo_no;
    }

    public void setWo_no(String wo_no) {
        this.wo_no = wo_no;
    }

    public String getEng_no() {
        return eng_no;
    }

    public void setEng_no(String eng_no) {
        this.eng_no = eng_no;
    }

    /**
     * run_mrp and approved are raw Strings with no flag helper, so any text, including null, is
     * returned as stored.
     */
    public String getRun_mrp() {
        return run_mrp;
    }

    public void setRun_mrp(String run_mrp) {
        this.run_mrp = run_mrp;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getApproved_man() {
        return approved_man;
    }

    public void setApproved_man(String approved_man) {
        this.approved_man = approved_man;
    }

    public String getCust_part_id() {
        return cust_part_id;
    }

    public void setCust_part_id(String cust_part_id) {
        this.cust_part_id = cust_part_id;
    }

    /**
     * Substitutes "0.00" when invoice_amt is null or zero-length, so a fresh record or
     * setInvoice_amt("") both read back as "0.00". Any other text is returned unchanged, including
     * " " and "abc", because isEmpty does not trim or parse.
     */
    public String getInvoice_amt() {
        return TextUtils.isEmpty(invoice_amt) ? "0.00" : invoice_amt;
    }

    /**
     * Stores the argument as given, so a set-then-get round trip is not an identity. Storing "" or
     * null makes getInvoice_amt return "0.00", which differs from what was stored.
     */
    public void setInvoice_amt(String invoice_amt) {
        this.invoice_amt = invoice_amt;
    }

    public String getAccept_qty() {
        return accept_qty;
    }

    public void setAccept_qty(String accept_qty) {
        this.accept_qty = accept_qty;
    }

    public String getAccept_amt() {
        return accept_amt;
    }

    public void setAccept_amt(String accept_amt) {
        this.accept_amt = accept_amt;
    }

    /**
     * notice_qty and rtn_notice_qty are independent. No subtraction or cap between them happens
     * here.
     */
    public String getNotice_qty() {
        return notice_qty;
    }

    public void setNotice_qty(String notice_qty) {
        this.notice_qty = notice_qty;
    }

    public String getRtn_notice_qty() {
        return rtn_notice_qty;
    }

    public void setRtn_notice_qty(String rtn_notice_qty) {
        this.rtn_notice_qty = rtn_notice_qty;
    }

    /**
     * zk_rate is stored as text and is never applied to zk_amt or pay_zk_amt.
     */
    public String getZk_rate() {
        return zk_rate;
    }

    public void setZk_rate(String zk_rate) {
        this.zk_rate = zk_rate;
    }

    /**
     * status is an unchecked String, so any value can be stored, including ones outside the codes
     * a caller expects.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQuote_no() {
        return quote_no;
    }

    public void setQuote_no(String quote_no) {
        this.quote_no = quote_no;
    }

    public String getQuote_line_no() {
        return quote_line_no;
    }

    public void setQuote_line_no(String quote_line_no) {
        this.quote_line_no = quote_line_no;
    }

    public String getBom_description() {
        return bom_description;
    }

    public void setBom_description(String bom_description) {
        this.bom_description = bom_description;
    }

    public String getWo_qty() {
        return wo_qty;
    }

    public void setWo_qty(String wo_qty) {
        this.wo_qty = wo_qty;
    }

    public String getPackage_type() {
        return package_type;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public String getCo_egm_no() {
        return co_egm_no;
    }

    public void setCo_egm_no(String co_egm_no) {
        this.co_egm_no = co_egm_no;
    }

    public String getModel_parent_line() {
        return model_parent_line;
    }

    public void setModel_parent_line(String model_parent_line) {
        this.model_parent_line = model_parent_line;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    /**
     * exchange_rate is never multiplied into any amount here. Each sys_-prefixed amount is set
     * separately, and exchange_rage_digit is not used to round anything in this class.
     */
    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getExchange_rage_digit() {
        return exchange_rage_digit;
    }

    public void setExchange_rage_digit(String exchange_rage_digit) {
        this.exchange_rage_digit = exchange_rage_digit;
    }

    /**
     * Has no empty-value default. On a fresh record this returns null while getInvoice_amt returns
     * "0.00", so code that reads both amounts must handle them differently.
     */
    public String getSys_invoice_amt() {
        return sys_invoice_amt;
    }

    public void setSys_invoice_amt(String sys_invoice_amt) {
        this.sys_invoice_amt = sys_invoice_amt;
    }

    public String getInside_pack() {
        return inside_pack;
    }

    public void setInside_pack(String inside_pack) {
        this.inside_pack = inside_pack;
    }

    public String getOutside_pack() {
        return outside_pack;
    }

    public void setOutside_pack(String outside_pack) {
        this.outside_pack = outside_pack;
    }

    /**
     * recd_qty and pur_qty are separate text quantities, and no check keeps received at or below
     * ordered.
     */
    public String getRecd_qty() {
        return recd_qty;
    }

    public void setRecd_qty(String recd_qty) {
        this.recd_qty = recd_qty;
    }

    public String getPur_qty() {
        return pur_qty;
    }

    public void setPur_qty(String pur_qty) {
        this.pur_qty = pur_qty;
    }

    /**
     * gross_weight and clean_weight are not compared with each other, so a record may hold any two
     * texts.
     */
    public String getGross_weight() {
        return gross_weight;
    }

    public void setGross_weight(String gross_weight) {
        this.gross_weight = gross_weight;
    }

    public String getClean_weight() {
        return clean_weight;
    }

    public void setClean_weight(String clean_weight) {
        this.clean_weight = clean_weight;
    }

    public String getYh_amt() {
        return yh_amt;
    }

    public void setYh_amt(String yh_amt) {
        this.yh_amt = yh_amt;
    }

    public String getEng_no_app_time() {
        return eng_no_app_time;
    }

    public void setEng_no_app_time(String eng_no_app_time) {
        this.eng_no_app_time = eng_no_app_time;
    }

    public String getWorkapp_no() {
        return workapp_no;
    }

    public void setWorkapp_no(String workapp_no) {
        this.workapp_no = workapp_no;
    }

    public String getWorkapp_line() {
        return workapp_line;
    }

    public void setWorkapp_line(String workapp_line) {
        this.workapp_line = workapp_line;
    }

    /**
     * pack_qty and pack_close, and balance_qty and balance_close, are quantity-and-closing-marker
     * pairs that are each set independently.
     */
    public String getPack_qty() {
        return pack_qty;
    }

    public void setPack_qty(String pack_qty) {
        this.pack_qty = pack_qty;
    }

    public String getPack_close() {
        return pack_close;
    }

    public void setPack_close(String pack_close) {
        this.pack_close = pack_close;
    }

    public String getBalance_qty() {
        return balance_qty;
    }

    public void setBalance_qty(String balance_qty) {
        this.balance_qty = balance_qty;
    }

    public String getBalance_close() {
        return balance_close;
    }

    public void setBalance_close(String balance_close) {
        this.balance_close = balance_close;
    }

    public String getReceivable_qty() {
        return receivable_qty;
    }

    public void setReceivable_qty(String receivable_qty) {
        this.receivable_qty = receivable_qty;
    }

    /**
     * remark_1 to remark_5 are returned exactly as stored, with null for any slot never set.
     */
    public String getRemark_1() {
        return remark_1;
    }

    public void setRemark_1(String remark_1) {
        this.remark_1 = remark_1;
    }

    public String getRemark_2() {
        return remark_2;
    }

    public void setRemark_2(String remark_2) {
        this.remark_2 = remark_2;
    }

    public String getRemark_3() {
        return remark_3;
    }

    public void setRemark_3(String remark_3) {
        this.remark_3 = remark_3;
    }

    public String getRemark_4() {
        return remark_4;
    }

    public void setRemark_4(String remark_4) {
        this.remark_4 = remark_4;
    }

    public String getRemark_5() {
        return remark_5;
    }

    public void setRemark_5(String remark_5) {
        this.remark_5 = remark_5;
    }

    public String getPur_closed() {
        return pur_closed;
    }

    public void setPur_closed(String pur_closed) {
        this.pur_closed = pur_closed;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getCust_no() {
        return cust_no;
    }

    public void setCust_no(String cust_no) {
        this.cust_no = cust_no;
    }

    public String getCust_line() {
        return cust_line;
    }

    public void setCust_line(String cust_line) {
        this.cust_line = cust_line;
    }

    /**
     * cost_closed and map_closed are String markers with no helper. Callers compare their text
     * directly.
     */
    public String getCost_closed() {
        return cost_closed;
    }

    public void setCost_closed(String cost_closed) {
        this.cost_closed = cost_closed;
    }

    public String getMap_closed() {
        return map_closed;
    }

    public void setMap_closed(String map_closed) {
        this.map_closed = map_closed;
    }

    public String getWeb_wo_no() {
        return web_wo_no;
    }

    public void setWeb_wo_no(String web_wo_no) {
        this.web_wo_no = web_wo_no;
    }

    public String getWeb_wo_line_no() {
        return web_wo_line_no;
    }

    public void setWeb_wo_line_no(String web_wo_line_no) {
        this.web_wo_line_no = web_wo_line_no;
    }

    /**
     * web_cust_no_fx and web_cust_line_fx are separate from web_cust_order_no and
     * web_cust_order_line_no. The two pairs never fill one another.
     */
    public String getWeb_cust_no_fx() {
        return web_cust_no_fx;
    }

    public void setWeb_cust_no_fx(String web_cust_no_fx) {
        this.web_cust_no_fx = web_cust_no_fx;
    }

    public String getWeb_cust_line_fx() {
        return web_cust_line_fx;
    }

    public void setWeb_cust_line_fx(String web_cust_line_fx) {
        this.web_cust_line_fx = web_cust_line_fx;
    }

    public String getPrice_no() {
        return price_no;
    }

    public void setPrice_no(String price_no) {
        this.price_no = price_no;
    }

    public String getPrice_line() {
        return price_line;
    }

    public void setPrice_line(String price_line) {
        this.price_line = price_line;
    }

    /**
     * if_hold is not tied to hold_qty. Setting a hold quantity does not change if_hold, and the
     * reverse holds too.
     */
    public String getIf_hold() {
        return if_hold;
    }

    public void setIf_hold(String if_hold) {
        this.if_hold = if_hold;
    }

    public String getHold_qty() {
        return hold_qty;
    }

    public void setHold_qty(String hold_qty) {
        this.hold_qty = hold_qty;
    }

    public String getFinish_date() {
        return finish_date;
    }

    public void setFinish_date(String finish_date) {
        this.finish_date = finish_date;
    }

    public String getWeb_purchase_order_no() {
        return web_purchase_order_no;
    }

    public void setWeb_purchase_order_no(String web_purchase_order_no) {
        this.web_purchase_order_no = web_purchase_order_no;
    }

    public String getWeb_purchase_order_line_no() {
        return web_purchase_order_line_no;
    }

    public void setWeb_purchase_order_line_no(String web_purchase_order_line_no) {
        this.web_purchase_order_line_no = web_purchase_order_line_no;
    }

    public String getInq_no() {
        return inq_no;
    }

    public void setInq_no(String inq_no) {
        this.inq_no = inq_no;
    }

    public String getInq_line() {
        return inq_line;
    }

    public void setInq_line(String inq_line) {
        this.inq_line = inq_line;
    }

    public String getWeb_pur_quote_no() {
        return web_pur_quote_no;
    }

    public void setWeb_pur_quote_no(String web_pur_quote_no) {
        this.web_pur_quote_no = web_pur_quote_no;
    }

    public String getWeb_pur_quote_line_no() {
        return web_pur_quote_line_no;
    }

    public void setWeb_pur_quote_line_no(String web_pur_quote_line_no) {
        this.web_pur_quote_line_no = web_pur_quote_line_no;
    }

    public String getTemp_qty() {
        return temp_qty;
    }

    public void setTemp_qty(String temp_qty) {
        this.temp_qty = temp_qty;
    }

    public String getIf_send_msg() {
        return if_send_msg;
    }

    public void setIf_send_msg(String if_send_msg) {
        this.if_send_msg = if_send_msg;
    }

    public String getEquipment_description() {
        return equipment_description;
    }

    public void setEquipment_description(String equipment_description) {
        this.equipment_description = equipment_description;
    }

    /**
     * Reads the capitalized field Restquantity. Because the name's second letter is lower-case,
     * the JavaBeans property name is restquantity.
     */
    public String getRestquantity() {
        return Restquantity;
    }

    /**
     * The parameter restquantity differs in case from the field Restquantity, so the bare
     * assignment needs no this.
     */
    public void setRestquantity(String restquantity) {
        Restquantity = restquantity;
    }

    public String getRestamount() {
        return Restamount;
    }

    /**
     * Restamount follows the same capitalized pattern as Restquantity, with a setter that assigns
     * without this.
     */
    public void setRestamount(String restamount) {
        Restamount = restamount;
    }

    public String getRestall_amt() {
        return Restall_amt;
    }

    public void setRestall_amt(String restall_amt) {
        Restall_amt = restall_amt;
    }

    /**
     * order_no and order_line_no differ from order_no_line, which has its own accessors. The three
     * never alias.
     */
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

    /**
     * Because the first two letters of the field ID are upper-case, JavaBeans keeps the property
     * name as ID rather than lower-casing it to iD.
     */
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

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    /**
     * po_no, purc_no and pur_no are three separate number fields, each with its own line-number
     * partner.
     */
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

    /**
     * part_id and item_id are separate identifiers, and neither getter falls back to the other.
     */
    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    /**
     * quantity is text, so parsing it into a number is left to the caller, along with handling
     * null and empty values.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOverdue() {
        return overdue;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public String getBadness() {
        return badness;
    }

    public void setBadness(String badness) {
        this.badness = badness;
    }

    /**
     * unit_price is not multiplied by quantity to produce part_amt or amount. All three are stored
     * independently.
     */
    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getPart_amt() {
        return part_amt;
    }

    public void setPart_amt(String part_amt) {
        this.part_amt = part_amt;
    }

    public String getAct_freight() {
        return act_freight;
    }

    public void setAct_freight(String act_freight) {
        this.act_freight = act_freight;
    }

    public String getOther_charge() {
        return other_charge;
    }

    public void setOther_charge(String other_charge) {
        this.other_charge = other_charge;
    }

    /**
     * recouped_amt is not subtracted from any total here. Balances are left for the caller to
     * compute.
     */
    public String getRecouped_amt() {
        return recouped_amt;
    }

    public void setRecouped_amt(String recouped_amt) {
        this.recouped_amt = recouped_amt;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getSpec_add() {
        return spec_add;
    }

    public void setSpec_add(String spec_add) {
        this.spec_add = spec_add;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * user_1 to user_5 are returned exactly as stored.
     */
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

    /**
     * create_time and edit_time are not filled in automatically on construction or on any setter
     * call. They hold only what setCreate_time and setEdit_time were given.
     */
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

    public String getReturn_qty() {
        return return_qty;
    }

    public void setReturn_qty(String return_qty) {
        this.return_qty = return_qty;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    /**
     * tax_amount and tax_amt are two distinct fields with their own accessors. A value set through
     * one is not visible through the other.
     */
    public String getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    /**
     * all_amt is not computed from amount and tax_amount, so callers that need a consistent total
     * must keep the fields in step themselves.
     */
    public String getAll_amt() {
        return all_amt;
    }

    public void setAll_amt(String all_amt) {
        this.all_amt = all_amt;
    }

    public String getPay_quan() {
        return pay_quan;
    }

    public void setPay_quan(String pay_quan) {
        this.pay_quan = pay_quan;
    }

    public String getPay_amt() {
        return pay_amt;
    }

    public void setPay_amt(String pay_amt) {
        this.pay_amt = pay_amt;
    }

    public String getZk_amt() {
        return zk_amt;
    }

    public void setZk_amt(String zk_amt) {
        this.zk_amt = zk_amt;
    }

    public String getInvoice_qty() {
        return invoice_qty;
    }

    public void setInvoice_qty(String invoice_qty) {
        this.invoice_qty = invoice_qty;
    }

    public String getTax_price() {
        return tax_price;
    }

    public void setTax_price(String tax_price) {
        this.tax_price = tax_price;
    }

    public String getAp_amt() {
        return ap_amt;
    }

    public void setAp_amt(String ap_amt) {
        this.ap_amt = ap_amt;
    }

    /**
     * quc_result and if_qc are independent Strings, and if_qc has no boolean helper.
     */
    public String getQuc_result() {
        return quc_result;
    }

    public void setQuc_result(String quc_result) {
        this.quc_result = quc_result;
    }

    public String getIf_qc() {
        return if_qc;
    }

    public void setIf_qc(String if_qc) {
        this.if_qc = if_qc;
    }

    public String getAp_qty() {
        return ap_qty;
    }

    public void setAp_qty(String ap_qty) {
        this.ap_qty = ap_qty;
    }

    /**
     * lot_no is stored whatever ifLnoFlag returns. The flag and the number are never checked
     * against each other.
     */
    public String getLot_no() {
        return lot_no;
    }

    public void setLot_no(String lot_no) {
        this.lot_no = lot_no;
    }

    public String getExam_no() {
        return exam_no;
    }

    public void setExam_no(String exam_no) {
        this.exam_no = exam_no;
    }

    public String getExam_line_no() {
        return exam_line_no;
    }

    public void setExam_line_no(String exam_line_no) {
        this.exam_line_no = exam_line_no;
    }

    /**
     * trans_type is declared in the end block, and trans_type_name is separate. Both are set
     * through their own setters.
     */
    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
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

    /**
     * rec_notice_no and rec_notice_line differ from notice_no and notice_line_no. Each pair is set
     * on its own.
     */
    public String getRec_notice_no() {
        return rec_notice_no;
    }

    public void setRec_notice_no(String rec_notice_no) {
        this.rec_notice_no = rec_notice_no;
    }

    public String getRec_notice_line() {
        return rec_notice_line;
    }

    public void setRec_notice_line(String rec_notice_line) {
        this.rec_notice_line = rec_notice_line;
    }

    public String getParent_line() {
        return parent_line;
    }

    public void setParent_line(String parent_line) {
        this.parent_line = parent_line;
    }

    /**
     * sys_unit_price, sys_amount, sys_tax_price and sys_all_amt are each set directly. None is
     * derived from exchange_rate and the unprefixed values.
     */
    public String getSys_unit_price() {
        return sys_unit_price;
    }

    public void setSys_unit_price(String sys_unit_price) {
        this.sys_unit_price = sys_unit_price;
    }

    public String getSys_amount() {
        return sys_amount;
    }

    public void setSys_amount(String sys_amount) {
        this.sys_amount = sys_amount;
    }

    public String getSys_tax_price() {
        return sys_tax_price;
    }

    public void setSys_tax_price(String sys_tax_price) {
        this.sys_tax_price = sys_tax_price;
    }

    public String getSys_all_amt() {
        return sys_all_amt;
    }

    public void setSys_all_amt(String sys_all_amt) {
        this.sys_all_amt = sys_all_amt;
    }

    /**
     * temp_ap_qty and temp_ap_amt are separate from ap_qty and ap_amt.
     */
    public String getTemp_ap_qty() {
        return temp_ap_qty;
    }

    public void setTemp_ap_qty(String temp_ap_qty) {
        this.temp_ap_qty = temp_ap_qty;
    }

    public String getTemp_ap_amt() {
        return temp_ap_amt;
    }

    public void setTemp_ap_amt(String temp_ap_amt) {
        this.temp_ap_amt = temp_ap_amt;
    }

    /**
     * serial_no is stored whatever ifSnoFlag returns. Nothing ties the two together.
     */
    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getVend_part_id() {
        return vend_part_id;
    }

    public void setVend_part_id(String vend_part_id) {
        this.vend_part_id = vend_part_id;
    }

    public String getShipper_closed() {
        return shipper_closed;
    }

    public void setShipper_closed(String shipper_closed) {
        this.shipper_closed = shipper_closed;
    }

    public String getShipped_qty() {
        return shipped_qty;
    }

    public void setShipped_qty(String shipped_qty) {
        this.shipped_qty = shipped_qty;
    }

    public String getVendor_no() {
        return vendor_no;
    }

    public void setVendor_no(String vendor_no) {
        this.vendor_no = vendor_no;
    }

    public String getVendor_line() {
        return vendor_line;
    }

    public void setVendor_line(String vendor_line) {
        this.vendor_line = vendor_line;
    }

    /**
     * if_fx is a raw String. Unlike if_sno and if_lot it has no helper that turns it into a
     * boolean.
     */
    public String getIf_fx() {
        return if_fx;
    }

    public void setIf_fx(String if_fx) {
        this.if_fx = if_fx;
    }

    public String getAdj_closed() {
        return adj_closed;
    }

    public void setAdj_closed(String adj_closed) {
        this.adj_closed = adj_closed;
    }

    /**
     * tax_amt is distinct from tax_amount, and sys_tax_amt is not derived from tax_amt.
     */
    public String getTax_amt() {
        return tax_amt;
    }

    public void setTax_amt(String tax_amt) {
        this.tax_amt = tax_amt;
    }

    public String getSys_tax_amt() {
        return sys_tax_amt;
    }

    public void setSys_tax_amt(String sys_tax_amt) {
        this.sys_tax_amt = sys_tax_amt;
    }

    public String getZk_closed() {
        return zk_closed;
    }

    public void setZk_closed(String zk_closed) {
        this.zk_closed = zk_closed;
    }

    /**
     * count_unit and count_unit_price are independent of unit and unit_price.
     */
    public String getCount_unit() {
        return count_unit;
    }

    public void setCount_unit(String count_unit) {
        this.count_unit = count_unit;
    }

    public String getCount_unit_price() {
        return count_unit_price;
    }

    public void setCount_unit_price(String count_unit_price) {
        this.count_unit_price = count_unit_price;
    }

    public String getUse_qty() {
        return use_qty;
    }

    public void setUse_qty(String use_qty) {
        this.use_qty = use_qty;
    }

    /**
     * Returns if_balance exactly. if_balance1 has its own getter and is never consulted here.
     */
    public String getIf_balance() {
        return if_balance;
    }

    public void setIf_balance(String if_balance) {
        this.if_balance = if_balance;
    }

    public String getIf_balance1() {
        return if_balance1;
    }

    public void setIf_balance1(String if_balance1) {
        this.if_balance1 = if_balance1;
    }

    public String getWeb_shipper_no() {
        return web_shipper_no;
    }

    public void setWeb_shipper_no(String web_shipper_no) {
        this.web_shipper_no = web_shipper_no;
    }

    public String getWeb_shipper_line_no() {
        return web_shipper_line_no;
    }

    public void setWeb_shipper_line_no(String web_shipper_line_no) {
        this.web_shipper_line_no = web_shipper_line_no;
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

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    /**
     * web_cust_order_no and web_cust_order_line_no are each set through their own setter.
     */
    public String getWeb_cust_order_no() {
        return web_cust_order_no;
    }

    public void setWeb_cust_order_no(String web_cust_order_no) {
        this.web_cust_order_no = web_cust_order_no;
    }

    public String getWeb_cust_order_line_no() {
        return web_cust_order_line_no;
    }

    public void setWeb_cust_order_line_no(String web_cust_order_line_no) {
        this.web_cust_order_line_no = web_cust_order_line_no;
    }

    public String getTemp_receipt_no() {
        return temp_receipt_no;
    }

    public void setTemp_receipt_no(String temp_receipt_no) {
        this.temp_receipt_no = temp_receipt_no;
    }

    public String getTemp_recv_line_no() {
        return temp_recv_line_no;
    }

    public void setTemp_recv_line_no(String temp_recv_line_no) {
        this.temp_recv_line_no = temp_recv_line_no;
    }

    /**
     * sec_unit, sec_unit_name and sec_qty are three independent fields. No conversion from
     * quantity into sec_qty happens here.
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

    public String getTemp_shipper_no() {
        return temp_shipper_no;
    }

    public void setTemp_shipper_no(String temp_shipper_no) {
        this.temp_shipper_no = temp_shipper_no;
    }

    public String getTemp_shipper_line_no() {
        return temp_shipper_line_no;
    }

    public void setTemp_shipper_line_no(String temp_shipper_line_no) {
        this.temp_shipper_line_no = temp_shipper_line_no;
    }

    /**
     * para_description and part_description are separate texts, and neither falls back to the
     * other.
     */
    public String getPara_description() {
        return para_description;
    }

    public void setPara_description(String para_description) {
        this.para_description = para_description;
    }

    /**
     * pos_payment_qty, pos_payment_amt and pos_payment_closed are separate from the pos_cash_*
     * fields.
     */
    public String getPos_payment_qty() {
        return pos_payment_qty;
    }

    public void setPos_payment_qty(String pos_payment_qty) {
        this.pos_payment_qty = pos_payment_qty;
    }

    public String getPos_payment_amt() {
        return pos_payment_amt;
    }

    public void setPos_payment_amt(String pos_payment_amt) {
        this.pos_payment_amt = pos_payment_amt;
    }

    public String getPos_payment_closed() {
        return pos_payment_closed;
    }

    public void setPos_payment_closed(String pos_payment_closed) {
        this.pos_payment_closed = pos_payment_closed;
    }

    public String getDrawing_file() {
        return drawing_file;
    }

    public void setDrawing_file(String drawing_file) {
        this.drawing_file = drawing_file;
    }

    public String getShipper_no() {
        return shipper_no;
    }

    public void setShipper_no(String shipper_no) {
        this.shipper_no = shipper_no;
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

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getRec_quantity() {
        return rec_quantity;
    }

    public void setRec_quantity(String rec_quantity) {
        this.rec_quantity = rec_quantity;
    }

    /**
     * item_id is declared in the end block next to item_name, and the two are set independently.
     */
    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    /**
     * invoice_no, invoice_no_line and invoice_number are three separate fields.
     */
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

    public String getShipper_line_no() {
        return shipper_line_no;
    }

    public void setShipper_line_no(String shipper_line_no) {
        this.shipper_line_no = shipper_line_no;
    }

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

    /**
     * order_no_line is independent of order_line_no, so reading one after setting the other
     * returns null on a fresh record.
     */
    public String getOrder_no_line() {
        return order_no_line;
    }

    public void setOrder_no_line(String order_no_line) {
        this.order_no_line = order_no_line;
    }

    /**
     * sys_ar_amt and sys_goods_amt are stored directly and not converted from ar_amt or goods_amt.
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

    public String getInvoice_tax_amt() {
        return invoice_tax_amt;
    }

    public void setInvoice_tax_amt(String invoice_tax_amt) {
        this.invoice_tax_amt = invoice_tax_amt;
    }

    public String getSys_rec_amt() {
        return sys_rec_amt;
    }

    public void setSys_rec_amt(String sys_rec_amt) {
        this.sys_rec_amt = sys_rec_amt;
    }

    /**
     * exchange_trans_no and exchange_line_no are a number-and-line pair that is set field by
     * field.
     */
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

    /**
     * check_no, discount_no and discount_line_no are unrelated slots, each returned as stored.
     */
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

    /**
     * if_sign is another raw String marker with no boolean helper, so any text, or null, comes
     * back unchanged.
     */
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

    public String getWeb_act_pay_line_no() {
        return web_act_pay_line_no;
    }

    public void setWeb_act_pay_line_no(String web_act_pay_line_no) {
        this.web_act_pay_line_no = web_act_pay_line_no;
    }

    public String getCust_co() {
        return cust_co;
    }

    public void setCust_co(String cust_co) {
        this.cust_co = cust_co;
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

    /**
     * pos_cash_qty, pos_cash_amt and pos_cash_closed are three independent fields. No check keeps
     * the amount consistent with the quantity.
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
     * pur_no and pur_line_no are separate from pur_qty and pur_closed, and from purc_no and po_no.
     */
    public String getPur_no() {
        return pur_no;
    }

    public void setPur_no(String pur_no) {
        this.pur_no = pur_no;
    }

    public String getPur_line_no() {
        return pur_line_no;
    }

    public void setPur_line_no(String pur_line_no) {
        this.pur_line_no = pur_line_no;
    }

    /**
     * This second field block follows all the accessors. Java scopes fields to the whole class, so
     * the methods above read and write these fields regardless of where they are declared.
     */
    private String eng_no;
    private String eng_description;
    private String pay_zk_amt;//交易折扣金额
    private String rec_amt;//金额
    private String dept_id;//部门Id
    private String dept_name;//部门名称
    private String executant_man;//人员Id
    private String executant_man_name;//人员名称
    private String accept_type;//交运方式Id
    private String accept_type_name;//交运方式名称
    private String save_type;//存货方式Id
    private String save_type_name;//存货方式名称
    private String rec_amt2;//金额
    private String executant_man2;//总经理Id
    private String executant_man2_name;//总经理名称
    private String sys_ap_amt;
    private String sys_rec_amt2;
    private String if_dedu;//是否计入提成 Y,N
    private String user_11;//订单型号
    private String user_12;//功率(KW）
    private String user_13;//数量（台)
    private String user_14;//营销公司
    private String user_15;
    private String line_project_id;//项目Id
    private String line_project_name;//项目名称
    private String project_id;//项目Id
    private String project_name;//项目名称
    private String line_user_11;
    private String line_user_12;
    private String line_user_13;
    private String line_user_14;
    private String line_user_15;
    private String payment_id;//收款条件
    private String unit_buy_cost;
    /**
     * The boolean defaults to false on a new instance. It is read through isAuto_lot_no() and
     * written through setAuto_lot_no.
     */
    private boolean isAuto_lot_no;
    /**
     * if_sno and if_lot are the only two fields read by a boolean helper, ifSnoFlag and ifLnoFlag
     * respectively.
     */
    private String if_sno;
    private String if_lot;
    private String part_product_code;//产品编号
    /**
     * The "0.00" start value is applied only when a constructor runs. Java deserialization of this
     * Serializable class does not rerun field initializers, so a record read back from a stream
     * holds whatever was written, which may be null.
     */
    private String min_qty = "0.00";//安全存量
    private String max_qty = "0.00";//最大存量
    private String required_date;//本行需求日
    private String trans_type_name;//订单名称
    private String currency_name;//币种
    private String trans_type;//申请单分类
    private String trans_source;//申请单来源
    private String user_id;//用户编号
    private String User_Name;//用户名称
    private String quote_amt;
    private String expire_date;//报价有效日期
    private String customer_id;//客户Id
    private String customer_name;//客户名称
    private String item_id;//品号Id
    private String item_name;//品名
    private String line_tax_rate;//品号税率
    private String disc_ratio;//折扣率
    private String salesman;//业务Id
    private String salesman_name;//业务名称
    private String linkman;//联络人
    private String telephone;//联络电话
    private String est_shipping_date;//预交日期
    private String length;//长度
    private String width;//宽度
    private String shape;//形状
    private String perimeter;//周长
    private String area;//面积
    private String diameter;//直径
    private String thickness;//厚度
    private String model_price;//产品单价
    private String material_cost;//材料成本
    private String labor_cost;//人工成本
    private String burden_cost;//制造费用
    private String manage_cost;//管理费用
    private String pack_cost;//包装费用
    private String transit_cost;//运输费用
    private String prepare_cost;//安排费用
    private String service_cost;//售后服务
    private String tax_id;//税别代号
    private String tax_name;//税别名称
    private String cost_center;//成本中心
    private String cost_center_name;//成本中心名称
    private String or_trans_no;//申请序号
    private String price_term;//价格条件
    private String payment_term;//收款条件
    private String drawing_id;
    private String line_user_1;
    private String line_user_2;
    private String line_user_3;
    private String line_user_4;
    private String line_user_5;
    private String line_user_6;
    private String line_user_7;
    private String line_user_8;
    private String line_user_9;
    private String line_user_10;
    private String line_remark;
    private String opened_qty;//销售待出数量
    private String rest_qty;
    private String not_closed_pay_qty;//付款数量
    private String ar_no;
    private String ap_no;
    private String notice_no;
    private String purc_no;
    private String rqt_no;
    private String receipt_no;
    private String temp_receipt_line_no;
    private String temp_receipt_no;
    private String ar_line_no;
    private String ap_line_no;
    private String inq_line_no;
    private String notice_line_no;
    private String purc_line_no;
    private String rqt_line_no;
    private String recv_line_no;
    private String receipt_line_no;
    /**
     * Defaults to false. Because it is not marked transient, it is written and restored with the
     * rest of the record under Java serialization.
     */
    private boolean isChecked;
    private String platform_Id;
    private String est_ship_date;//预计出货日期
    private String est_recv_date;//预计收货日期
    private String ship_to_id;//收货单位id
    /**
     * Starts as "" rather than null when a constructor runs. A deserialized record keeps the value
     * that was written instead.
     */
    private String wo_no = "";//工令单号
    private String eng_no_app_time;
    private String run_mrp;//是否需求计划
    private String approved;//核准
    private String approved_man;//核准人
    private String cust_part_id;//客户产品编号
    /**
     * Read only through getInvoice_amt, which returns "0.00" for null or empty. Direct reads of
     * this field inside the class would see the raw value.
     */
    private String invoice_amt;//发票应收金额
    private String accept_qty;
    private String accept_amt;
    private String notice_qty;//交货数量
    private String rtn_notice_qty;
    private String zk_rate;
    private String status;//状态码(0:客户确认,1:客户登入,2:撤销订单7:客户委托)
    private String quote_no;
    private String quote_line_no;
    private String bom_description;//规格
    private String wo_qty;//产品数量
    private String package_type;//包装型式
    private String co_egm_no;//出货编号
    private String model_parent_line;//型号父项
    private String currency_id;//币种
    private String exchange_rate;//汇率
    private String exchange_rage_digit;//本币小数位
    private String sys_invoice_amt;//本币发票应收金额
    private String inside_pack;//内盒包装
    private String outside_pack;//外箱包装
    private String recd_qty;//累计收货
    private String pur_qty;//采购数量
    private String gross_weight;//毛重
    private String clean_weight;//净重
    private String yh_amt;//运费
    private String workapp_no;//工令申请单
    private String workapp_line;//工令申请单行
    private String pack_qty;//装箱数量
    private String pack_close;//装箱结案码
    private String balance_qty;//已结清数量
    private String balance_close;//生产结清确认
    private String receivable_qty;//可收款数量
    private String remark_1;//备注1
    private String remark_2;//备注2
    private String remark_3;//备注3
    private String remark_4;//备注4
    private String remark_5;//备注5
    private String pur_closed;//结案码
    private String vendor_id;//供应商Id
    private String cust_no;//客户单号
    private String cust_line;//客户行号
    private String cost_closed;//单据会签码
    private String map_closed;//凭证会签码
    private String web_wo_no;//订单
    private String web_wo_line_no;//订单
    private String web_cust_no_fx;//官网订单号
    private String web_cust_line_fx;//官网订单行
    private String price_no;//调价单号
    private String price_line;//调价单行
    private String if_hold;
    private String hold_qty;//冻结数量
    private String finish_date;//完工日期
    private String web_purchase_order_no;//需求单号
    private String web_purchase_order_line_no;//需求单号行号
    private String inq_no;//询价单单号
    private String inq_line;//询价单行号
    private String web_pur_quote_no;//采购询价单号
    private String web_pur_quote_line_no;//采购询价单行号
    private String temp_qty;
    private String if_send_msg;//是否发送消息
    private String equipment_description;//装置说明
    private String Restquantity;//未入库数量
    private String Restamount;//未入库金额
    private String Restall_amt;//未入库本币金额
    private String order_no;//平台订单编号
    private String order_line_no;//平台订单行号
    /**
     * ID is the only all-capitals field name, and its accessors getID and setID use the same
     * spelling.
     */
    private String ID;
    private String trans_no;
    private String line_no;
    private String po_no;
    private String po_line_no;
    private String part_id;
    private String quantity;
    private String location_id;//仓库
    private String remark;
    private String overdue;
    private String badness;
    private String unit_price;//单位单价
    private String part_amt;//金额
    private String act_freight;//实际运费
    private String other_charge;//其他杂费
    private String recouped_amt;//订金冲抵金额
    private String amount;//成本单价
    private String closed;//结案码
    private String tax_rate;//税率
    private String spec_add;//附加规格
    private String unit;//计价单位
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    private String create_time;//创建日期
    private String edit_time;//修改日期
    private String return_qty;//退回数量
    private String trade_no;//请购单号
    private String tax_amount;//税额
    private String all_amt;//金额合计
    private String pay_quan;//付款数量
    private String pay_amt;//预付款金额
    private String zk_amt;//预付金额
    private String invoice_qty;//发票退回数量
    private String tax_price;//含税单价
    private String ap_amt;
    private String quc_result;//检验结果
    private String if_qc;//是否检验
    private String ap_qty;//退货再出货
    private String lot_no;//批号
    private String exam_no;//检验单号
    private String exam_line_no;//检验单行号
    private String trans_date;//交易日期
    private String invoice_no;//来源发票编号
    private String invoice_no_line;//来源发票行号
    private String cash_term;//付款条件
    private String invoice_number;//发票编号
    private String shipper_line_no;//出货页次
    private String ar_amt;
    private String goods_amt;//付款金额
    private String order_no_line;//订单项次
    private String sys_ar_amt;//本位币种
    private String sys_goods_amt;//本位币种
    private String invoice_tax_amt;
    private String sys_rec_amt;//实际付款金额
    private String exchange_trans_no;//帐款调整单号
    private String exchange_line_no;//帐款调整单行号
    private String rec_bal_no;//订单冲抵单号
    private String rec_bal_line;//订单冲抵单行号
    private String check_no;//票据
    private String discount_no;//折让单号
    private String discount_line_no;//折让单行号
    private String sys_disc_amt;
    private String if_sign;//付款信息是否确认 Y,N
    private String web_act_pay_no;//立账单号
    private String web_act_pay_line_no;//立账行号
    private String cust_co;//出通单
    private String web_pur_receipt_no;//入通单号（仓库）
    private String web_pur_receipt_line_no;//入通单号行（仓库）
    private String pos_cash_qty;//pos收款数量
    private String pos_cash_amt;//金额
    private String pos_cash_closed;//结案码 Y.N.V
    /**
     * pur_no and pur_line_no are the last fields, and like every String field without an
     * initializer they are null until their setters run.
     */
    private String pur_no;//收据单号
    private String pur_line_no;//收据单行号
}
