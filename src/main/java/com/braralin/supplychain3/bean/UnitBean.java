/*
 * Holds two text fields with getters and setters: the code tagged @BasicDataId and its
 * description. Nothing is checked, so null or empty values are stored as given.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

/**
 * Unit of measure; uom is its code.
 */
public class UnitBean extends BasicDataBean {
    @BasicDataId
    private String uom;
    private String description;

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
