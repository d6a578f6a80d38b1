/*
 * Stores one line of a delivery record as plain strings. The strings cover item identity,
 * quantities, untaxed and tax-inclusive prices and amounts, and order and notice references. They
 * also cover values that the notes mark as header-level, such as customer, currency, carrier and
 * payment terms, which sit on the row itself. Setters take any text and nothing is checked when it
 * is stored. The only arithmetic is getTotolPrice, which parses quantity and unit_price each time
 * it is called. Two boolean flags mark a row as selected or as a title row, and SaleSendListBean
 * gathers these rows into a list.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * Apart from two booleans and two doubles, every field is a String, so this class does no
 * conversion; any caller that needs a number has to parse the text itself.
 */
public class SaleSendBean implements Serializable{
    private String               line_no;   //行
    private String trans_type;
    private String part_id;//物料编码
    /**
     * Of the two untaxed unit prices, only unit_price is read by getTotolPrice. It has no default,
     * so it must hold a numeric string before that getter runs. sys_unit_price is stored
     * separately and no method here links the two.
     */
    private String unit_price;  //未税单价
    private String sys_unit_price;  //未税单价
    private String amount;  //金额
    private String sys_amount;  //未税金额
    private String location_id;  //仓库
    private String remark;  //备注
    /**
     * No method here compares this value with quantity, so setting quantity above it is not
     * rejected by this class.
     */
    private String return_qty;  //可送货量

    /**
     * Defaults to "0" so that getTotolPrice can parse it before any quantity is entered. If it is
     * later set to null or to non-numeric text, that getter throws.
     */
    private String quantity="0";  //本次送货
    private String  order_no;//单号,
    private String  order_line_no;//行号,
    private String  unit;//单位,
    /**
     * user_1 through user_10 are generic text slots whose meaning comes only from their notes. The
     * class treats all of them alike, with plain getters and setters.
     */
    private String  user_1;//合同号,
    private String  user_2;//,批号,
    private String  user_3;//规格型号,
    private String  user_4;//程序编号,
    private String  user_5;//产品用途,
    private String  user_6;//包装标准,
    private String  user_7;//识别号,
    private String user_8;//sampletype,
    private String user_9;//采购组织,
    private String user_10;//采购员,
    /**
     * Starts as "0.00" rather than null, so a caller that parses it reads zero until a rate is
     * set. Nothing in this class parses it.
     */
    private String tax_rate="0.00";//税率,
    /**
     * The tax-inclusive price and amount come in sys_ and plain variants, like the untaxed ones.
     * None of them is derived from another or from tax_rate, so whoever fills the row keeps them
     * consistent.
     */
    private String sys_tax_price;//含税单价
    private String sys_all_amt;//含税金额
    private String tax_price;//含税单价
    private String  cust_co;//表头客户编码,
    private String  parent_line;//父行号,

    private String  full_name;//物料全称,
    private String  short_name;//物料简称,
    private String  lot_no;//批次号,
    private String  description;//名称,
    private String  specification;//规格,
    private String  uom;

