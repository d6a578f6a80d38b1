/*
 * Holds one platform entry in public fields that inti fills from a JSON string and that getters
 * and setters also expose; the choice flag lives only in memory and is not read from the JSON.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加采购单，我的收藏，合作过平台Bean
 *
 */
public class CollectDPBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 平台id
     */
    public String Platform_ID;
    /**
     * 平台简称
     */
    public String short_name;
    /**
     * 平台全名
     */
    public String full_name;
    /**
     * 平台logo地址
     */
    public String icon_image;
    /**
     * 备注
     */
    public String remark;

    /**
     * 动态添加的 属性
     */
    private boolean isChoosed;// 是否选中该复选框。

    /**
     * Reads VendorID into Platform_ID, chn_name into full_name and logo_image into icon_image.
     * optString gives an empty string for a missing key, and a malformed string only prints the
     * stack trace, leaving every field as it was.
     */
    public void inti(String x) {
        try {
            JSONObject jo = new JSONObject(x);
            Platform_ID = jo.optString("VendorID");
            short_name = jo.optString("short_name");
            full_name = jo.optString("chn_name");
            icon_image = jo.optString("logo_image");
            remark=jo.optString("remark");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    public String getPlatform_ID() {
        return Platform_ID;
    }

    public void setPlatform_ID(String platformID) {
        Platform_ID = platformID;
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

    public String getIcon_image() {
        return icon_image;
    }

    /**
     * The parameter is named after the JSON key logo_image, but it sets icon_image.
     */
    public void setIcon_image(String logo_image) {
        this.icon_image = logo_image;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }

}
