/*
 * Holds the settings of one document type as plain fields, each with a getter and setter and no
 * validation or conversion, so flags and counters come in and go out as the exact strings
 * assigned. Two identifier fields sit side by side, and getOnlyId is the one method with logic:
 * the caller passes a flag to choose which identifier counts as the key. Code that reads the ID
 * must therefore know which of the two fields its data source filled.
 */
package com.braralin.supplychain3.bean;

/**
 * 单据类型
 */
public class ProduceTypeBean {

    // 单据类型ID，兼容旧版(type_id)与新版(id)接口
    private String id;//新版
    /**
     * Set independently of id; nothing here copies one identifier into the other, so a bean filled
     * with only one of them has the other left null.
     */
    private String type_id;//旧版
    private String type_name;//单据类型名称
    /**
     * Time and date values such as this one, edit_time, add_date and last_date are kept as
     * strings; this class does no parsing or format checking on them.
     */
    private String creat_time;
    private String edit_time;
    /**
     * trans_type, acct_id and in_or_out are carried as raw strings; nothing in this class
     * interprets or cross-checks them.
     */
    private String trans_type;
    private String acct_id;
    private String in_or_out;
    /**
     * The numbering settings in this group (this flag, the prefix, the suffix, decimal_places,
     * last_number and date_format) are only stored here; this class never builds a document number
     * from them and never advances last_number.
     */
    private String auto_numbering;//是否自动编号
    private String alpha_prefix;//字母前辍
    private String alpha_suffix;//字母后辍
    /**
     * Held as a String even though it names a count, so any caller doing arithmetic with it has to
     * parse it first.
     */
    private String decimal_places;//小数位数
    private String last_number;//最后编号
    private String add_date;
    private String date_format;//日期格式
    private String if_repair_no;//是否按工单流水号累加
    private String reset_type;//工单流水号是否重新计数
    private String last_date;//最后交易日期
    /**
     * The if_ fields are flags stored as strings; this class does not define which string values
     * mean yes or no.
     */
    private String if_fx;//是否允许负库存单据
    private String if_sys;//是否系统保留字段
    private String if_write_off;//员工交易方式
    /**
     * Stored as a plain string identifier; the bean holds no link to any workflow object.
     */
    private String workflow_id;//工作流ID
    private String wo_receipt_type;//是否走工单入库类型
    private String if_create_isser;//是否生成生产领料单
    private String isser_zero_range;//生成生产领料单零库存领料范围
    private String if_default;//是否默认
    private String ys_project_id;
    private String to_web_type;

    /**
     * Like the other flags this is kept as a raw string; the bean only carries the value and
     * blocks nothing by itself.
     */
    private String if_not_allow_approve;// 禁止审核
    private String make_cost_custom_id;

    private String alloca_type;

    private String if_must_import_eng;

    private String if_install;
    /**
     * web_ver and erp_ver are the only int fields, so unlike the String fields they read as 0
     * rather than null when never set.
     */
    private int web_ver;
    private int erp_ver;
    private String if_up;// 是否向上成单

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // setId does not touch type_id; if callers read both identifiers, they must set both.
        this.id = id;
    }

    /**
     * Returns only the type_id field; to get the key that matches the data source, use getOnlyId.
     */
    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * 得到唯一ID
     * true 取 id  false 取旧版 type_id
     */
    public String getOnlyId(boolean isDirectYCJ) {
        // Example: with id "A1" and type_id "7", getOnlyId(true) returns "A1" and getOnlyId(false)
        // returns "7". There is no fallback, so if the selected field was never set the result is
        // null, even when the other field holds a value.
        return isDirectYCJ ? id : type_id;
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
        this.if_install = if_install;
    }

    public int getWeb_ver() {
        return web_ver;
    }

    public void setWeb_ver(int web_ver) {
        this.web_ver = web_ver;
    }

    public int getErp_ver() {
        return erp_ver;
    }

    public void setErp_ver(int erp_ver) {
        this.erp_ver = erp_ver;
    }

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }
}
