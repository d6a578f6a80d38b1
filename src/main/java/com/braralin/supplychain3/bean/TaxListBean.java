package com.braralin.supplychain3.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One tax item of the order's tax picker, read by hand from a DataList entry.
 */
public class TaxListBean implements Serializable {

    private String tax_id;
    private String tax_name;
    private String tax_rate;

    /**
     * Missing keys become "". Malformed input is printed and leaves the old values.
     */
    public void parseJSON(String jsonStr) {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            tax_id = jo.optString("tax_id");
            tax_name = jo.optString("tax_name");
            tax_rate = jo.optString("tax_rate");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTax_id() {
        return tax_id;
    }

    public String getTax_name() {
        return tax_name;
    }

    public String getTax_rate() {
        return tax_rate;
    }
}
