/*
 * Holds one response made of a status int, a message string, a single DataListBean record, a
 * CommonDicBean and a list of unknown element type, each reached through a plain getter and setter
 * pair. Nothing is computed or checked: every setter stores its argument as given, null included,
 * and every getter returns the stored value or reference. The nested DataListBean carries the
 * record's fields, all of them strings, plus a list of CustContactBodyList rows, and is the only
 * type in the file that implements Serializable.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, so ObjectOutputStream rejects an instance with
 * NotSerializableException; the static nested DataListBean can still be serialized on its own,
 * because a static nested class keeps no reference to an enclosing instance.
 */
public class CustContactDetailBean {

    /**
     * An int, so it reads 0 when never assigned; a zero cannot by itself be told apart from a
     * value that was never filled.
     */
    private int ResState;
    private String ResMessage;
    /**
     * A single DataListBean object, not a collection; when nothing sets it, it stays null, so
     * callers must check it before reading any record field.
     */
    private DataListBean DataList;
    private CommonDicBean commonDic;
    /**
     * Typed with the unbounded wildcard, so elements come back only as Object and nothing but null
     * can be added through this reference; callers cast each element themselves.
     */
    private List<?> mutiApproveMarkList;

    /**
     * java.beans.Introspector derives the property name resState from this getter, while the field
     * is ResState, because a leading capital followed by a lowercase letter is lowercased; a
     * mapper that reads fields and one that reads bean properties therefore see different names
     * for one value.
     */
    public int getResState() {
        return ResState;
    }

    public void setResState(int ResState) {
        this.ResState = ResState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    /**
     * Stores whatever it receives, including null or an empty string; no trimming or length check
     * happens.
     */
    public void setResMessage(String ResMessage) {
        this.ResMessage = ResMessage;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through the returned object show
     * up in this bean and in every other holder of it.
     */
    public DataListBean getDataList() {
        return DataList;
    }

    public void setDataList(DataListBean DataList) {
        this.DataList = DataList;
    }

    public CommonDicBean getCommonDic() {
        return commonDic;
    }

    public void setCommonDic(CommonDicBean commonDic) {
        this.commonDic = commonDic;
    }

    /**
     * Returns the list reference itself; null means no list was set, and changes made through it,
     * where the list permits them, alter this bean's state.
     */
    public List<?> getMutiApproveMarkList() {
        return mutiApproveMarkList;
    }

    public void setMutiApproveMarkList(List<?> mutiApproveMarkList) {
        this.mutiApproveMarkList = mutiApproveMarkList;
    }

    /**
     * A flat record: every field is a String except BodyList, and no value is parsed, trimmed or
     * cross-checked. No serialVersionUID is declared, so the JVM computes one from the class
     * shape; adding, removing or retyping a field changes it, and instances serialized before such
     * a change then fail to load with InvalidClassException.
     */
    public static class DataListBean implements Serializable {

        /**
         * Each String field starts as null and keeps whatever reference its setter last received.
         */
        private String trans_no;
        private String trans_date;
        private String user_id;
        private String customer_id;
        private String business_id;
        private String salesman;
        private String approved;
        private String approve_man;
        private String approve_remark;
        private String remark;
        private String user_1;
        private String user_2;
        private String user_3;
        private String user_4;
        private String user_5;
        private String approve_remark1;
        private String approve_remark2;
        private String create_time;
        private String edit_time;
        private String save_man;
        private String save_time;
        private String app_time;
        /**
         * Held as text like the others; Integer.parseInt on it throws NumberFormatException for
         * null, empty or non-numeric values, so numeric use must guard for those cases.
         */
        private String print_count;
        private String or_trans_no;
        private String trans_type;
        private String kb_trans_no;
        private String print_time;
        private String if_sendapp;
        private String customer_name;
        private String salesman_name;
        /**
         * Its accessors getUser_Name and setUser_Name map to the bean property user_Name, since
         * Introspector lowercases only the first letter when the second is lowercase.
         */
        private String User_Name;
        private String approve_man_name;
        private String trans_type_name;
        private String if_up;
        private String remind_date;
        private String if_remind;
        private String progress_status;
        private String progress_status_name;
        private String customer_source;
        private String customer_property;
        private String vocation;
        private String customer_level;
        private String customer_link_man;
        private String sale_stage;
        private String trans_source;
        private String if_out;
        /**
         * These four strings are independent of one another and of BodyList; nothing here derives
         * a total from the rows or keeps the values consistent.
         */
        private String line_Restamount;
        private String line_Restall_amt;
        private String line_totalamount;
        private String line_totalall_amt;
        /**
         * Capitalized field; getPreamount and setPreamount expose it as the bean property
         * preamount, while field-based mappers see Preamount.
         */
        private String Preamount;
        private String pos_Closed;
        private String site;
        private String content;
        private String business_name;
        /**
         * Null until set. setBodyList stores the caller's list itself, so later changes the caller
         * makes to that list show up here, and serializing a DataListBean reaches every
         * CustContactBodyList element, each of which must then be Serializable or writeObject
         * fails with NotSerializableException.
         */
        private List<CustContactBodyList> BodyList;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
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
         * Kept as a String, not a boolean; nothing limits which text is stored, so callers decide
         * how to read it.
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

        /**
         * Time values are held as plain strings with no format enforced or parsed here; comparing
         * them as strings orders them correctly only if every value uses the same fixed-width
         * layout.
         */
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

        public String getSalesman_name() {
            return salesman_name;
        }

        public void setSalesman_name(String salesman_name) {
            this.salesman_name = salesman_name;
        }

        public String getUser_Name() {
            return User_Name;
        }

        public void setUser_Name(String User_Name) {
            this.User_Name = User_Name;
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

        /**
         * Like every field here, stored as text with no conversion, so checks on it should compare
         * strings with equals rather than ==.
         */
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

        public String getPreamount() {
            return Preamount;
        }

        public void setPreamount(String Preamount) {
            this.Preamount = Preamount;
        }

        /**
         * getPos_Closed and setPos_Closed map to the bean property pos_Closed, the same as the
         * field, since only its first letter is lowered and it is already lowercase.
         */
        public String getPos_Closed() {
            return pos_Closed;
        }

        public void setPos_Closed(String pos_Closed) {
            this.pos_Closed = pos_Closed;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        /**
         * Returns the live list or null; code that iterates it must handle null when no rows were
         * set, and edits through it change this bean.
         */
        public List<CustContactBodyList> getBodyList() {
            return BodyList;
        }

        public void setBodyList(List<CustContactBodyList> BodyList) {
            this.BodyList = BodyList;
        }
    }
}
