package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;

/**
 * A customer or vendor that can be invited; web_id is empty until it has joined.
 */
public class InviteCustVendorBean extends BasicDataBean {
    private String entity_id;
    private String full_name;
    private String linkman;
    private String mob_no;
    private String web_id;

    public String getEntity_id() {
        return entity_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getMob_no() {
        return mob_no;
    }

    public String getWeb_id() {
        return web_id;
    }
}
