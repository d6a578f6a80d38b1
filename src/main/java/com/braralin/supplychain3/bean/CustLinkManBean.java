/*
 * Holds one contact row as string fields; most have both a getter and a setter, but the creator's
 * name and the customer's name can only be read, while customer_id is the settable link to the
 * customer.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * Contact person of a customer.
 */
public class CustLinkManBean implements Serializable {
    private String addr;
    /**
     * No setter: this value is read as received and cannot be changed through the bean's methods.
     */
    private String create_man_name;
    private String customer_id;
    /**
     * Read-only beside the settable customer_id, so setting a new customer_id does not update this
     * name.
     */
    private String customer_name;
    private String department;
    private String email;
    private String job;
    private String link_man;
    /**
     * Mobile, tel and number are separate strings with no format check; any text is kept as given.
     */
    private String mobile;
    private String number;
    private String remark;
    private String tel;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCreate_man_name() {
        return create_man_name;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLink_man() {
        return link_man;
    }

    public void setLink_man(String link_man) {
        this.link_man = link_man;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
