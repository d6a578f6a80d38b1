/*
 * Holds one detail line of a contact voucher as plain strings: item and app references, quote
 * values, content and summary, sales phase and outlook, salesman, timestamps, ten numbered user
 * slots and three Rest values. Every field has a matching getter and setter with no checks or
 * conversion, so the object only carries values that other code fills and reads.
 */
package com.braralin.supplychain3.bean;

/**
 * 联络事项传票单身
 */
public class CustContactBodyList {

    /**
     * Every field is a String, including ones holding numbers or dates such as line_no,
     * quote_amount and contact_date, so callers must parse and format them themselves.
     */
    private String trans_no;
    private String line_no;
    private String part_id;
    private String app_no;
    private String quote_amount;
    private String quote_keystone;
    private String contents;//内容
    private String next_sell_phase;
    private String summarize;

    private String remark;
    /**
     * user_1 to user_10 are generic slots with no meaning fixed in this class; create_time and
     * edit_time sit between user_5 and user_6, which affects only declaration order.
     */
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    /**
     * Timestamps kept as text with no format enforced here.
     */
    private String create_time;
    private String edit_time;
    private String user_6;
    private String user_7;
    private String user_8;
    private String user_9;
    private String user_10;

    /**
     * Stored next to part_id with no link enforced; setting part_id does not update these.
     */
    private String part_description;
    private String part_specification;
    private String contact_date;

    /**
     * Accessors below neither trim, validate nor reject null, so an unset field reads back as
     * null.
     */
    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUser_1() {
        return user_1;
    }

    public void setUser_1(String user_1) {
        this.user_1 = user_1;
    }

    public String getUser_2() {
        return user_2;
    }

    public void setUser_2(String user_2) {
        this.user_2 = user_2;
    }

    public String getUser_3() {
        return user_3;
    }

    public void setUser_3(String user_3) {
        this.user_3 = user_3;
    }

    public String getUser_4() {
        return user_4;
    }

    public void setUser_4(String user_4) {
        this.user_4 = user_4;
    }

    public String getUser_5() {
        return user_5;
    }

    public void setUser_5(String user_5) {
        this.user_5 = user_5;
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

    public String getUser_6() {
        return user_6;
    }

    public void setUser_6(String user_6) {
        this.user_6 = user_6;
    }

    public String getUser_7() {
        return user_7;
    }

    public void setUser_7(String user_7) {
        this.user_7 = user_7;
    }

    public String getUser_8() {
        return user_8;
    }

    public void setUser_8(String user_8) {
        this.user_8 = user_8;
    }

    public String getUser_9() {
        return user_9;
    }

    public void setUser_9(String user_9) {
        this.user_9 = user_9;
    }

    public String getUser_10() {
        return user_10;
    }

    public void setUser_10(String user_10) {
        this.user_10 = user_10;
    }

    public String getPart_description() {
        return part_description;
    }

    public void setPart_description(String part_description) {
        this.part_description = part_description;
    }

    public String getPart_specification() {
        return part_specification;
    }

    public void setPart_specification(String part_specification) {
        this.part_specification = part_specification;
    }

    public String getContact_date() {
        return contact_date;
    }

    public void setContact_date(String contact_date) {
        this.contact_date = contact_date;
    }


    /**
     * grasp and actual_hours are strings too, so a percentage or fractional hour count is kept
     * exactly as given.
     */
    private String contact_type;//联系种类
    private String felling;
    private String salesman;//业务员编号
    private String sell_predicament;//销售状况
    private String sell_phase;//销售阶段
    private String grasp;//把握率
    private String succeed_date;//预计交易日
    private String sell_amount;//销售额
    private String actual_hours;//耗费小时
    /**
     * Both salesman id and name are stored; nothing here keeps them consistent.
     */
    private String salesman_name;//业务员名称

    /**
     * Returns the contents text exactly as stored, or null if never set.
     */
    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getFelling() {
        return felling;
    }

    public void setFelling(String felling) {
        this.felling = felling;
    }

    public String getContact_type() {
        return contact_type;
    }

    public void setContact_type(String contact_type) {
        this.contact_type = contact_type;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getSell_predicament() {
        return sell_predicament;
    }

    public void setSell_predicament(String sell_predicament) {
        this.sell_predicament = sell_predicament;
    }

    public String getSell_phase() {
        return sell_phase;
    }

    public void setSell_phase(String sell_phase) {
        this.sell_phase = sell_phase;
    }

    public String getSummarize() {
        return summarize;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }

    public String getQuote_keystone() {
        return quote_keystone;
    }

    public void setQuote_keystone(String quote_keystone) {
        this.quote_keystone = quote_keystone;
    }

    public String getQuote_amount() {
        return quote_amount;
    }

    public void setQuote_amount(String quote_amount) {
        this.quote_amount = quote_amount;
    }

    /**
     * A date kept as text, so sorting or comparing it depends on the format the caller supplies.
     */
    public String getSucceed_date() {
        return succeed_date;
    }

    public void setSucceed_date(String succeed_date) {
        this.succeed_date = succeed_date;
    }

    public String getSell_amount() {
        return sell_amount;
    }

    public void setSell_amount(String sell_amount) {
        this.sell_amount = sell_amount;
    }

    public String getGrasp() {
        return grasp;
    }

    public void setGrasp(String grasp) {
        this.grasp = grasp;
    }

    /**
     * next_sell_phase and sell_phase are independent; setting one leaves the other unchanged.
     */
    public String getNext_sell_phase() {
        return next_sell_phase;
    }

    public void setNext_sell_phase(String next_sell_phase) {
        this.next_sell_phase = next_sell_phase;
    }

    /**
     * app_no is read and written like any other field; nothing here ties it to trans_no or
     * line_no.
     */
    public String getApp_no() {
        return app_no;
    }

    public void setApp_no(String app_no) {
        this.app_no = app_no;
    }

    public String getActual_hours() {
        return actual_hours;
    }

    public void setActual_hours(String actual_hours) {
        this.actual_hours = actual_hours;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    /**
     * The three Rest fields start with a capital letter, unlike the others, and their accessors
     * keep that case, as in getRestquantity.
     */
    private String Restquantity;
    private String Restamount;
    private String Restall_amt;

    public String getRestquantity() {
        return Restquantity;
    }

    public void setRestquantity(String Restquantity) {
        this.Restquantity = Restquantity;
    }

    public String getRestamount() {
        return Restamount;
    }

    public void setRestamount(String Restamount) {
        this.Restamount = Restamount;
    }

    public String getRestall_amt() {
        return Restall_amt;
    }

    /**
     * Like every setter here, it simply overwrites the field.
     */
    public void setRestall_amt(String Restall_amt) {
        this.Restall_amt = Restall_amt;
    }
}
