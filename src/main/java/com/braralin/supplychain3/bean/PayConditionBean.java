/*
 * Carries one payment condition record as String fields with plain getters and setters, added on
 * top of what BasicDataBean declares. Flags such as if_add_day, if_add_month, from_day, if_out and
 * if_up are kept as text, and counts such as add_days and add_months are not parsed, so any date
 * arithmetic that uses them happens outside this class. Nothing here compares web_ver with erp_ver
 * or changes upload_status; each setter only stores the value it is given.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataBean;

public class PayConditionBean extends BasicDataBean {
    private String ID;
    private String payment_term;            // 付款条件编码
    private String create_time;             // 创建时间
    private String edit_time;               // 编辑时间
    /**
     * Flag and count are separate fields: setting if_add_day to "0" leaves add_days as stored, so
     * readers must check the flag before using the count, and the same holds for if_add_month with
     * add_months.
     */
    private String if_add_day;              // 是否月后天数
    private String add_days;                // 月后增加天数
    private String if_add_month;            // 是否月后月份
    private String add_months;              // 月后增加月份
    /**
     * Stored as text, so a value such as "31" is not checked here against the length of any month.
     */
    private String dayofmonth;              // 月后日期
    private String from_day;                // 是否按排除日期计算，0不是，1是
    private String payment_id;              // 付款条件编码
    private String if_invoiceday;           // 末次发票金额,0按发票日，1按本月
    /**
     * The default described for this field is not applied in this class; a new instance holds null
     * until setBalance_type is called.
     */
    private String balance_type;            // 默认0，帐款余额calculate_date,1在收款日出发票，如果抛转了的话，要按实际清帐日陈报月份的付款条件中的 帐款余额展示的时候对账单，，计算付款条件也按实际清帐日计算
    /**
     * Likewise, a new instance holds null rather than "0" here until setUpload_status runs, so
     * code that tests for "0" must also handle null.
     */
    private String upload_status;           // 默认为0，如果上传成功就变成1.上传EAS为1，否则保持0，然后插入历史表，如果不插入历史表等于没有数据直接
    private String web_ver;                 // 如果更新标志为1的话，保存改字段，跟erpver对比一下，成功的话就提交改字段,否则不变更
    private String erp_ver;                 // 与上面的对比是否相同，如果相同的话就把这个字段提交到erp_ver去，否则版本错误
    private String if_out;                  // 是否退货0不是，1是
    private String if_up;                   // 客户是否上传过数据,1是已上传eas

    /* 货币信息 */
    private String currency_id;                       // 交易币种编号
    private String exchange_rate;                     // 交易汇率

    private String name;
    private String sys_currency;
    private String suffix_currency;
    /**
     * The field name is kept as spelled, and its getter and setter use the same spelling.
     */
    private String units_coversion_flag;

    /**
     * The three digit fields are Strings; code that uses them must parse them first, and
     * Integer.parseInt(getPrice_digit()) throws NumberFormatException when the value is null or
     * not numeric.
     */
    private String price_digit;
    private String amt_digit;
    /**
     * Spelled as it stands; getExchange_rage_digit and setExchange_rage_digit use the same
     * spelling.
     */
    private String exchange_rage_digit;

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSys_currency() {
        return sys_currency;
    }

    public void setSys_currency(String sys_currency) {
        this.sys_currency = sys_currency;
    }

    public String getSuffix_currency() {
        return suffix_currency;
    }

    public void setSuffix_currency(String suffix_currency) {
        this.suffix_currency = suffix_currency;
    }

    public String getUnits_coversion_flag() {
        return units_coversion_flag;
    }

    public void setUnits_coversion_flag(String units_coversion_flag) {
        this.units_coversion_flag = units_coversion_flag;
    }

    public String getPrice_digit() {
        return price_digit;
    }

    public void setPrice_digit(String price_digit) {
        this.price_digit = price_digit;
    }

    public String getAmt_digit() {
        return amt_digit;
    }

    public void setAmt_digit(String amt_digit) {
        this.amt_digit = amt_digit;
    }

    public String getExchange_rage_digit() {
        return exchange_rage_digit;
    }

    public void setExchange_rage_digit(String exchange_rage_digit) {
        this.exchange_rage_digit = exchange_rage_digit;
    }

    /**
     * Each getter returns the field as stored, which is null for any field never set; no getter in
     * this class substitutes a default.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPayment_term() {
        return payment_term;
    }

    public void setPayment_term(String payment_term) {
        this.payment_term = payment_term;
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

    public String getIf_add_day() {
        return if_add_day;
    }

    public void setIf_add_day(String if_add_day) {
        this.if_add_day = if_add_day;
    }

    public String getAdd_days() {
        return add_days;
    }

    public void setAdd_days(String add_days) {
        this.add_days = add_days;
    }

    public String getIf_add_month() {
        return if_add_month;
    }

    public void setIf_add_month(String if_add_month) {
        this.if_add_month = if_add_month;
    }

    public String getAdd_months() {
        return add_months;
    }

    public void setAdd_months(String add_months) {
        this.add_months = add_months;
    }

    public String getDayofmonth() {
        return dayofmonth;
    }

    public void setDayofmonth(String dayofmonth) {
        this.dayofmonth = dayofmonth;
    }

    public String getFrom_day() {
        return from_day;
    }

    public void setFrom_day(String from_day) {
        this.from_day = from_day;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getIf_invoiceday() {
        return if_invoiceday;
    }

    public void setIf_invoiceday(String if_invoiceday) {
        this.if_invoiceday = if_invoiceday;
    }

    public String getBalance_type() {
        return balance_type;
    }

    public void setBalance_type(String balance_type) {
        this.balance_type = balance_type;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    /**
     * Returns the stored text only; the version comparison described on the field is not done by
     * this getter or by setErp_ver.
     */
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
