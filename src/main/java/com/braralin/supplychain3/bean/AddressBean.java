/*
 * Holds one address record as plain fields with getters and setters; nothing is validated, so null
 * or empty values are stored as given and passed on unchanged.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

/**
 * Shipping address of the own company (Address_Info). Same record as AddressListBean, but a BasicDataBean
 * whose own declared Address_ID carries the id that the list deletes by.
 */
public class AddressBean extends BasicDataBean {
    @BasicDataId
    private String Address_ID;
    private String Address_Name;
    private String Contact;
    private String Mobile;
    private String PostCode;
    /**
     * A primitive boolean, so it reads false until setIs_Default stores true; its getter is named
     * is_Default().
     */
    private boolean Is_Default;

    public String getAddress_ID() {
        return Address_ID;
    }

    public void setAddress_ID(String Address_ID) {
        this.Address_ID = Address_ID;
    }

    public String getAddress_Name() {
        return Address_Name;
    }

    public void setAddress_Name(String Address_Name) {
        this.Address_Name = Address_Name;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String PostCode) {
        this.PostCode = PostCode;
    }

    public boolean is_Default() {
        return Is_Default;
    }

    public void setIs_Default(boolean Is_Default) {
        this.Is_Default = Is_Default;
    }
}
