/*
 * Stores pairs of current and next-step values: transaction code, function ID, function name,
 * module ID and web type ID, ten fields in all. parseJSON fills all ten from a JSON object string
 * using org.json. The constructors set only the function ID and name, or nothing.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class SelectFromListBean implements Serializable{
	/**
	 * Fixed at 1L, so the identifier used by Java serialization stays the same when members are
	 * edited.
	 */
	private static final long serialVersionUID = 1L;
	private String trans_id;// 功能的交易码
	private String fun_id;// 功能的ID
	private String Fun_Name;// 功能的名称
	private String next_trans_id;// 下一步的交易码
	private String next_fun_id;// 下一步功能的ID
	private String next_fun_name;// 下一步功能的名称
	private String ModID;//原单ID
	private String Next_ModID;//下一步单ID

	private String web_type_id;
	private String next_web_type_id;

	/**
	 * Keys are case-sensitive and must match the mixed spellings exactly, such as "Fun_Name" and
	 * "Next_ModID". optString returns an empty string for a missing key, so parsing
	 * {"fun_id":"A1"} sets fun_id to "A1" and overwrites the other nine fields with empty strings,
	 * including a Fun_Name set by a constructor.
	 */
	public void parseJSON(String jsonStr){
		try {
			// Malformed text makes this constructor throw before any setter runs. The catch then
			// leaves every field as it was, and the caller gets no signal apart from the printed
			// stack trace.
			JSONObject jo = new JSONObject(jsonStr);
			setTrans_id(jo.optString("trans_id"));
			setFun_id(jo.optString("fun_id"));
			setFun_Name(jo.optString("Fun_Name"));
			setNext_trans_id(jo.optString("next_trans_id"));
			setNext_fun_id(jo.optString("next_fun_id"));
			setNext_fun_name(jo.optString("next_fun_name"));
			setModID(jo.optString("ModID"));
			setNext_ModID(jo.optString("Next_ModID"));


			setWeb_type_id(jo.optString("web_type_id"));
			setNext_web_type_id(jo.optString("next_web_type_id"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SelectFromListBean(){}

	public SelectFromListBean(String Fun_Name) {
		this.Fun_Name = Fun_Name;
	}

	public SelectFromListBean(String fun_id,String Fun_Name) {
		this.fun_id = fun_id;
		this.Fun_Name = Fun_Name;
	}

	public String getTrans_id() {
		return trans_id;
	}

	public void setTrans_id(String trans_id) {
		this.trans_id = trans_id;
	}

	public String getFun_id() {
		return fun_id;
	}

	public void setFun_id(String fun_id) {
		this.fun_id = fun_id;
	}

	public String getFun_Name() {
		return Fun_Name;
	}

	public void setFun_Name(String fun_Name) {
		Fun_Name = fun_Name;
	}

	public String getNext_trans_id() {
		return next_trans_id;
	}

	public void setNext_trans_id(String next_trans_id) {
		this.next_trans_id = next_trans_id;
	}

	public String getNext_fun_id() {
		return next_fun_id;
	}

	public void setNext_fun_id(String next_fun_id) {
		this.next_fun_id = next_fun_id;
	}

	public String getNext_fun_name() {
		return next_fun_name;
	}

	public void setNext_fun_name(String next_fun_name) {
		this.next_fun_name = next_fun_name;
	}

    public String getModID() {
        return ModID;
    }

    public void setModID(String modID) {
        ModID = modID;
    }

    public String getNext_ModID() {
        return Next_ModID;
    }

    public void setNext_ModID(String next_ModID) {
        Next_ModID = next_ModID;
    }

	public String getWeb_type_id() {
		return web_type_id;
	}

	public void setWeb_type_id(String web_type_id) {
		this.web_type_id = web_type_id;
	}

	public String getNext_web_type_id() {
		return next_web_type_id;
	}

	public void setNext_web_type_id(String next_web_type_id) {
		this.next_web_type_id = next_web_type_id;
	}
}