    /**
     * pak_product and eng_no carry the same kinds of value that the notes give for user_5 and
     * user_4. They are independent fields, so setting one leaves the other unchanged.
     */
    private String  pak_product;//产品用途,
    private String  eng_no;//程序编号,
    private String  with_io;//含税否,
    private String  part_location;//货位编号,
    private String  trans_no;//出货单号,注意不要与当前list的变量 ，同名
    private String  ship_to_id;//送货地点,
    private String  transfer_mode;//运输方式,
    private String  carrier_id;//承运商,
    private String  shipto_addr;//提货地址,
    private String  contact_man;//联系人,
    private String  mob_no;//手机,
    /**
     * head_remark and remark are separate fields, so a header remark does not overwrite this
     * line's own remark.
     */
    private String  head_remark;//表头备注,
    private String  customer_id;//客户编号,
    private String  currency_id;//币别,
    private String  exchange_rate;//汇率,
    private String  tax_id;//税别,
    private String  salesman;//业务员,
    private String  cost_center;//成本中心,
/**
 * head_user_1 through head_user_5 are text slots like user_1 through user_10 but at header level.
 * Their meaning comes only from their notes.
 */
private String  head_user_1;//表头行号,
private String  head_user_2;//表头来源,
private String  head_user_3;//表头与上级公司交易,
private String  head_user_4;//表头,到厂时间,
private String  head_user_5;//二次质检不合格是否返还,
/**
 * order_qty, shipped_qty and return_qty are stored independently. For example, order_qty "10" and
 * shipped_qty "4" do not make return_qty "6" unless a caller sets it.
 */
private String  order_qty;//订货量,
private String  shipped_qty;//已送货量,
private String  est_ship_date;//交货日期,
private String  cust_part_id;//客户料号,
private String  tel_no;//电话,
private String  payment_term;//付款条件,
/**
 * all_amt and sys_all_amt are both stored as text, and nothing here computes either one from
 * quantity, price or tax_rate.
 */
private String  all_amt;//含税金额,
/**
 * The order_ fields keep the source order's own rate, discount and prices next to this line's
 * values. The class never reads them, so a change to one price field leaves the others as they
 * were.
 */
private String  order_tax_rate;//订单税
private String  yh_amt;//订单优惠
private String  order_unit_price;//订单未税价
private String  order_tax_price;//订单含税价
    private String order_zk_rate;
private String notice_no;
private String notice_line_no;

/**
 * The date is kept as free text, so this class enforces no format or time zone.
 */
private String  trans_date;//送货时间


    /**
     * Both flags start false. Their accessors are named isSelected/setSelected and
     * isTitle/setTitle, so bean introspection sees properties called selected and title, while the
     * fields keep the is prefix.
     */
    private boolean isSelected = false;
    private boolean isTitle = false;

    /**
     * Starts at 1 rather than 0. No method here changes it except setTotalCount.
     */
    private double totalCount = 1;
    private double totolPrice = 0;//汇总单价

    /**
     * Recomputes quantity × unit_price on every call with Double.parseDouble. For example,
     * quantity "3" and unit_price "2.5" give 7.5, and the default quantity "0" gives 0.0 once
     * unit_price is numeric. A null unit_price throws NullPointerException, and text such as "" or
     * "abc" throws NumberFormatException. The result is a double, so decimal inputs can carry
     * binary rounding: "3" × "0.1" yields 0.30000000000000004.
     */
    public double getTotolPrice(){
        double price = Double.parseDouble(quantity) * Double.parseDouble(unit_price);
        return price;
    }

