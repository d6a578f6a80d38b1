/*
 * Holds one document-type definition as String properties behind plain getters and setters, added
 * to what BasicDataBean supplies. Besides the type code and name, it carries numbering settings
 * (prefix, suffix, places, last number, date format, reset mode), account and workflow references,
 * and a set of if_* switches. No method reads any other field, so the numbering settings are only
 * stored here and never applied. Calls can come in any order, and every value is returned exactly
 * as it was set.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;

/**
 * Has only the implicit no-argument constructor, so every field declared here starts as null.
 */
public class OrderTypeBean extends BasicDataBean {

    private String type_id;
    private String  type_name;
    /**
     * The spelling creat_time carries into the accessor names, so callers must use getCreat_time,
     * not getCreate_time as in OrderItemBean1.
     */
    private String creat_time;
    private String edit_time;
    private String  trans_type;
    private String  acct_id;
    private String  in_or_out;
    /**
     * auto_numbering through last_date store numbering settings as text only. Combining
     * alpha_prefix, last_number, decimal_places and alpha_suffix into an actual document number is
     * left entirely to callers.
     */
    private String auto_numbering;
    private String alpha_prefix;
    private String alpha_suffix;
    private String decimal_places;
    /**
     * last_number is a String, so moving to the next number means parsing it, adding one and
     * storing the text back. No member here is synchronized, so two callers doing this at once can
     * both read the same value.
     */
    private String last_number;
    private String  add_date;
    private String  date_format;
    private String  if_repair_no;
    private String  reset_type;
    private String last_date;
    /**
     * The if_* fields are switches kept as text. Tests on them must compare string content and
     * tolerate null.
     */
    private String  if_fx;
    private String  if_sys;
    private String  if_write_off;
    private String  workflow_id;
    private String  wo_receipt_type;
    private String  if_create_isser;
    private String  isser_zero_range;
    private String  if_default;
    private String  ys_project_id;
    private String  to_web_type;
    private String  if_not_allow_approve;// 不允许
    private String  make_cost_custom_id;
    private String  alloca_type;
    private String  if_must_import_eng;// 必录
    private String  if_install;// 是否为安装单

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getAcct_id() {
        return acct_id;
    }

    public void setAcct_id(String acct_id) {
        this.acct_id = acct_id;
    }

    public String getIn_or_out() {
        return in_or_out;
    }

    public void setIn_or_out(String in_or_out) {
        this.in_or_out = in_or_out;
    }

    public String getAuto_numbering() {
        return auto_numbering;
    }

    public void setAuto_numbering(String auto_numbering) {
        this.auto_numbering = auto_numbering;
    }

    public String getAlpha_prefix() {
        return alpha_prefix;
    }

    public void setAlpha_prefix(String alpha_prefix) {
        this.alpha_prefix = alpha_prefix;
    }

    public String getAlpha_suffix() {
        return alpha_suffix;
    }

    public void setAlpha_suffix(String alpha_suffix) {
        this.alpha_suffix = alpha_suffix;
    }

    public String getDecimal_places() {
        return decimal_places;
    }

    public void setDecimal_places(String decimal_places) {
        this.decimal_places = decimal_places;
    }

    public String getLast_number() {
        return last_number;
    }

    /**
     * Overwrites without comparing against the old value, so a smaller number can replace a larger
     * one.
     */
    public void setLast_number(String last_number) {
        this.last_number = last_number;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getDate_format() {
        return date_format;
    }

    /**
     * The pattern is stored unchecked, so an invalid one only shows up when some caller tries to
     * use it.
     */
    public void setDate_format(String date_format) {
        this.date_format = date_format;
    }

    public String getIf_repair_no() {
        return if_repair_no;
    }

    public void setIf_repair_no(String if_repair_no) {
        this.if_repair_no = if_repair_no;
    }

    public String getReset_type() {
        return reset_type;
    }

    public void setReset_type(String reset_type) {
        this.reset_type = reset_type;
    }

    public String getLast_date() {
        return last_date;
    }

    public void setLast_date(String last_date) {
        this.last_date = last_date;
    }

    public String getIf_fx() {
        return if_fx;
    }

    public void setIf_fx(String if_fx) {
        this.if_fx = if_fx;
    }

    public String getIf_sys() {
        return if_sys;
    }

    public void setIf_sys(String if_sys) {
        this.if_sys = if_sys;
    }

    public String getIf_write_off() {
        return if_write_off;
    }

    public void setIf_write_off(String if_write_off) {
        this.if_write_off = if_write_off;
    }

    public String getWorkflow_id() {
        return workflow_id;
    }

    public void setWorkflow_id(String workflow_id) {
        this.workflow_id = workflow_id;
    }

    public String getWo_receipt_type() {
        return wo_receipt_type;
    }

    public void setWo_receipt_type(String wo_receipt_type) {
        this.wo_receipt_type = wo_receipt_type;
    }

    public String getIf_create_isser() {
        return if_create_isser;
    }

    public void setIf_create_isser(String if_create_isser) {
        this.if_create_isser = if_create_isser;
    }

    public String getIsser_zero_range() {
        return isser_zero_range;
    }

    public void setIsser_zero_range(String isser_zero_range) {
        this.isser_zero_range = isser_zero_range;
    }

    public String getIf_default() {
        return if_default;
    }

    public void setIf_default(String if_default) {
        this.if_default = if_default;
    }

    public String getYs_project_id() {
        return ys_project_id;
    }

    public void setYs_project_id(String ys_project_id) {
        this.ys_project_id = ys_project_id;
    }

    public String getTo_web_type() {
        return to_web_type;
    }

    public void setTo_web_type(String to_web_type) {
        this.to_web_type = to_web_type;
    }

    public String getIf_not_allow_approve() {
        return if_not_allow_approve;
    }

    public void setIf_not_allow_approve(String if_not_allow_approve) {
        this.if_not_allow_approve = if_not_allow_approve;
    }

    public String getMake_cost_custom_id() {
        return make_cost_custom_id;
    }

    public void setMake_cost_custom_id(String make_cost_custom_id) {
        this.make_cost_custom_id = make_cost_custom_id;
    }

    public String getAlloca_type() {
        return alloca_type;
    }

    public void setAlloca_type(String alloca_type) {
        this.alloca_type = alloca_type;
    }

    public String getIf_must_import_eng() {
        return if_must_import_eng;
    }

    public void setIf_must_import_eng(String if_must_import_eng) {
        this.if_must_import_eng = if_must_import_eng;
    }

    public String getIf_install() {
        return if_install;
    }

    public void setIf_install(String if_install) {
        // Like every setter here, it assigns the argument as given, null included.
        this.if_install = if_install;
    }
}
