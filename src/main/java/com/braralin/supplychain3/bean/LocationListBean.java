/*
 * Holds one warehouse location as four text fields, each with a getter and a setter. Nothing is
 * checked, so a null or empty parent_id is stored exactly as given.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;

/**
 * A warehouse (location) of the location tree; parent_id is empty at the top level.
 */
public class LocationListBean extends BasicDataBean {
    private String location_id;
    private String description;
    private String parent_id;
    /**
     * parent_name is kept beside parent_id and is set on its own, so a call to setParent_id leaves
     * the old parent_name in place.
     */
    private String parent_name;

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
}
