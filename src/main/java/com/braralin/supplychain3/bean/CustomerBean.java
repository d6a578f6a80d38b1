/*
 * Holds one customer record as string fields plus a selection flag. Fields with setters can be
 * changed through the bean. The names that sit beside the codes, the status fields and the tax
 * fields have only getters, so they keep whatever was last filled in and do not follow changes to
 * the related id fields.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

/**
 * Customer record.
 */
public class CustomerBean extends BasicDataBean {
    @BasicDataId
    private String customer_id;
    private String city;
    private String country;
    private String cust_add;
    private String customer_code;
    /**
     * Getter only; setCustomer_code does not touch it, so after the code is changed this name
     * still shows the old value.
     */
    private String customer_code_name;
    private String district;
    private String facsimile;
    private String full_name;
    private String linkman;
    private String mob_no;
    /**
     * Both the status and its name are read-only here; nothing in the bean sets either of them.
     */
    private String progress_status;
    private String progress_status_name;
    private String province;
    private String salesman;
    /**
     * Read-only beside the settable salesman field, so setSalesman leaves this name unchanged.
     */
    private String salesman_name;
    private String state;
    private String tax_id;
    private String tax_name;
    /**
     * The tax fields are strings with getters only; a rate of 13 arrives as the text "13" and must
     * be parsed before any arithmetic.
     */
    private String tax_rate;
    private String telephone;
    /**
     * Has isChoose but no setter, so through this class's methods it stays at its initial false.
     */
    private boolean choose;
    /**
     * Settable but never read back: there is no getter, so only code that reads the field directly
     * can see it.
     */
    private String short_name;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public String getCust_add() {
        return cust_add;
    }

    public void setCust_add(String cust_add) {
        this.cust_add = cust_add;
    }

    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    public String getCustomer_code_name() {
        return customer_code_name;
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

    public String getProgress_status() {
        return progress_status;
    }

    public String getProgress_status_name() {
        return progress_status_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public String getState() {
        return state;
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

    public boolean isChoose() {
        return choose;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }
}
