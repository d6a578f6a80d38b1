/*
 * Holds one ticket record's header as String fields, plus a list of TicketBodyBean lines, on top
 * of whatever BasicCursorBean provides. Each setter stores its argument unchanged and each getter
 * returns it, with no parsing, validation or computation, so amounts such as line_totalamount and
 * Preamount stay as text for callers to parse. Unset fields read back as null, except IsCanApprove
 * and IsCanUnApprove, which start as empty strings.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicCursorBean;

import java.util.List;

public class TicketBean extends BasicCursorBean {
  /**
   * setBodyList stores the list by reference and getBodyList returns it as is, so the bean and the
   * caller share one list. It is null until set.
   */
  private List<TicketBodyBean> BodyList;
  private String ID;
  private String user_id;
  private String remark;
  private String approve_man;
  private String approve_remark;
  private String user_1;
  private String user_2;
  private String user_3;
  private String user_4;
  private String user_5;
  private String approve_remark1;
  private String approve_remark2;
  private String save_man;
  private String save_time;
  private String app_time;
  private String edit_time;
  private String print_count;
  private String trans_type;
  /**
   * balance_close and ticket_type are free text here, and no set of allowed values is enforced.
   */
  private String balance_close;
  private String ticket_type;
  /**
   * No field is derived from another, and the line totals are not recalculated from BodyList. A
   * caller that changes the lines must therefore also set the totals.
   */
  private String line_totalamount;
  private String line_totalall_amt;
  private String product_types;
  private String line_Restamount;
  private String line_Restall_amt;
  private String Preamount;
  private String User_Name;
  /**
   * pos_Closed has a lower-case first letter and a capital C, and its accessors getPos_Closed and
   * setPos_Closed follow that exact spelling.
   */
  private String pos_Closed;

  /**
   * Defaulting to "" rather than null means a String method can be called on the result of
   * getIsCanApprove before any set. Calling setIsCanApprove(null) still stores null.
   */
  private String IsCanApprove = "";
  private String IsCanUnApprove = "";

  public String getUser_Name() {
    return User_Name;
  }

  /**
   * A plain assignment without this. works because the field User_Name and the parameter user_Name
   * differ in case.
   */
  public void setUser_Name(String user_Name) {
    User_Name = user_Name;
  }

  public String getIsCanApprove() {
    return IsCanApprove;
  }

  public void setIsCanApprove(String isCanApprove) {
    IsCanApprove = isCanApprove;
  }

  public String getIsCanUnApprove() {
    return IsCanUnApprove;
  }

  public void setIsCanUnApprove(String isCanUnApprove) {
    IsCanUnApprove = isCanUnApprove;
  }

  public List<TicketBodyBean> getBodyList() {
    return BodyList;
  }

  /**
   * Keeps the list passed in rather than a copy, so later edits by the caller show through. A null
   * argument leaves BodyList null.
   */
  public void setBodyList(List<TicketBodyBean> bodyList) {
    BodyList = bodyList;
  }

  public String getID() {
    return ID;
  }

  public void setID(String ID) {
    this.ID = ID;
  }

  public String getUser_id() {
    return user_id;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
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

  /**
   * print_count is text, so incrementing it means parsing, adding and storing a new string, and
   * this setter does none of that.
   */
  public void setPrint_count(String print_count) {
    this.print_count = print_count;
  }

  public String getTrans_type() {
    return trans_type;
  }

  public void setTrans_type(String trans_type) {
    this.trans_type = trans_type;
  }

  public String getBalance_close() {
    return balance_close;
  }

  public void setBalance_close(String balance_close) {
    this.balance_close = balance_close;
  }

  public String getTicket_type() {
    return ticket_type;
  }

  public void setTicket_type(String ticket_type) {
    this.ticket_type = ticket_type;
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

  public String getPos_Closed() {
    return pos_Closed;
  }

  /**
   * Stores the value as given, like every other setter in this class.
   */
  public void setPos_Closed(String pos_Closed) {
    this.pos_Closed = pos_Closed;
  }
}
