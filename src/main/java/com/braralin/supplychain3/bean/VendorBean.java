/*
 * Holds a vendor's master data as text fields, most with getters and setters, and also serves as a
 * cart group header filled by init. init reads only three keys from one JSON object and leaves
 * every other field untouched, choosed included, so a group's tick survives a call. id and
 * VendorName have no setters and change only through init or reflective filling. buyer_name and
 * the three tax fields have getters but no setters here.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;
import org.json.JSONObject;

/**
 * Vendor record. In the shopping cart it is a group header built by init from a cart row:
 * id is the vendor's platform id, VendorName its name, choosed whether the whole group is ticked.
 */
public class VendorBean extends BasicDataBean {
    @BasicDataId
    private String vendor_id;
    private String buyer;
    private String buyer_name;
    private String city;
    private String district;
    private String facsimile;
    private String full_name;
    /**
     * id and vendor_id are separate fields: init puts the platform id in id and the vendor's own
     * id in vendor_id, so code that matches cart groups must pick the right one.
     */
    private String id;
    private String linkman;
    private String mob_no;
    private String province;
    private String tax_id;
    private String tax_name;
    private String tax_rate;
    private String telephone;
    private String VendorName;
    private String vendor_add;
    private String vendor_code;
    private String vendor_code_name;
    /**
     * choosed defaults to false and changes only through setChoosed.
     */
    private boolean choosed;
    /**
     * country and short_name are write-only here: they have setters but no getters.
     */
    private String country;
    private String short_name;

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getFacsimile() {
        return facsimile;
    }

    public void setFacsimile(String facsimile) {
        this.facsimile = facsimile;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getId() {
        return id;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getMob_no() {
        return mob_no;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getVendorName() {
        return VendorName;
    }

    public String getVendor_add() {
        return vendor_add;
    }

    public void setVendor_add(String vendor_add) {
        this.vendor_add = vendor_add;
    }

    public String getVendor_code() {
        return vendor_code;
    }

    public void setVendor_code(String vendor_code) {
        this.vendor_code = vendor_code;
    }

    public String getVendor_code_name() {
        return vendor_code_name;
    }

    public void setVendor_code_name(String vendor_code_name) {
        this.vendor_code_name = vendor_code_name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    /**
     * Takes the group fields from one cart row; malformed text leaves the bean as it was.
     */
    public void init(String jsonStr) {
        try {
            // The JSONObject constructor parses the whole text first, so malformed input throws
            // before any field is assigned and the bean keeps its earlier values.
            JSONObject jo = new JSONObject(jsonStr);
            // optString returns "" for a missing key, so a row without Vendor_Platform_ID still
            // overwrites id, with an empty string rather than null. For example,
            // {"VendorName":"A"} sets id and vendor_id to "" and VendorName to "A".
            id = jo.optString("Vendor_Platform_ID");
            VendorName = jo.optString("VendorName");
            vendor_id = jo.optString("vendor_id");
        } catch (Exception e) {
            // Any exception is only printed, so callers get no signal that init failed.
            e.printStackTrace();
        }
    }
}