    public void setTotolPrice(double totolPrice) {
        this.totolPrice = totolPrice;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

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

    public String getTax_price() {
        return tax_price;
    }

    public void setTax_price(String tax_price) {
        this.tax_price = tax_price;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Accepts any string, including null. The effect shows only when getTotolPrice later parses
     * it.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getReturn_qty() {
        return return_qty;
    }

    public void setReturn_qty(String return_qty) {
        this.return_qty = return_qty;
    }

    /**
     * Returns the raw text as set, with no trimming or parsing. This is the same value that
     * getTotolPrice multiplies.
     */
    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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
     * Returns "0.00" until setTax_rate is called, not null.
     */
    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getCust_co() {
        return cust_co;
    }

    public void setCust_co(String cust_co) {
        this.cust_co = cust_co;
    }

    public String getParent_line() {
        return parent_line;
    }

    public void setParent_line(String parent_line) {
        this.parent_line = parent_line;
    }
    public String getLot_no() {
        return lot_no;
    }

    public void setLot_no(String lot_no) {
        this.lot_no = lot_no;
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
    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }
    public String getPak_product() {
        return pak_product;
    }

    public void setPak_product(String pak_product) {
        this.pak_product = pak_product;
    }
    public String getEng_no() {
        return eng_no;
    }

    public void setEng_no(String eng_no) {
        this.eng_no = eng_no;
    }
    public String getWith_io() {
        return with_io;
    }

    public void setWith_io(String with_io) {
        this.with_io = with_io;
    }
    public String getPart_location() {
        return part_location;
    }

    public void setPart_location(String part_location) {
        this.part_location = part_location;
    }
    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }
    public String getShip_to_id() {
        return ship_to_id;
    }

    public void setShip_to_id(String ship_to_id) {
        this.ship_to_id = ship_to_id;
    }
    public String getTransfer_mode() {
        return transfer_mode;
    }

    public void setTransfer_mode(String transfer_mode) {
        this.transfer_mode = transfer_mode;
    }
    public String getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(String carrier_id) {
        this.carrier_id = carrier_id;
    }
    public String getShipto_addr() {
        return shipto_addr;
    }

    public void setShipto_addr(String shipto_addr) {
        this.shipto_addr = shipto_addr;
    }
    public String getContact_man() {
        return contact_man;
    }

    public void setContact_man(String contact_man) {
        this.contact_man = contact_man;
    }
    public String getMob_no() {
        return mob_no;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }
    public String getHead_remark() {
        return head_remark;
    }

    public void setHead_remark(String head_remark) {
        this.head_remark = head_remark;
    }
    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }
    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }
    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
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
    public String getHead_user_1() {
        return head_user_1;
    }

    public void setHead_user_1(String head_user_1) {
        this.head_user_1 = head_user_1;
    }
    public String getHead_user_2() {
        return head_user_2;
    }

    public void setHead_user_2(String head_user_2) {
        this.head_user_2 = head_user_2;
    }
    public String getHead_user_3() {
        return head_user_3;
    }

    public void setHead_user_3(String head_user_3) {
        this.head_user_3 = head_user_3;
    }
    public String getHead_user_4() {
        return head_user_4;
    }

    public void setHead_user_4(String head_user_4) {
        this.head_user_4 = head_user_4;
    }
    public String getHead_user_5() {
        return head_user_5;
    }

    public void setHead_user_5(String head_user_5) {
        this.head_user_5 = head_user_5;
    }
    public String getOrder_qty() {
        return order_qty;
    }

    public void setOrder_qty(String order_qty) {
        this.order_qty = order_qty;
    }
    public String getShipped_qty() {
        return shipped_qty;
    }

    public void setShipped_qty(String shipped_qty) {
        this.shipped_qty = shipped_qty;
    }
    public String getEst_ship_date() {
        return est_ship_date;
    }

    public void setEst_ship_date(String est_ship_date) {
        this.est_ship_date = est_ship_date;
    }
    public String getCust_part_id() {
        return cust_part_id;
    }

    public void setCust_part_id(String cust_part_id) {
        this.cust_part_id = cust_part_id;
    }
    public String getTel_no() {
        return tel_no;
    }

    public void setTel_no(String tel_no) {
        this.tel_no = tel_no;
    }
    public String getPayment_term() {
        return payment_term;
    }

    public void setPayment_term(String payment_term) {
        this.payment_term = payment_term;
    }
    public String getAll_amt() {
        return all_amt;
    }

    public void setAll_amt(String all_amt) {
        this.all_amt = all_amt;
    }
    public String getOrder_tax_rate() {
        return order_tax_rate;
    }

    public void setOrder_tax_rate(String order_tax_rate) {
        this.order_tax_rate = order_tax_rate;
    }
    public String getYh_amt() {
        return yh_amt;
    }

    public void setYh_amt(String yh_amt) {
        this.yh_amt = yh_amt;
    }
    public String getOrder_unit_price() {
        return order_unit_price;
    }

    public void setOrder_unit_price(String order_unit_price) {
        this.order_unit_price = order_unit_price;
    }
    public String getOrder_tax_price() {
        return order_tax_price;
    }

    public void setOrder_tax_price(String order_tax_price) {
        this.order_tax_price = order_tax_price;
    }

    public String getOrder_zk_rate() {
        return order_zk_rate;
    }

    public void setOrder_zk_rate(String order_zk_rate) {
        this.order_zk_rate = order_zk_rate;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getNotice_no() {
        return notice_no;
    }

    public void setNotice_no(String notice_no) {
        this.notice_no = notice_no;
    }

    public String getNotice_line_no() {
        return notice_line_no;
    }

    /**
     * The parameter is spelled notice_Line_no, but it is assigned to notice_line_no, the same
     * field that getNotice_line_no returns.
     */
    public void setNotice_line_no(String notice_Line_no) {
        this.notice_line_no = notice_Line_no;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    /**
     * With this is-prefix getter, bean introspection reports the property as selected, not
     * isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}
