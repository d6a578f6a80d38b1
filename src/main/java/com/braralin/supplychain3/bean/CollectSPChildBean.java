/*
 * Holds one item that init parses from a JSON string, plus an in-memory choice flag; the fields
 * are private and are read or changed only through the accessors.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每张采购单下面的物料信息
 */
public class CollectSPChildBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 供应商平台ID
	 */
	private String platformId;
	/**
	 * 物料id
	 */
	private String partId;
	/**
	 * 物料图片
	 */
	private String imgPath;
	/**
	 * 物料价格
	 */
	private double partPrice;
	/**
	 * 规格列表
	 */
	private String paraDescription;
	/**
	 * 物料描述
	 */
	private String description;
	private boolean isChoosed;// 是否选中。

	/**
	 * Parses the string once and copies six keys: entity_id goes to platformId and the rest map by
	 * name. Missing keys give empty strings, a malformed string prints the stack trace and changes
	 * nothing, and isChoosed is left untouched.
	 */
	public void init(String x) {
		try {
			JSONObject jo = new JSONObject(x);
			platformId = jo.optString("entity_id");
			partId = jo.optString("part_id");
			imgPath = jo.optString("img_path");
			// optDouble returns NaN when part_price is absent or not numeric, so callers that
			// format or sum prices must handle NaN.
			partPrice = jo.optDouble("part_price");
			paraDescription = jo.optString("para_description");
			description = jo.optString("description");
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

	public String getPartId() {
		return partId;
	}

	public void setPartId(String partId) {
		this.partId = partId;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public double getPartPrice() {
		return partPrice;
	}

	public void setPartPrice(double partPrice) {
		this.partPrice = partPrice;
	}

	public String getParaDescription() {
		return paraDescription;
	}

	public void setParaDescription(String paraDescription) {
		this.paraDescription = paraDescription;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isChoosed() {
		return isChoosed;
	}

	public void setChoosed(boolean isChoosed) {
		this.isChoosed = isChoosed;
	}

}
