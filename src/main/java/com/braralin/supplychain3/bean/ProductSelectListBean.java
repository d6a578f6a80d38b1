/*
 * Carries one product line selected into a business document: part, quantity, price, tax,
 * warehouse, dates and links to purchase or sales orders, plus counterparty and amount fields. A
 * line is built either by one of the five parameterized constructors, each filling a different
 * subset of fields, or from a JSON object by parseBody. After that it is read and adjusted through
 * accessors. Fields the chosen path does not cover keep their declared defaults: "" for the
 * estimated dates, required_date, po_no, order_no, wo_no and the vendor, customer and mob_no
 * fields, and null for the other strings. The sys_ getters turn unset values into 0, so those
 * reads never return null.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import com.braralin.supplychain3.utils.DateUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductSelectListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both estimated dates start as "", so a bean built by a constructor that skips them reads as
     * empty text rather than null.
     */
    private String est_recv_date = "";
    private String est_ship_date = "";
    private String location_id;
    private String location_name;
    private String unit;
    private String part_description;
    private String unit_name;
    private String part_specification;
    private String part_product_code;
    private String part_id;
    /**
     * quantity, tax_rate, unit_price and amount are primitive doubles, so unset values read as
     * 0.0.
     */
    private double quantity;
    private double tax_rate;
    private double unit_price;
    private String remark;
    /**
     * Only the first two constructors and parseBody set line_no; the third constructor routes its
     * lineNo argument to the po and order line numbers instead.
     */
    private int line_no;//行号
    private String po_no = "";
    private int po_line_no;//单号行号
    private String order_no = "";
    private int order_line_no;//订单行号

    private double amount;//金额
    private double unit_buy_cost;

    //客户、供应商信息
    private String vendor_id = "";
    /**
     * The vendor, customer and mob_no fields start as "" and are filled only through their
     * setters; neither a constructor nor parseBody writes them.
     */
    private String vendor_name = "";

    private String customer_id = "";
    private String customer_name = "";
    private String mob_no = "";
    private String wo_no = "";//工单单号
    private String required_date="";
    /**
     * These amount fields are held as strings, unlike amount, and parseBody sets none of them;
     * only their setters fill them.
     */
    private String tax_price;
    private String all_amt;
    private String goods_amt;
    private String disc_amt;
    /**
     * Boxed so that an unset value is null inside the bean; the getters still report it as 0.
     */
    private Double sys_unit_price;
    private Double sys_amount;
    private Double sys_tax_price;
    private Double sys_all_amt;

    /**
     * Each of these string constants has a value identical to its name; for example, SHIPPER is
     * "SHIPPER".
     */
    public static final String RCPT_RTN = "RCPT_RTN";
    public static final String PU_RECEIPT = "PU_RECEIPT";
    public static final String CO_RETURN = "CO_RETURN";
    public static final String SHIPPER = "SHIPPER";

    /**
     * Unlike the estimated dates, due_date has no "" default and reads null until setDue_date is
     * called.
     */
    private String due_date;//付款日期

    private String ar_amt; // 开票金额
    private String ap_amt; // 收票金额
    private String trans_type;
    private String shipper_no; // 料件送货单号

    /**
     * Leaves every field at its declared default, for parseBody or the setters to fill.
     */
    public ProductSelectListBean() {
        super();
    }

    /**
     * The trailing order number and line are stored as po_no and po_line_no, while order_no keeps
     * its "" default and order_line_no stays 0; location_name and the part text fields stay null.
     */
    public ProductSelectListBean(String partId, double qty,
                                 double unitPrice, String estRecvDate, String estShipDate,
                                 String locationId, String unit, double taxRate, String remark,
                                 int lineNo, String poNo, int poLineNo) {
        super();
        part_id = partId;
        quantity = qty;
        unit_price = unitPrice;
        est_recv_date = estRecvDate;
        est_ship_date = estShipDate;
        location_id = locationId;
        this.unit=unit;
        tax_rate = taxRate;
        this.remark=remark;
        line_no = lineNo;
        po_no = poNo;
        po_line_no = poLineNo;
    }

    /**
     * Has the same first twelve parameter types as the constructor above; the final String is what
     * sets the two overloads apart. Here the order number and line go to order_no and
     * order_line_no, while po_no keeps "" and po_line_no stays 0.
     */
    public ProductSelectListBean(String partId, double qty,
                                 double unitPrice, String estRecvDate, String estShipDate,
                                 String locationId, String unit, double taxRate, String remark,
                                 int lineNo, String orderNo,int orderLineNo,String extra) {
        super();
        part_id = partId;
        quantity = qty;
        unit_price = unitPrice;
        est_recv_date = estRecvDate;
        est_ship_date = estShipDate;
        location_id = locationId;
        this.unit=unit;
        tax_rate = taxRate;
        this.remark=remark;
        line_no = lineNo;
        order_no = orderNo;
        order_line_no = orderLineNo;
    }

    /**
     * Writes tranNo and lineNo into both the po and the order link fields, so a bean built here
     * returns the same values from getPo_no and getOrder_no; est_ship_date keeps "" and line_no
     * stays 0.
     */
    public ProductSelectListBean(String partId, double qty,
                                 double unitPrice, String estRecvDate, String locationId,
                                 String locationName, String unit, double taxRate, String partDescription,
                                 String unitName, String partSpecification, String partProductCode, String remark,
                                 String tranNo, int lineNo) {
        super();
        part_id = partId;
        quantity = qty;
        unit_price = unitPrice;
        est_recv_date = estRecvDate;
        location_id = locationId;
        location_name = locationName;
        this.unit=unit;
        tax_rate = taxRate;
        part_description = partDescription;
        unit_name = unitName;
        part_specification = partSpecification;
        part_product_code = partProductCode;
        this.remark=remark;
        po_no=tranNo;
        po_line_no=lineNo;
        order_no=tranNo;
        order_line_no=lineNo;
    }

    /**
     * Takes no dates, tax rate or product code: est_recv_date stays "", tax_rate stays 0.0 and
     * part_product_code stays null.
     */
    public ProductSelectListBean(String partId, double qty,
            double unitPrice, String locationId,
            String locationName, String unit, String partDescription,
            String unitName, String partSpecification, String remark) {
        super();
        part_id = partId;
        quantity = qty;
        unit_price = unitPrice;
        location_id = locationId;
        location_name = locationName;
        this.unit=unit;
        part_description = partDescription;
        unit_name = unitName;
        part_specification = partSpecification;
        this.remark=remark;
    }

    /**
     * The only constructor that sets unit_buy_cost; remark is not a parameter and stays null, and
     * tax_rate stays 0.0.
     */
    public ProductSelectListBean(String partId, double qty,
                                 double unitPrice, String estRecvDate,
                                 String locationId, String locationName,
                                 String unit, String partDescription,
                                 String unitName, String partSpecification,
                                 String partProductCode, double unit_buy_cost) {
        super();
        part_id = partId;
        quantity = qty;
        unit_price = unitPrice;
        est_recv_date = estRecvDate;
        location_id = locationId;
        location_name = locationName;
        this.unit=unit;
        part_description = partDescription;
        unit_name = unitName;
        part_specification = partSpecification;
        part_product_code = partProductCode;
        this.unit_buy_cost=unit_buy_cost;
    }

    public String getWo_no() {
        return wo_no;
    }

    public void setWo_no(String wo_no) {
        this.wo_no = wo_no;
    }

    /**
     * Overwrites this bean from a JSON object string. Missing string and int keys become "" and 0
     * through optString and optInt, replacing whatever a constructor put there. The double fields
     * change only when their key holds a non-empty value.
     */
    public void parseBody(String body) {
        try {
            JSONObject jo = new JSONObject(body);
            part_id = jo.optString("part_id");
            part_description = jo.optString("part_description");
            part_product_code = jo.optString("part_product_code");
            unit_name = jo.optString("unit_name");//单位名称
            //得到到货日期
            String estRecvDate = jo.optString("est_recv_date");
            // When est_recv_date is absent or empty, the est_ship_date value is used instead, so
            // either date lands in est_recv_date; est_ship_date itself is never assigned here.
            if (!TextUtils.isEmpty(estRecvDate)) {
                est_recv_date = estRecvDate;
            }else {
                est_recv_date=jo.optString("est_ship_date");
            }
            // Runs after the fallback, so whichever date was picked goes through
            // DateUtil.getFormatDate; if both JSON keys are empty, the empty string is what gets
            // passed.
            est_recv_date = DateUtil.getFormatDate(est_recv_date, "");

            part_specification = jo.optString("part_specification");//规格
            // An empty or missing quantity keeps the prior value (0.0 on a new bean). A
            // non-numeric one such as "abc" makes parseDouble throw NumberFormatException, which
            // the JSONException catch below does not handle, so the exception reaches the caller
            // and the fields after it are left unparsed.
            String qtyStr = jo.optString("quantity");
            if (!TextUtils.isEmpty(qtyStr)) {
                quantity = Double.parseDouble(qtyStr);
            }
            String unit_priceStr = jo.optString("unit_price");
            // The check is on the string form but the value comes from optDouble, so a non-numeric
            // price gives NaN here instead of throwing as quantity would.
            if (!TextUtils.isEmpty(unit_priceStr)) {
                unit_price = jo.optDouble("unit_price");//price
            }

            String taxRate = jo.optString("tax_rate");
            if (!TextUtils.isEmpty(taxRate)) {
                tax_rate = Double.parseDouble(taxRate);
            }
            String amountStr = jo.optString("amount");
            if (!TextUtils.isEmpty(amountStr)) {
                amount = jo.optDouble("amount");//金额
            }
            location_id = jo.optString("location_id");//库房id
            location_name = jo.optString("location_name");//库房名称
            unit = jo.optString("unit");//单位

            remark = jo.optString("remark");//备注
            // optInt returns 0 for a missing line_no, as it does for the two line numbers below,
            // so an absent line number reads as 0.
            line_no = jo.optInt("line_no");//序号

            po_no=jo.optString("po_no");//采购单号
            po_line_no=jo.optInt("po_line_no");//采购单行号

            order_no=jo.optString("order_no");//订单单号
            order_line_no=jo.optInt("order_line_no");//订单行号
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getRequired_date() {
        return required_date;
    }

    public void setRequired_date(String required_date) {
        this.required_date = required_date;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(double tax_rate) {
        this.tax_rate = tax_rate;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public String getEst_recv_date() {
        return est_recv_date;
    }

    public void setEst_recv_date(String est_recv_date) {
        this.est_recv_date = est_recv_date;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPart_description() {
        return part_description;
    }

    public void setPart_description(String part_description) {
        this.part_description = part_description;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getPart_specification() {
        return part_specification;
    }

    public void setPart_specification(String part_specification) {
        this.part_specification = part_specification;
    }

    public String getPart_product_code() {
        return part_product_code;
    }

    public void setPart_product_code(String part_product_code) {
        this.part_product_code = part_product_code;
    }

    /**
     * A second accessor pair for tax_rate; getTaxRate and getTax_rate always return the same
     * value, and either setter changes what both return.
     */
    public double getTaxRate() {
        return tax_rate;
    }

    public void setTaxRate(double taxRate) {
        tax_rate = taxRate;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLine_no() {
        return line_no;
    }

    public void setLine_no(int line_no) {
        this.line_no = line_no;
    }

    public String getPo_no() {
        return po_no;
    }

    public void setPo_no(String po_no) {
        this.po_no = po_no;
    }

    public int getPo_line_no() {
        return po_line_no;
    }

    public void setPo_line_no(int po_line_no) {
        this.po_line_no = po_line_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getOrder_line_no() {
        return order_line_no;
    }

    public void setOrder_line_no(int order_line_no) {
        this.order_line_no = order_line_no;
    }

    public double getUnit_buy_cost() {
        return unit_buy_cost;
    }

    public void setUnit_buy_cost(double unit_buy_cost) {
        this.unit_buy_cost = unit_buy_cost;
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

    public String getMob_no() {
        return mob_no;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }

    public String getTax_price() {
        return tax_price;
    }

    public void setTax_price(String tax_price) {
        this.tax_price = tax_price;
    }

    public String getAll_amt() {
        return all_amt;
    }

    public void setAll_amt(String all_amt) {
        this.all_amt = all_amt;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Double getSys_unit_price() {
        // Example: an unset (null) value returns 0.0 and 12.5 returns 12.5. The int 0 and the
        // Double are promoted to double and boxed again, so the result is never null; the three
        // sys_ getters below work the same way.
        return null == sys_unit_price ? 0 : sys_unit_price;
    }

    public void setSys_unit_price(Double sys_unit_price) {
        this.sys_unit_price = sys_unit_price;
    }

    public Double getSys_amount() {
        return null == sys_amount ? 0 : sys_amount;
    }

    public void setSys_amount(Double sys_amount) {
        this.sys_amount = sys_amount;
    }

    public Double getSys_tax_price() {
        return null == sys_tax_price ? 0 : sys_tax_price;
    }

    public void setSys_tax_price(Double sys_tax_price) {
        this.sys_tax_price = sys_tax_price;
    }

    public Double getSys_all_amt() {
        return null == sys_all_amt ? 0 : sys_all_amt;
    }

    public void setSys_all_amt(Double sys_all_amt) {
        this.sys_all_amt = sys_all_amt;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getGoods_amt() {
        return goods_amt;
    }

    public void setGoods_amt(String goods_amt) {
        this.goods_amt = goods_amt;
    }

    public String getDisc_amt() {
        return disc_amt;
    }

    public void setDisc_amt(String disc_amt) {
        this.disc_amt = disc_amt;
    }

    public String getEst_ship_date() {
        return est_ship_date;
    }

    public void setEst_ship_date(String est_ship_date) {
        this.est_ship_date = est_ship_date;
    }

    public String getAr_amt() {
        return ar_amt;
    }

    public void setAr_amt(String ar_amt) {
        this.ar_amt = ar_amt;
    }

    public String getAp_amt() {
        return ap_amt;
    }

    public void setAp_amt(String ap_amt) {
        this.ap_amt = ap_amt;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getShipper_no() {
        return shipper_no;
    }

    public void setShipper_no(String shipper_no) {
        this.shipper_no = shipper_no;
    }
}
