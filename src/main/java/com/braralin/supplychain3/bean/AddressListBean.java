/*
 * Holds one address entry and can fill itself from a JSON object string through parseJSON, after
 * which the getters return the parsed values; setters change fields one at a time. Every field is
 * a String or a boolean.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class AddressListBean implements Serializable {

    private String Address_ID;
    private String Contact;
    private String Mobile;
    private String Telephone;
    private String PostCode;
    private String Address_Name;
    private String Remark;
    private boolean Is_Default;

    /**
     * Reads every key with optString or optBoolean, so a missing key gives an empty string or
     * false instead of an exception. Only building the JSONObject can fail; a malformed string is
     * caught, its stack trace printed, and all fields keep their earlier values.
     */
    public void parseJSON(String jsonStr) {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            Address_ID = jo.optString("Address_ID");
            Contact = jo.optString("Contact");
            Mobile = jo.optString("Mobile");
            Telephone = jo.optString("Telephone");
            PostCode = jo.optString("PostCode");
            Address_Name = jo.optString("Address_Name");
            Remark = jo.optString("Remark");
            Is_Default = jo.optBoolean("Is_Default");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAddress_ID() {
        return Address_ID;
    }

    public void setAddress_ID(String address_ID) {
        Address_ID = address_ID;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    public String getAddress_Name() {
        return Address_Name;
    }

    public void setAddress_Name(String address_Name) {
        Address_Name = address_Name;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Getter for Is_Default; it returns false both when the key was absent and when parseJSON
     * never ran.
     */
    public boolean is_Default() {
        return Is_Default;
    }

    public void setIs_Default(boolean is_Default) {
        Is_Default = is_Default;
    }
}
