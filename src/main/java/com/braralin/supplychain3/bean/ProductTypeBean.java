/*
 * Holds one product category as text fields. Only product_code and description can be read back;
 * parent_id and para_group_id have setters alone.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

/**
 * A shelf-goods category (上架商品类别): its code, name and parent.
 */
public class ProductTypeBean extends BasicDataBean {
    @BasicDataId
    private String product_code;
    private String description;
    private String parent_id;
    private String para_group_id;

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

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPara_group_id(String para_group_id) {
        this.para_group_id = para_group_id;
    }
}
