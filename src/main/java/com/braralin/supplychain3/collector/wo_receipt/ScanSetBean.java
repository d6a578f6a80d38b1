/*
 * Carries the parsed result of the scan-setting list request and, after sorting, one group of
 * those settings. ScanSettingActivity reads ResState, ResMessage and DataList from the raw
 * response, then uses getType, getDataList, isGone and getSplitList on each sorted group. The
 * other flags and strings are only stored and returned. Every method is a plain getter or setter
 * apart from the one constructor, so nothing is checked or derived here.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import com.braralin.supplychain3.bean.SettingBean;

import java.util.List;

public class ScanSetBean {

  /**
   * ScanSettingActivity treats 0 as success; any other value, or an empty DataList, makes it show
   * ResMessage as an error.
   */
  private int ResState;
  protected String failed_id_col;
  protected String baseQty;
  protected String type;
  protected String sumStrType;
  protected String sumStr;
  protected boolean isOnBaseQty;
  protected boolean isPre_trans_ischeck;
  protected  boolean isNumcount;
  protected String deptName;
  protected String deptId;
  protected  boolean isFristLotNo;
  protected  boolean isRepeatPart;
  protected boolean instock_lot_no_by_no;
  protected boolean qty_split;

  /**
   * Expand state of a group in the settings list; ScanSettingActivity flips it through
   * ScanDataSortModel.setExpandStatus and carries it over to the next load for groups 1 and 2.
   */
  protected boolean isGone;
  protected boolean user_6_count;

  public boolean isUser_6_count() {
    return user_6_count;
  }

  public void setUser_6_count(boolean user_6_count) {
    this.user_6_count = user_6_count;
  }

  public boolean isGone() {
    return isGone;
  }

  public void setGone(boolean gone) {
    isGone = gone;
  }

  public String getDeptId() {
    return deptId;
  }

  public void setDeptId(String deptId) {
    this.deptId = deptId;
  }

  public String getDeptName() {
    return deptName;
  }

  public void setDeptName(String deptName) {
    this.deptName = deptName;
  }

  public boolean isPre_trans_ischeck() {
    return isPre_trans_ischeck;
  }

  public void setPre_trans_ischeck(boolean pre_trans_ischeck) {
    isPre_trans_ischeck = pre_trans_ischeck;
  }

  public boolean isInstock_lot_no_by_no() {
    return instock_lot_no_by_no;
  }

  public void setInstock_lot_no_by_no(boolean instock_lot_no_by_no) {
    this.instock_lot_no_by_no = instock_lot_no_by_no;
  }

  public boolean isQty_split() {
    return qty_split;
  }

  public void setQty_split(boolean qty_split) {
    this.qty_split = qty_split;
  }

  public String getFailed_id_col() {
    return failed_id_col;
  }

  public void setFailed_id_col(String failed_id_col) {
    this.failed_id_col = failed_id_col;
  }

  public String getBaseQty() {
    return baseQty;
  }

  public void setBaseQty(String baseQty) {
    this.baseQty = baseQty;
  }

  public boolean isOnBaseQty() {
    return isOnBaseQty;
  }

  public void setOnBaseQty(boolean onBaseQty) {
    isOnBaseQty = onBaseQty;
  }

  public boolean isNumcount() {
    return isNumcount;
  }

  public void setNumcount(boolean numcount) {
    isNumcount = numcount;
  }

  public boolean isFristLotNo() {
    return isFristLotNo;
  }

  public void setFristLotNo(boolean fristLotNo) {
    isFristLotNo = fristLotNo;
  }

  public boolean isRepeatPart() {
    return isRepeatPart;
  }

  public void setRepeatPart(boolean repeatPart) {
    isRepeatPart = repeatPart;
  }

  public String getSumStrType() {
    return sumStrType;
  }

  public void setSumStrType(String sumStrType) {
    this.sumStrType = sumStrType;
  }

  public String getSumStr() {
    return sumStr;
  }

  public void setSumStr(String sumStr) {
    this.sumStr = sumStr;
  }

  public SettingBean getSplitList() {
    return splitList;
  }

  public void setSplitList(SettingBean splitList) {
    this.splitList = splitList;
  }

  /**
   * Despite its name this is a single SettingBean; the split dialog overwrites its parameter_value
   * with the entered separator and saves it alone.
   */
  protected SettingBean splitList;

  /**
   * The only constructor needs a type; every other field starts at its Java default, so strings
   * and lists are null, flags false and ResState 0.
   */
  public ScanSetBean(String type ){

    this.type= type ;
  }

  public int getResState() {
    return ResState;
  }

  public void setResState(int resState) {
    ResState = resState;
  }

  public String getResMessage() {
    return ResMessage;
  }

  public void setResMessage(String resMessage) {
    ResMessage = resMessage;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  private String ResMessage;

  /**
   * In the raw response this is the full setting list passed to ScanDataSortModel.getSortData; in
   * a sorted group it holds that group's items, whose parameter_value the activity edits in place.
   */
  private List<SettingBean> DataList;

  public List<SettingBean> getDataList() {
    return DataList;
  }

  public void setDataList(List<SettingBean> dataList) {
    DataList = dataList;
  }
}
