/*
 * Carries one bill record as a serializable bag of text fields: identifiers, dates, approval and
 * status markers, people and department ids with their display names, totals and free-text
 * sections, plus a list of BusinessBean body rows and an untyped bill list. Every scalar is a
 * String, including quantities, amounts and times, so no parsing, validation or cross-field checks
 * happen here, and callers convert values when they need numbers or dates. The accessors are plain
 * reads and writes with no shared state beyond the fields, and the setters keep whatever reference
 * they are given.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java object serialization of this record succeeds only if every reachable object, including the
 * contents of BodyList and bill_list, is serializable at runtime; with no serialVersionUID
 * declared, Java derives one from the class shape, so adding or removing fields changes it.
 */
public class WorkPlanBean implements Serializable {

    /**
     * Text identifier of the record, separate from trans_no; nothing here ties the two together or
     * checks either for null.
     */
    private String ID;
    /**
     * trans_no, trans_date and trans_type stay plain text; trans_date is not parsed, so an
     * ill-formed date only surfaces when a caller converts it.
     */
    private String trans_no;
    private String trans_date;
    private String trans_type;
    private String user_id;
    private String salesman;
    private String cost_center;
    /**
     * if_standard, approved and closed are flag-like values held as text rather than booleans, so
     * callers compare strings, and null means the value was never set.
     */
    private String if_standard;
    private String approved;
    private String approve_man;
    private String approve_remark;
    private String approve_remark1;
    private String approve_remark2;
    /**
     * Five parallel user slots with no structure linking them; each is read and written on its
     * own.
     */
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    private String remark;
    private String closed;
    /**
     * The save, approval, print, create and edit times are strings with no format enforced;
     * print_count is text too, so incrementing it needs a parse and a write back through
     * setPrint_count.
     */
    private String save_man;
    private String save_time;
    private String app_time;
    private String print_count;
    private String create_time;
    private String edit_time;
    /**
     * start_date and end_date are independent strings; nothing checks that the start comes before
     * the end.
     */
    private String start_date;
    private String end_date;
    /**
     * main_work, work_sum_up, ameliorate and experience are free-text sections stored unchanged.
     */
    private String main_work;
    private String work_sum_up;
    private String ameliorate;
    private String experience;
    private String period;
    private String if_late;
    private String print_time;
    private String upload_status;
    private String if_out;
    private String if_up;
    private String trans_source;
    /**
     * Display names sit beside the ids they go with (trans_type, salesman, cost_center,
     * approve_man and their _name fields); each is set on its own, so changing an id does not
     * update its name.
     */
    private String trans_type_name;
    private String User_Name;
    private String approve_man_name;
    private String salesman_name;
    private String cost_center_name;
    /**
     * total_qty is text, so it has to be parsed before any arithmetic.
     */
    private String total_qty;
    private String send_type;
    private String dept_id;
    private String department_name;
    /**
     * The amount fields are strings, and joining two of them with + concatenates instead of
     * adding: "12.50" + "3" gives "12.503", so each must be parsed as a number before summing.
     */
    private String line_Restamount;
    private String line_Restall_amt;
    private String line_totalamount;
    private String line_totalall_amt;
    /**
     * Preamount keeps a capital P while its accessors are getPreamount and setPreamount; User_Name
     * and BodyList split the same way, so field names and accessor-derived property names differ
     * in case.
     */
    private String Preamount;
    private String pos_Closed;
    /**
     * Body rows of the record; null until setBodyList is called, since no initializer creates a
     * list.
     */
    private List<BusinessBean> BodyList;

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * bean.
     */
    public List<BusinessBean> getBodyList() {
        return BodyList;
    }

    /**
     * Stores the caller's list reference without copying; later edits to that list show up here.
     */
    public void setBodyList(List<BusinessBean> bodyList) {
        BodyList = bodyList;
    }

    /**
     * The wildcard element type means code holding the result of getBill_list can read elements
     * only as Object and cannot add anything but null without a cast.
     */
    private List<?> bill_list;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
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

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getIf_standard() {
        return if_standard;
    }

    public void setIf_standard(String if_standard) {
        this.if_standard = if_standard;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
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

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getMain_work() {
        return main_work;
    }

    public void setMain_work(String main_work) {
        this.main_work = main_work;
    }

    public String getWork_sum_up() {
        return work_sum_up;
    }

    public void setWork_sum_up(String work_sum_up) {
        this.work_sum_up = work_sum_up;
    }

    public String getAmeliorate() {
        return ameliorate;
    }

    public void setAmeliorate(String ameliorate) {
        this.ameliorate = ameliorate;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getIf_late() {
        return if_late;
    }

    public void setIf_late(String if_late) {
        this.if_late = if_late;
    }

    public String getPrint_time() {
        return print_time;
    }

    public void setPrint_time(String print_time) {
        this.print_time = print_time;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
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

    public String getTrans_source() {
        return trans_source;
    }

    public void setTrans_source(String trans_source) {
        this.trans_source = trans_source;
    }

    public String getTrans_type_name() {
        return trans_type_name;
    }

    public void setTrans_type_name(String trans_type_name) {
        this.trans_type_name = trans_type_name;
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

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public String getCost_center_name() {
        return cost_center_name;
    }

    public void setCost_center_name(String cost_center_name) {
        this.cost_center_name = cost_center_name;
    }

    public String getTotal_qty() {
        return total_qty;
    }

    public void setTotal_qty(String total_qty) {
        this.total_qty = total_qty;
    }

    public String getSend_type() {
        return send_type;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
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
     * pos_Closed is another text flag beside closed; the two are stored separately and neither is
     * derived from the other.
     */
    public String getPos_Closed() {
        return pos_Closed;
    }

    public void setPos_Closed(String pos_Closed) {
        this.pos_Closed = pos_Closed;
    }

    public List<?> getBill_list() {
        return bill_list;
    }

    /**
     * Accepts a list of any element type and keeps the same reference; the field is null until
     * this is called.
     */
    public void setBill_list(List<?> bill_list) {
        this.bill_list = bill_list;
    }
}
