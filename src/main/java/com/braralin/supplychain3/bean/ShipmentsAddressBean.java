/*
 * Holds one customer delivery address as text fields, each with a setter. Every field except
 * customer_id has a getter, so the owning customer can be written into the bean but not read back
 * from it.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

/**
 * Ship-to address of a customer.
 */
public class ShipmentsAddressBean extends BasicDataBean {
    @BasicDataId
    private String addr_id;
    private String address;
    private String contact_man;
    /**
     * mob_no and post_no are kept as text, so leading zeros and separators survive unchanged.
     */
    private String mob_no;
    private String post_no;
    private String customer_id;

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact_man() {
        return contact_man;
    }

    public void setContact_man(String contact_man) {
        this.contact_man = contact_man;
    }

    public String getMob_no() {
        return mob_no;
    }

    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }

    public String getPost_no() {
        return post_no;
    }

    public void setPost_no(String post_no) {
        this.post_no = post_no;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
