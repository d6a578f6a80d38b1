/*
 * Holds one sales contract record as a flat set of text properties added to CommonDicBean, plus a
 * list of CustContactBodyList lines. Every value is stored as a String exactly as assigned,
 * including amounts, counts, dates, times and flags. Callers must therefore parse numbers or dates
 * themselves and must handle null or empty text. Each getter returns its field and each setter
 * stores its argument without checking or converting it, and no field is computed from another.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * Describe:销售合同列表的实体
 */
public class CustcontactBean extends CommonDicBean {
    private String trans_no;                    //交易号
    private String trans_date;                  //日期
    private String user_id;                     //操作人id
    private String customer_id;                 //客户id
    private String salesman;                    //业务员
    private String approved;                    //批核状态
    private String approve_man;                 //核准人id
    private String approve_remark;              //核准结果
    private String remark;                      //备注
    private String user_1;                      //自定义字段1
    private String user_2;                      //自定义字段2
    private String user_3;                      //自定义字段3
    private String user_4;                      //自定义字段4
    private String user_5;                      //自定义字段5
    private String approve_remark1;              //核准结果1
    private String approve_remark2;              //核准结果2
    /**
     * This time field, the ones down to app_time, and print_time and remind_date below are all
     * text; no format is enforced by this class.
     */
    private String create_time;                  //新增时间
    private String edit_time;                   //编辑时间
    private String save_man;                    //最后变更人
    private String save_time;                   //最后变更时间
    private String app_time;                    //核准时间
    /**
     * A count kept as text, so any numeric use needs parsing first.
     */
    private String print_count;                 //打印次数
    private String or_trans_no;
    private String trans_type;                  //来源类型
    private String kb_trans_no;                 //来源单据（父级单据）
    private String print_time;                  //打印时间
    /**
     * if_sendapp, if_out, if_up and if_remind are plain text; this class fixes no encoding for
     * true or false.
     */
    private String if_sendapp;                  //是否发送审批
    private String customer_name;               //客户名称
    private String site;
    private String trans_source;                //邮件id
    private String if_out;
    private String web_ver;
    private String erp_ver;
    /**
     * salesman_name, approve_man_name and trans_type_name are stored apart from salesman,
     * approve_man and trans_type; setting an id does not update its name.
     */
    private String salesman_name;               //业务员名
    /**
     * Capitalised unlike its neighbours and reached through getUser_Name and setUser_Name; the
     * setter's parameter differs only in case, so it assigns without this.
     */
    private String User_Name;
    private String approve_man_name;
    private String trans_type_name;             //上级单据名
    private String if_up;
    private String remind_date;                 //不再提醒日期
    private String if_remind;                   //是否提醒
    /**
     * Capitalised field reached through getPreamount and setPreamount; the setter's lowercase
     * parameter lets it assign without this.
     */
    private String Preamount;                   //合同总失效金额
    /**
     * Set independently of progress_status_name; nothing here keeps the name in step with the
     * status.
     */
    private String progress_status;
    private String customer_source;             //客户来源

    private String customer_property;           //客户属性
    private String vocation;                    //从事行业
    private String customer_level;              //联系人级别
    private String customer_link_man;           //联系人

    private String sale_stage;                  //销售及其
    /**
     * The amount fields from here down are text stored as given; line_totalall_amt is not derived
     * from line_totalamount and a tax rate, unlike the totals CustOrderEntryListBean computes.
     */
    private String line_totalamount;            //合同金额
    private String line_totalall_amt;           //合同含税金额
    /**
     * Text here, while CustOrderEntryListBean reads the same key name as an int; compare the two
     * only after parsing this one.
     */
    private String product_types;               //品种数
    private String line_Restamount;             //剩余失效金额
    private String line_Restall_amt;            //剩余含税失效金额
    private String pos_Closed;
    private String progress_status_name;

    /**
     * Has no initializer, so it is null unless setBodyList or something else assigns it; code that
     * reads it must allow for null.
     */
    private List<CustContactBodyList> BodyList;

    public String getSite() {
        return site;
    }

    /**
     * Like every setter in this class, stores the argument as given, including null or empty text.
     */
    public void setSite(String site) {
        this.site = site;
    }

    public String getProgress_status_name() {
        return progress_status_name;
    }

