/*
 * Holds one order as a header row built from a JSON array whose elements are its detail lines.
 * parseJSON turns each element into an UpperOrderListBodyBean, appends it to list, and copies that
 * line's order number, date, line count and vendor-or-customer fields into this header. Parsing
 * never changes isSelected.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UpperOrderListBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private boolean isSelected; //主页面item是否展开
	private String trans_no; //订单号
	private String trans_date; //订单日期
	/**
	 * Taken from the last parsed line's line_no, not counted from list.size().
	 */
	private int line_no; //明细条数

	private List<UpperOrderListBodyBean> list; //明细集合
	private String v_or_c_id;//供应商或者客户编号
	private String v_or_c_name;//供应商或者客户名称

	/**
	 * Empty list and empty vendor-or-customer strings let those getters return non-null before
	 * parseJSON; trans_no and trans_date stay null until parsed.
	 */
	public UpperOrderListBean() {
		this.list =  new ArrayList<>();
		v_or_c_id="";
		v_or_c_name="";
	}

	/**
	 * Each call appends to list without clearing it. An empty array adds nothing and leaves the
	 * header fields unchanged. A string that is not a JSON array is caught and printed, and
	 * nothing changes. An element the body bean cannot read is still added, holding its defaults.
	 */
	public void parseJSON(String jsonstr) {
		try {
			UpperOrderListBodyBean upperOrderListBodyBean = null;
			JSONArray ja = new JSONArray(jsonstr);
			for(int i=0;i<ja.length();i++){
				upperOrderListBodyBean = new UpperOrderListBodyBean();
				upperOrderListBodyBean.parseJSON(ja.optString(i));
				list.add(upperOrderListBodyBean);

				// These are overwritten on every pass, so the final element's values win; with two
				// lines, the second line's trans_no is kept.
				trans_no = upperOrderListBodyBean.getTrans_no();
				trans_date = upperOrderListBodyBean.getTrans_date();
				line_no = upperOrderListBodyBean.getLine_no();
				v_or_c_id = upperOrderListBodyBean.getV_or_c_id();
				v_or_c_name = upperOrderListBodyBean.getV_or_c_name();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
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

	public List<UpperOrderListBodyBean> getList() {
		return list;
	}

	public void setList(List<UpperOrderListBodyBean> list) {
		this.list = list;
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
