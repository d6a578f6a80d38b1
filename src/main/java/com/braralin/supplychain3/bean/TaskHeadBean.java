/*
 * Carries one task record's header between layers as a plain serializable object: every scalar
 * value, including dates, quantities, counts and amounts, is held as an unparsed String, and
 * BodyList holds the record's TaskBodyBean lines. The class does no conversion, validation or
 * computation. Each setter stores its argument as given and each getter returns the stored value,
 * so callers own all formatting and parsing. Fields left unset read back as null, apart from
 * IsCanApprove and IsCanUnApprove, which start as empty strings. Call order does not matter, since
 * no setter reads or changes another field.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, writing an instance out also writes BodyList and its
 * elements. That write fails with NotSerializableException if the list, or any TaskBodyBean in it,
 * cannot be serialized.
 */
public class TaskHeadBean implements Serializable {
  /**
   * Exposed through getID and setID. Like every field here it is text, so an empty string and null
   * are distinct values, and nothing in the class reconciles them.
   */
  private String ID;
  private String trans_no;
  private String trans_type;
  private String trans_date;
  private String trans_source;
  private String user_id;
  private String employee_id;
  private String approve_man;   //审批人
  private String closed;
  private String if_out;
  private String if_up;
  private String save_man;
  private String save_time;
  private String app_time;
  private String edit_time;
  /**
   * prString_time and prString_count are separate fields from print_time and print_count, each
   * with its own accessors. Setting one pair leaves the other unchanged, so code that reads one
   * name will not see values written under the other.
   */
  private String prString_time;
  private String create_time;
  private String send_type;
  private String start_date;
  private String end_date;
  private String print_count;
  private String print_time;
  private String prString_count;
  private String upload_status;
  private String topic;
  private String remark;
  private String remind_date;
  private String vacation_type;
  private String vacation_reason;
  private String vacation_hour;
  private String my_status;

  /**
   * erp_ver and web_ver are held side by side as opaque strings, and nothing in this class
   * compares them.
   */
  private String erp_ver;
  private String web_ver;

  private String cost_center;
  /**
   * No fixed set of values is enforced for approved, so any string supplied by a caller or by
   * deserialization is kept exactly as given.
   */
  private String approved;
  private String approve_remark;
  private String approve_remark1;
  private String approve_remark2;
  private String user_1;
  private String user_2;
  private String user_3;
  private String user_4;
  private String user_5;

  /**
   * status and my_status are independent fields, and updating one through its setter does not
   * touch the other.
   */
  private String status;

  /**
   * The quantities are strings, not numbers. A caller that sums or compares them must parse them
   * first and handle null for values never set, and a value such as "3.50" stays exactly as
   * written rather than becoming 3.5.
   */
  private String total_qty;
  private String exec_qty;
  private String cc_qty;
  private String fin_qty;

  /**
   * The amount fields follow the same rule as the quantities. None of them is derived from
   * BodyList, so they stay unchanged when lines are added or removed unless a caller sets them.
   */
  private String line_totalamount;
  private String line_totalall_amt;
  private String line_Restamount;
  private String line_Restall_amt;
  private String product_types;
  private String Preamount;

  private String trans_type_name;

  private String salesman;
  private String dept_name;
  private String dept_id;
  /**
   * User_Name is capitalised, while the setter's parameter is user_Name. Because Java names are
   * case-sensitive, the bare assignment in setUser_Name still targets this field.
   */
  private String User_Name;
  private String approve_man_name;
  private String salesman_name;
  private String cost_center_name;
  private String employee_name;
  /**
   * Starts as an empty string rather than null, so calling getIsCanApprove before any set returns
   * "" and String methods can be called on the result. Calling setIsCanApprove(null) still makes
   * it null.
   */
  private String IsCanApprove = "";
  private String IsCanUnApprove = "";
  private String pos_Closed;
  private String period;
  private String main_work;
  private String work_sum_up;
  private String if_late;

  private List<TaskBodyBean> BodyList;

  /**
   * Returns the stored list itself rather than a copy, so changes the caller makes to it appear in
   * this bean.
   */
  public List<TaskBodyBean> getBodyList() {
    return BodyList;
  }

  public String getMy_status() {
    return my_status;
  }

  public void setMy_status(String my_status) {
    this.my_status = my_status;
  }

  /**
   * Keeps the caller's list by reference, so later edits to that list show through this bean.
   * Passing null leaves BodyList null, so readers should check for null before iterating.
   */
  public void setBodyList(List<TaskBodyBean> bodyList) {
    BodyList = bodyList;
  }

  public String getTrans_date() {
    return trans_date;
  }

