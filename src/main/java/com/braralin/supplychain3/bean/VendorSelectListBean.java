/*
 * Holds one vendor category row, filled either through setters or by parseJSON from a JSON object.
 * parseJSON overwrites all ten text fields and leaves selected alone, so parsing again keeps the
 * user's tick. Four fields carry Gson's @Expose.
 */
package com.braralin.supplychain3.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * Vendor category (vendor_code, name and its parent), also used as a row of the vendor invitation list.
 */
public class VendorSelectListBean implements Serializable {
    private String city;
    private String contact;
    private String country;
    @Expose
    private String name;
    @Expose
    private String parent_id;
    @Expose
    private String parent_name;
    private String phoneNo;
    /**
     * selected comes from no JSON key. It starts false and changes only through setSelected.
     */
    private boolean selected;
    private String state;
    private String VendorName;
    @Expose
    private String vendor_code;

    public String getCity() {
        return city;
    }

    public String getContact() {
        return contact;
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPhoneNo() {
        return phoneNo;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getState() {
        return state;
    }

    public String getVendorName() {
        return VendorName;
    }

    public String getVendor_code() {
        return vendor_code;
    }

    public void setVendor_code(String vendor_code) {
        this.vendor_code = vendor_code;
    }

    /**
     * Fills the fields from one JSON object; missing keys become "", malformed text leaves the bean as it was.
     */
    public void parseJSON(String jsonStr) {
        try {
            // Parsing finishes before any assignment, so malformed text leaves every field as it
            // was. optString gives "" for a missing key, so {"name":"X"} sets name to "X" and the
            // other nine text fields to "".
            JSONObject jo = new JSONObject(jsonStr);
            city = jo.optString("city");
            contact = jo.optString("contact");
            country = jo.optString("country");
            name = jo.optString("name");
            parent_id = jo.optString("parent_id");
            parent_name = jo.optString("parent_name");
            phoneNo = jo.optString("phoneNo");
            state = jo.optString("state");
            VendorName = jo.optString("VendorName");
            vendor_code = jo.optString("vendor_code");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
