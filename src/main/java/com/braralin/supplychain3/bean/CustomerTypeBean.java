/*
 * Holds one record as a BasicDataBean subclass whose fields are all Strings with plain getters and
 * setters. customer_code is the only field marked with @BasicDataId; every other field is ordinary
 * data. No accessor validates, converts or derives anything, so values that look numeric or
 * flag-like arrive as text, start null and must be parsed by callers.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.utils.annotation.BasicDataId;

public class CustomerTypeBean extends BasicDataBean {
    @BasicDataId
    private String customer_code;

    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    /**
     * None of the fields below has an initializer, so their getters return null until set, and no
     * setter checks its argument.
     */
    private String name;
    private String create_time;
    private String edit_time;
    private String if_top;
    private String if_bottom;
    /**
     * parent_id and parent_name are independent; nothing here keeps the name matching the id.
     */
    private String parent_id;
    private String parent_name;
    private String para_group_id;
    /**
     * allown_reuse_day and auto_return_day are Strings, so day arithmetic needs parsing first; a
     * null or non-numeric value fails only at that parse.
     */
    private String allown_reuse_day;
    private String auto_return_day;
    /**
     * contact_frequncy is spelled the same in the field and its accessors, so field-based and
     * property-based mapping agree on that key; renaming one without the other splits them.
     */
    private String contact_frequncy;
    private String contact_way;
    /**
     * The if_ fields hold their values as text, with no restriction on which strings are accepted.
     */
    private String if_remind;
    private String pickup_id;
    private String if_up;
    private String web_ver;
    private String erp_ver;

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getCreate_time() {
        return create_time;
    }
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public String getEdit_time() {
        return edit_time;
    }
    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }
    public String getIf_top() {
        return if_top;
    }
    public void setIf_top(String if_top) {
        this.if_top = if_top;
    }
    public String getIf_bottom() {
        return if_bottom;
    }
    public void setIf_bottom(String if_bottom) {
        this.if_bottom = if_bottom;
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
    public String getPara_group_id() {
        return para_group_id;
    }
    public void setPara_group_id(String para_group_id) {
        this.para_group_id = para_group_id;
    }
    public String getAllown_reuse_day() {
        return allown_reuse_day;
    }
    public void setAllown_reuse_day(String allown_reuse_day) {
        this.allown_reuse_day = allown_reuse_day;
    }
    public String getAuto_return_day() {
        return auto_return_day;
    }
    public void setAuto_return_day(String auto_return_day) {
        this.auto_return_day = auto_return_day;
    }
    public String getContact_frequncy() {
        return contact_frequncy;
    }
    public void setContact_frequncy(String contact_frequncy) {
        this.contact_frequncy = contact_frequncy;
    }
    public String getContact_way() {
        return contact_way;
    }
    public void setContact_way(String contact_way) {
        this.contact_way = contact_way;
    }
    public String getIf_remind() {
        return if_remind;
    }
    public void setIf_remind(String if_remind) {
        this.if_remind = if_remind;
    }
    public String getPickup_id() {
        return pickup_id;
    }
    public void setPickup_id(String pickup_id) {
        this.pickup_id = pickup_id;
    }
    public String getIf_up() {
        return if_up;
    }
    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }
    public String getWeb_ver() {
        return web_ver;
    }
    public void setWeb_ver(String web_ver) {
        this.web_ver = web_ver;
    }
    public String getErp_ver() {
        return erp_ver;
    }
    public void setErp_ver(String erp_ver) {
        this.erp_ver = erp_ver;
    }


}