    public void setProgress_status_name(String progress_status_name) {
        this.progress_status_name = progress_status_name;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    /**
     * Returns the approval state as raw text; this class defines and checks no values for it.
     */
    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getApprove_man() {
        return approve_man;
    }

    public void setApprove_man(String approve_man) {
        this.approve_man = approve_man;
    }

    public String getApprove_remark() {
        return approve_remark;
    }

    public void setApprove_remark(String approve_remark) {
        this.approve_remark = approve_remark;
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

    public String getApprove_remark1() {
        return approve_remark1;
    }

    public void setApprove_remark1(String approve_remark1) {
        this.approve_remark1 = approve_remark1;
    }

    public String getApprove_remark2() {
        return approve_remark2;
    }

    public void setApprove_remark2(String approve_remark2) {
        this.approve_remark2 = approve_remark2;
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

    public String getSave_man() {
        return save_man;
    }

    public void setSave_man(String save_man) {
        this.save_man = save_man;
    }

    public String getSave_time() {
        return save_time;
    }

    public void setSave_time(String save_time) {
        this.save_time = save_time;
    }

    public String getApp_time() {
        return app_time;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public String getPrint_count() {
        return print_count;
    }

    public void setPrint_count(String print_count) {
        this.print_count = print_count;
    }

    public String getOr_trans_no() {
        return or_trans_no;
    }

    public void setOr_trans_no(String or_trans_no) {
        this.or_trans_no = or_trans_no;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getKb_trans_no() {
        return kb_trans_no;
    }

    public void setKb_trans_no(String kb_trans_no) {
        this.kb_trans_no = kb_trans_no;
    }

    public String getPrint_time() {
        return print_time;
    }

    public void setPrint_time(String print_time) {
        this.print_time = print_time;
    }

    public String getIf_sendapp() {
        return if_sendapp;
    }

    public void setIf_sendapp(String if_sendapp) {
        this.if_sendapp = if_sendapp;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getTrans_source() {
        return trans_source;
    }

    public void setTrans_source(String trans_source) {
        this.trans_source = trans_source;
    }

    public String getIf_out() {
        return if_out;
    }

    public void setIf_out(String if_out) {
        this.if_out = if_out;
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

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    public String getApprove_man_name() {
        return approve_man_name;
    }

    public void setApprove_man_name(String approve_man_name) {
        this.approve_man_name = approve_man_name;
    }

    public String getTrans_type_name() {
        return trans_type_name;
    }

    public void setTrans_type_name(String trans_type_name) {
        this.trans_type_name = trans_type_name;
    }

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }

    public String getRemind_date() {
        return remind_date;
    }

    public void setRemind_date(String remind_date) {
        this.remind_date = remind_date;
    }

    public String getIf_remind() {
        return if_remind;
    }

    public void setIf_remind(String if_remind) {
        this.if_remind = if_remind;
    }

    public String getProgress_status() {
        return progress_status;
    }

    public void setProgress_status(String progress_status) {
        this.progress_status = progress_status;
    }

    public String getCustomer_source() {
        return customer_source;
    }

    public void setCustomer_source(String customer_source) {
        this.customer_source = customer_source;
    }

    public String getCustomer_property() {
        return customer_property;
    }

    public void setCustomer_property(String customer_property) {
        this.customer_property = customer_property;
    }

    public String getVocation() {
        return vocation;
    }

    public void setVocation(String vocation) {
        this.vocation = vocation;
    }

    public String getCustomer_level() {
        return customer_level;
    }

    public void setCustomer_level(String customer_level) {
        this.customer_level = customer_level;
    }

    public String getCustomer_link_man() {
        return customer_link_man;
    }

    public void setCustomer_link_man(String customer_link_man) {
        this.customer_link_man = customer_link_man;
    }

    public String getSale_stage() {
        return sale_stage;
    }

    public void setSale_stage(String sale_stage) {
        this.sale_stage = sale_stage;
    }

    public String getLine_totalamount() {
        return line_totalamount;
    }

    public void setLine_totalamount(String line_totalamount) {
        this.line_totalamount = line_totalamount;
    }

    public String getLine_totalall_amt() {
        return line_totalall_amt;
    }

    public void setLine_totalall_amt(String line_totalall_amt) {
        this.line_totalall_amt = line_totalall_amt;
    }

    /**
     * Returns the count as text, which is null if it was never set.
     */
    public String getProduct_types() {
        return product_types;
    }

    public void setProduct_types(String product_types) {
        this.product_types = product_types;
    }

    public String getLine_Restamount() {
        return line_Restamount;
    }

    public void setLine_Restamount(String line_Restamount) {
        this.line_Restamount = line_Restamount;
    }

    public String getLine_Restall_amt() {
        return line_Restall_amt;
    }

    public void setLine_Restall_amt(String line_Restall_amt) {
        this.line_Restall_amt = line_Restall_amt;
    }

    public String getPreamount() {
        return Preamount;
    }

    public void setPreamount(String preamount) {
        Preamount = preamount;
    }

    public String getPos_Closed() {
        return pos_Closed;
    }

    public void setPos_Closed(String pos_Closed) {
        this.pos_Closed = pos_Closed;
    }

    /**
     * Returns the stored reference itself, so a caller that modifies it changes this record's
     * list; the result can be null.
     */
    public List<CustContactBodyList> getBodyList() {
        return BodyList;
    }

    /**
     * Keeps the caller's list reference; neither product_types nor any amount is updated from the
     * list's size or contents.
     */
    public void setBodyList(List<CustContactBodyList> bodyList) {
        BodyList = bodyList;
    }
}