  public void setTrans_date(String trans_date) {
    this.trans_date = trans_date;
  }

  public String getTopic() {
    return topic;
  }

  public void setTopic(String topic) {
    this.topic = topic;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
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

  public String getEmployee_id() {
    return employee_id;
  }

  public void setEmployee_id(String employee_id) {
    this.employee_id = employee_id;
  }

  public String getDept_id() {
    return dept_id;
  }

  public void setDept_id(String dept_id) {
    this.dept_id = dept_id;
  }

  public String getVacation_type() {
    return vacation_type;
  }

  public void setVacation_type(String vacation_type) {
    this.vacation_type = vacation_type;
  }

  public String getPrint_count() {
    return print_count;
  }

  public void setPrint_count(String print_count) {
    this.print_count = print_count;
  }

  /**
   * if_paid is declared below its accessors. Methods can use an instance field declared later in
   * the class, so this order has no effect, and the field defaults to null like the others.
   */
  public String getIf_paid() {
    return if_paid;
  }

  public void setIf_paid(String if_paid) {
    this.if_paid = if_paid;
  }

  private String if_paid;

  public String getVacation_hour() {
    return vacation_hour;
  }

  public void setVacation_hour(String vacation_hour) {
    this.vacation_hour = vacation_hour;
  }

  public String getVacation_reason() {
    return vacation_reason;
  }

  public void setVacation_reason(String vacation_reason) {
    this.vacation_reason = vacation_reason;
  }

  public String getPrint_time() {
    return print_time;
  }

  public void setPrint_time(String print_time) {
    this.print_time = print_time;
  }

  public String getSend_type() {
    return send_type;
  }

  public void setSend_type(String send_type) {
    this.send_type = send_type;
  }

  public String getEmployee_name() {
    return employee_name;
  }

  public void setEmployee_name(String employee_name) {
    this.employee_name = employee_name;
  }

  public String getDept_name() {
    return dept_name;
  }

  public void setDept_name(String dept_name) {
    this.dept_name = dept_name;
  }

  public String getRemind_date() {
    return remind_date;
  }

  public void setRemind_date(String remind_date) {
    this.remind_date = remind_date;
  }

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

  public String getPrString_count() {
    return prString_count;
  }

  public void setPrString_count(String prString_count) {
    this.prString_count = prString_count;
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

  public String getPrString_time() {
    return prString_time;
  }

  public void setPrString_time(String prString_time) {
    this.prString_time = prString_time;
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

  public void setUser_Name(String user_Name) {
    User_Name = user_Name;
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

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getTotal_qty() {
    return total_qty;
  }

  /**
   * setTotal_qty does not check total_qty against exec_qty, cc_qty or fin_qty, so any relation
   * between these values must be kept by the caller.
   */
  public void setTotal_qty(String total_qty) {
    this.total_qty = total_qty;
  }

  public String getExec_qty() {
    return exec_qty;
  }

  public void setExec_qty(String exec_qty) {
    this.exec_qty = exec_qty;
  }

  public String getCc_qty() {
    return cc_qty;
  }

  public void setCc_qty(String cc_qty) {
    this.cc_qty = cc_qty;
  }

  public String getFin_qty() {
    return fin_qty;
  }

  public void setFin_qty(String fin_qty) {
    this.fin_qty = fin_qty;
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

  /**
   * The parameter has the exact name of the field Preamount, so this. is needed. Without it, the
   * assignment would only set the parameter.
   */
  public void setPreamount(String Preamount) {
    this.Preamount = Preamount;
  }

  public String getIsCanApprove() {
    return IsCanApprove;
  }

  /**
   * Assigns without this. because the parameter isCanApprove differs from the field IsCanApprove
   * only in case.
   */
  public void setIsCanApprove(String isCanApprove) {
    IsCanApprove = isCanApprove;
  }

  public String getIsCanUnApprove() {
    return IsCanUnApprove;
  }

  public void setIsCanUnApprove(String isCanUnApprove) {
    IsCanUnApprove = isCanUnApprove;
  }

  /**
   * pos_Closed is a separate field from closed, and setPos_Closed and setClosed each change only
   * their own value.
   */
  public String getPos_Closed() {
    return pos_Closed;
  }

  public void setPos_Closed(String pos_Closed) {
    this.pos_Closed = pos_Closed;
  }

  public String getPeriod() {
    return period;
  }

  public void setPeriod(String period) {
    this.period = period;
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

  public String getIf_late() {
    return if_late;
  }

  /**
   * Like the other setters, this stores if_late exactly as given, with no check on its value.
   */
  public void setIf_late(String if_late) {
    this.if_late = if_late;
  }
}
