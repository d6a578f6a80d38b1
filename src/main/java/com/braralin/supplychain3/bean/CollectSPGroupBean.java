/*
 * Holds one top-level group entry that init fills from a JSON string, plus an in-memory choice
 * flag.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 询价界面的收藏部分添加物料listview的第一层
 */
public class CollectSPGroupBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 供应商平台id
	 */
	private String platformId;
	/**
	 * 供应商名称
	 */
	private String vendorName;
	/**
	 * 动态添加
	 */
	private boolean isChoosed;// 是否选中。

	/**
	 * Reads entity_id into platformId, the same key the item bean reads, and VendorName into
	 * vendorName; missing keys give empty strings, and malformed input only prints the stack
	 * trace.
	 */
	public void init(String x) {
		try {
			JSONObject jo = new JSONObject(x);
			platformId = jo.optString("entity_id");
			vendorName = jo.optString("VendorName");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public boolean isChoosed() {
		return isChoosed;
	}

	public void setChoosed(boolean isChoosed) {
		this.isChoosed = isChoosed;
	}

}
