/*
 * Carries parameters for opening a BI view: a BI type with a from/to time range and an approve
 * value, plus date ranges, sales and department filters, stage, clue and customer ids, and an int
 * jump type. The four public static ints give jump type codes 0, 100, 200 and 300, and the int
 * constructor or setJumpType stores one of them. The class is Serializable and has only String and
 * int fields, so default serialization covers it. With no serialVersionUID declared, the runtime
 * derives one from the class shape, so adding or removing members changes it.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

// 跳转BI的参数
public class JumpBiParam implements Serializable {

    /**
     * The codes are spaced by 100 (0, 100, 200, 300), and a new JumpBiParam whose JumpType was
     * never set reads 0, the same as JUMP_TYPE_BIZ_BI.
     */
    public static int JUMP_TYPE_BIZ_BI = 0;
    public static int JUMP_TYPE_SALES = 100;
    public static int JUMP_TYPE_ACT = 200;
    public static int JUMP_TYPE_CRM_BI = 300;
    private String approve;
    private String BItype;

    private String FromTime;
    private String ToTime;

    /**
     * Leaves every String null except status, which is "", and JumpType at 0.
     */
    public JumpBiParam() {

    }

    /**
     * Sets only the BI type and time range; approve stays null and JumpType stays 0.
     */
    public JumpBiParam(String BItype, String FromTime, String ToTime) {
        this.BItype = BItype;
        this.FromTime = FromTime;
        this.ToTime = ToTime;
    }

    /**
     * Same as the three-argument form and also stores the last argument, appprove as spelled, into
     * approve.
     */
    public JumpBiParam(String BItype, String FromTime, String ToTime,String appprove) {
        this.BItype = BItype;
        this.FromTime = FromTime;
        this.ToTime = ToTime;
        this.approve=appprove;

    }

    /**
     * Sets only JumpType, so BItype, FromTime and ToTime stay null; for example new
     * JumpBiParam(JUMP_TYPE_SALES) yields JumpType 100 with every other String null except status
     * "".
     */
    public JumpBiParam(int jumpType) {
        JumpType = jumpType;
    }

    private String deptOrEmpId;
    private String source_type;

    private String contact_start_date;
    private String contact_end_date;

    private String cash_date_begin;
    private String cash_date_end;
    /**
     * Defaults to "" so getStatus is non-null until setStatus stores null.
     */
    private String status = "";

    private String end_date;
    private String start_date;
    private String salesman;
    private String salesdept;

    private String timeType;
    private String trans_date_begin;
    private String trans_date_end;
    private String is_submit;
    /**
     * Declared after the constructors that assign it, which Java allows because fields belong to
     * the whole class whatever their position.
     */
    private int JumpType;

    // 线索，商机
    private String cust_line_no;

    // 客户
    private String id;

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getDeptOrEmpId() {
        return deptOrEmpId;
    }

    public void setDeptOrEmpId(String deptOrEmpId) {
        this.deptOrEmpId = deptOrEmpId;
    }

    /**
     * Declared in the middle of the accessors but is an ordinary instance field, like the others,
     * read and written by getStage_id and setStage_id.
     */
    private String stage_id;

    public String getContact_start_date() {
        return contact_start_date;
    }

    public void setContact_start_date(String contact_start_date) {
        this.contact_start_date = contact_start_date;
    }

    public String getContact_end_date() {
        return contact_end_date;
    }

    public void setContact_end_date(String contact_end_date) {
        this.contact_end_date = contact_end_date;
    }

    public String getCash_date_begin() {
        return cash_date_begin;
    }

    public void setCash_date_begin(String cash_date_begin) {
        this.cash_date_begin = cash_date_begin;
    }

    public String getCash_date_end() {
        return cash_date_end;
    }

    public void setCash_date_end(String cash_date_end) {
        this.cash_date_end = cash_date_end;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getSalesdept() {
        return salesdept;
    }

    public void setSalesdept(String salesdept) {
        this.salesdept = salesdept;
    }

    public String getTrans_date_begin() {
        return trans_date_begin;
    }

    public void setTrans_date_begin(String trans_date_begin) {
        this.trans_date_begin = trans_date_begin;
    }

    public String getTrans_date_end() {
        return trans_date_end;
    }

    public void setTrans_date_end(String trans_date_end) {
        this.trans_date_end = trans_date_end;
    }

    public String getIs_submit() {
        return is_submit;
    }

    /**
     * The parameter has a leading underscore, so the plain assignment reaches the field without
     * this.
     */
    public void setIs_submit(String _is_submit) {
        is_submit = _is_submit;
    }

    public int getJumpType() {
        return JumpType;
    }

    public void setJumpType(int jumpType) {
        JumpType = jumpType;
    }

    public String getStage_id() {
        return stage_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public String getCust_line_no() {
        return cust_line_no;
    }

    public void setCust_line_no(String cust_line_no) {
        this.cust_line_no = cust_line_no;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getBItype() {
        return BItype;
    }

    public void setBItype(String BItype) {
        this.BItype = BItype;
    }

    public String getFromTime() {
        return FromTime;
    }

    public void setFromTime(String fromTime) {
        FromTime = fromTime;
    }

    public String getToTime() {
        return ToTime;
    }

    public void setToTime(String toTime) {
        ToTime = toTime;
    }
}
