/*
 * Stores a brand's code, maker and logo path as plain settable fields with no checks.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

/**
 * A brand: code, maker name and the server path of its logo.
 */
public class BrandBean extends BasicDataBean {
    @BasicDataId
    private String brand_id;
    private String manufacturer;
    /**
     * Stored exactly as given; nothing here joins it to a host.
     */
    private String image_path;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
