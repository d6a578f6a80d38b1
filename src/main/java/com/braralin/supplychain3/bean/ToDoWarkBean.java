/*
 * Describes one to-do category: its order type, display name, count, validity flag, body type,
 * module, warning days and a child list of OrderItemBean entries. All of these are read and
 * written through plain accessors with no checks.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class ToDoWarkBean {

    private String orderType;
    /**
     * count and warnDays are Strings, so a numeric comparison against them needs parsing by the
     * caller, and both read as null when unset.
     */
    private String count;
    private String type_name;
    private String is_valid;

    public String getBody_type() {
        return body_type;
    }

    public void setBody_type(String body_type) {
        this.body_type = body_type;
    }

    /**
     * Unlike the other fields, this one is protected, so subclasses and classes in the same
     * package can read or write it without the accessors.
     */
    protected String body_type;
    private String module;
    private String warnDays;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getWarnDays() {
        return warnDays;
    }

    public void setWarnDays(String warnDays) {
        this.warnDays = warnDays;
    }

    private List<OrderItemBean> child;
    public String getOrderType() {
        return orderType;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(String is_valid) {
        this.is_valid = is_valid;
    }

    public List<OrderItemBean> getChild() {
        return child;
    }

    public void setChild(List<OrderItemBean> child) {
        this.child = child;
    }
}
