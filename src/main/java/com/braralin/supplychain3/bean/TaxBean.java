/*
 * Holds one tax item as three text fields with getters and setters. tax_rate stays a string, so
 * any tax calculation must convert it first: for example, "0.13" applied to 100.00 gives 13.00.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

/**
 * A tax item; tax_rate is a fraction as text ("0.13").
 */
public class TaxBean extends BasicDataBean {
    @BasicDataId
    private String tax_id;
    private String tax_name;
    private String tax_rate;

    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }

    public String getTax_name() {
        return tax_name;
    }

    public void setTax_name(String tax_name) {
        this.tax_name = tax_name;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }
}
