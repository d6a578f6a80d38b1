/*
 * Holds one detail line of an order, filled from a single JSON object by parseJSON. Text fields
 * come from optString. Numeric quantity and tax fields are parsed from strings only when the
 * string is non-empty. unit_price and amount use optDouble. The vendor or customer pair is chosen
 * by whether vendor_id is present. UpperOrderListBean calls parseJSON once per array element and
 * copies this line's header values into itself.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UpperOrderListBodyBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private boolean isSelected;//明细参照是否选中
	private String trans_no; //订单号
	private String trans_date; //订单日期
	private String part_id; //产品编码
	private double quantity; //数量
	private double opened_qty; //已执行数量
	private double rest_qty; //可执行数量
	private double received_qty; //已入库数量
	private double unit_price; //单价
	/**
	 * Starts as "" so the getter is non-null without parsing; parseJSON fills it from
	 * est_recv_date or, when that is empty, from est_ship_date.
	 */
	private String est_recv_date=""; //预计收货日期
	/**
	 * parseJSON never writes this field, so it keeps "" unless setEst_ship_date is called; the
	 * JSON est_ship_date value lands in est_recv_date instead.
	 */
	private String est_ship_date=""; //预计发货日期
	private String location_id; //仓库编号
	private String location_name; //仓库名称
	private String unit; //单位
	private String part_description; //产品名称
	private String unit_name; //单位名称
	private String part_specification; //规格型号
	private String part_product_code; //自然码
	private String tax_id; //税别编号
	private double tax_rate; //税率
	/**
	 * Starts as ""; parseJSON replaces it with optString, which also gives "" for an absent key.
	 */
	private String tax_name=""; //税别名称
	private double amount; //金额
	private String remark; //表体备注
	private String line_remark; //表身备注
	private int line_no; //所在表身的条数
	private String trans_type_name;//单据名称
	private String v_or_c_id;//供应商或者客户编号
	private String v_or_c_name;//供应商或者客户名称

	/**
	 * Only the vendor-or-customer pair is preset to ""; other String fields without initializers
	 * stay null until parsed.
	 */
	public UpperOrderListBodyBean() {
		v_or_c_id = "";
		v_or_c_name = "";
	}

	/**
	 * If the string is not a JSON object, the JSONException is caught and printed, and every field
	 * keeps its prior value. Because optString gives "" for a missing key, missing text fields
	 * become "" rather than null.
	 */
	public void parseJSON(String jsonstr) {
		try {
			JSONObject jo = new JSONObject(jsonstr);
			trans_no = jo.optString("trans_no");
			trans_date = jo.optString("trans_date");
			part_id = jo.optString("part_id");
			part_description = jo.optString("part_description");
			part_product_code = jo.optString("part_product_code");
			unit_name = jo.optString("unit_name");
			// Fallback example: {"est_recv_date":"","est_ship_date":"X"} sets est_recv_date to
			// "X"; with both keys missing it becomes "".
			String est_recv_dateStr = jo.optString("est_recv_date");
			if (!TextUtils.isEmpty(est_recv_dateStr)) {
				est_recv_date = est_recv_dateStr;
			} else {
				est_recv_date = jo.optString("est_ship_date");
			}
			part_specification = jo.optString("part_specification");
			// An empty or missing value leaves the field at its current value, 0 on a fresh bean.
			// A non-numeric string makes Double.parseDouble throw NumberFormatException, which is
			// not a JSONException. It therefore leaves this method with the later fields unset.
			String quantityStr = jo.optString("quantity");
			if (!TextUtils.isEmpty(quantityStr)) {
				quantity = Double.parseDouble(quantityStr);
			}
			String opened_qtyStr = jo.optString("opened_qty");
			if (!TextUtils.isEmpty(opened_qtyStr)) {
				opened_qty = Double.parseDouble(opened_qtyStr);
			}
			String rest_qtyStr = jo.optString("rest_qty");
			if (!TextUtils.isEmpty(rest_qtyStr)) {
				rest_qty = Double.parseDouble(rest_qtyStr);
			}

			String received_qtyStr = jo.optString("received_qty");
			if (!TextUtils.isEmpty(received_qtyStr)) {
				received_qty = Double.parseDouble(received_qtyStr);
			}
			// optDouble gives NaN, not 0, when unit_price is missing or not numeric, unlike the
			// string-parsed quantities above.
			unit_price = jo.optDouble("unit_price");
			tax_id = jo.optString("tax_id");
			String tax_rateStr = jo.optString("tax_rate");
			if (!TextUtils.isEmpty(tax_rateStr)) {
				tax_rate = Double.parseDouble(tax_rateStr);
			}
			tax_name = jo.optString("tax_name");
			// As with unit_price, a missing amount gives NaN. The value is taken as sent and not
			// computed from quantity and unit_price.
			amount = jo.optDouble("amount");
			location_id = jo.optString("location_id");
			location_name = jo.optString("location_name");
			unit = jo.optString("unit");
			remark = jo.optString("remark");
			line_remark = jo.optString("line_remark");
			// optInt gives 0 when line_no is missing or not numeric.
			line_no = jo.optInt("line_no");

			trans_type_name = jo.optString("trans_type_name");
			String vendor_id = jo.optString("vendor_id");//采购订单(供应商人编号)
			String vendor_name = jo.optString("vendor_name");//采购订单(供应商名称)
			String customer_id = jo.optString("customer_id");//销售订单(客户编号)
			String customer_name = jo.optString("customer_name");//销售订单(客户名称)
			// A non-empty vendor_id selects the vendor pair. Otherwise the customer pair is used
			// even when empty, so both fields can end up "". Example: vendor_id "" and customer_id
			// "C1" gives v_or_c_id "C1".
			if (!TextUtils.isEmpty(vendor_id)) {//采购订单
				v_or_c_id = vendor_id;
				v_or_c_name = vendor_name;
			} else {//销售订单
				v_or_c_id = customer_id;
				v_or_c_name = customer_name;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getTrans_type_name() {
		return trans_type_name;
	}

	public void setTrans_type_name(String trans_type_name) {
		this.trans_type_name = trans_type_name;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public String getTrans_no() {
		return trans_no;
	}

	public void setTrans_no(String trans_no) {
		this.trans_no = trans_no;
	}

	public String getTrans_date() {
		return trans_date;
	}

	public void setTrans_date(String trans_date) {
		this.trans_date = trans_date;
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

	public double getOpened_qty() {
		return opened_qty;
	}

	public void setOpened_qty(double opened_qty) {
		this.opened_qty = opened_qty;
	}

	public double getRest_qty() {
		return rest_qty;
	}

	public void setRest_qty(double rest_qty) {
		this.rest_qty = rest_qty;
	}

	public double getReceived_qty() {
		return received_qty;
	}

	public void setReceived_qty(double received_qty) {
		this.received_qty = received_qty;
	}

	public double getUnit_price() {
		return unit_price;
	}

	public void setUnit_price(double unit_price) {
		this.unit_price = unit_price;
	}

	/**
	 * May hold the estimated ship date, because of parseJSON's fallback.
	 */
	public String getEst_recv_date() {
		return est_recv_date;
	}

	public void setEst_recv_date(String est_recv_date) {
		this.est_recv_date = est_recv_date;
	}

	/**
	 * Returns "" after parseJSON alone, since parsing does not set this field.
	 */
	public String getEst_ship_date() {
		return est_ship_date;
	}

	public void setEst_ship_date(String est_ship_date) {
		this.est_ship_date = est_ship_date;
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

	public String getTax_id() {
		return tax_id;
	}

	public void setTax_id(String tax_id) {
		this.tax_id = tax_id;
	}

	public double getTax_rate() {
		return tax_rate;
	}

	public void setTax_rate(double tax_rate) {
		this.tax_rate = tax_rate;
	}

	public String getTax_name() {
		return tax_name;
	}

	public void setTax_name(String tax_name) {
		this.tax_name = tax_name;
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

	public String getLine_remark() {
		return line_remark;
	}

	public void setLine_remark(String line_remark) {
		this.line_remark = line_remark;
	}

	public int getLine_no() {
		return line_no;
	}

	public void setLine_no(int line_no) {
		this.line_no = line_no;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getV_or_c_id() {
		return v_or_c_id;
	}

	public void setV_or_c_id(String v_or_c_id) {
		this.v_or_c_id = v_or_c_id;
	}

	public String getV_or_c_name() {
		return v_or_c_name;
	}

	public void setV_or_c_name(String v_or_c_name) {
		this.v_or_c_name = v_or_c_name;
	}
}
