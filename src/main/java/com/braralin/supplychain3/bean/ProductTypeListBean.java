/*
 * Describes one product type with its code, description, parameter group, parent and logo image,
 * and fills those fields either from a JSON object string or from a constructor. It extends
 * BasicDataListBean typed on ProductTypeBean, so besides its own fields it carries whatever that
 * base keeps for a list of product-type entries.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

import org.json.JSONObject;

public class ProductTypeListBean extends BasicDataListBean<ProductTypeBean> {

    private static final long serialVersionUID = 1L;
    private String product_code;
    private String description;
    private String para_group_name;
    private String parent_id;
    private String parent_name;
    private String para_group_id;
    private String logo_image;

    /**
     * Reads seven keys with optString, which yields an empty string for a missing key, so absent
     * values come back as "" rather than null. Any failure, including text that is not a JSON
     * object, is caught as Exception and printed, and the fields keep the values they had before
     * the call.
     */
    public void parseJSON(String JSON) {
        try {
            JSONObject JO = new JSONObject(JSON);
            product_code = JO.optString("product_code");
            description = JO.optString("description");
            para_group_name = JO.optString("para_group_name");
            parent_id = JO.optString("parent_id");
            parent_name = JO.optString("parent_name");
            para_group_id = JO.optString("para_group_id");
            logo_image = JO.optString("logo_image");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ProductTypeListBean() {
        super();
    }

    /**
     * Sets all seven fields directly and parses nothing, so null arguments are stored as null,
     * unlike parseJSON, which gives "" for missing keys.
     */
    public ProductTypeListBean(String product_code, String description,
                               String para_group_name, String parent_id, String parent_name,
                               String para_group_id, String logo_image) {
        super();
        this.product_code = product_code;
        this.description = description;
        this.para_group_name = para_group_name;
        this.parent_id = parent_id;
        this.parent_name = parent_name;
        this.para_group_id = para_group_id;
        this.logo_image = logo_image;
    }

    /**
     * This method is static, so it returns the class constant 1 without needing an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPara_group_name() {
        return para_group_name;
    }

    public void setPara_group_name(String para_group_name) {
        this.para_group_name = para_group_name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public String getPara_group_id() {
        return para_group_id;
    }

    public void setPara_group_id(String para_group_id) {
        this.para_group_id = para_group_id;
    }

    public String getLogo_image() {
        return logo_image;
    }

    public void setLogo_image(String logo_image) {
        this.logo_image = logo_image;
    }

}
