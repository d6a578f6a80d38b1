/*
 * Describes one progress status on top of CategoryBean. It adds fields for status and parent
 * identity, follow type, period, sale stage, day counts, contact settings, a reminder flag,
 * pickup, upload status, web_ver and erp_ver values, and the if_out and if_up flags. Every field
 * is a plain string with no default, so each getter returns null until its setter runs, and
 * nothing here parses or checks the values.
 */
package com.braralin.supplychain3.bean;

public class ProgressStatusBean extends CategoryBean {
    /**
     * Held separately from status_id; nothing in this class links the two, so setting one leaves
     * the other unchanged.
     */
    private String ID;
    private String status_id;
    private String description;
    private String parent_id;
    private String follow_type;
    /**
     * Day and period values such as period, allown_reuse_day and auto_return_day are strings, so
     * callers must parse them before arithmetic and must handle null or non-numeric text.
     */
    private String period;
    private String remark;
    private String sale_stage;
    private String allown_reuse_day;
    private String auto_return_day;
    private String contact_frequncy;
    private String contact_way;
    /**
     * Flag-like fields such as if_remind, if_out and if_up are also strings with no boolean
     * conversion here, so their accepted values are whatever the code filling the bean uses.
     */
    private String if_remind;
    private String pickup_id;
    /**
     * Stored as given; this class performs no status transitions and no validation.
     */
    private String upload_status;
    private String web_ver;
    private String erp_ver;
    private String if_out;
    private String if_up;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getFollow_type() {
        return follow_type;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSale_stage() {
        return sale_stage;
    }

    public void setSale_stage(String sale_stage) {
        this.sale_stage = sale_stage;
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

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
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

    public String getIf_out() {
        return if_out;
    }

    public void setIf_out(String if_out) {
        this.if_out = if_out;
    }

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }
}
