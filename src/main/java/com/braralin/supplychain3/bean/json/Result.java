/*
 * Generic reply envelope holding an outer ResState and ResMessage, a payload of type T in
 * DataList, paging counters, an optional nested Res status block and an UpDown. The two success
 * checks differ only in which state string they trust, and both count only the exact string "0" as
 * success.
 */
package com.braralin.supplychain3.bean.json;

import java.io.Serializable;

public class Result<T> implements Serializable {

  /**
   * 外层和DataList平级且必须存在的一层数据
   */
  private String ResState;
  private String ResMessage;
  private UpDown commonDic;
  //内层数据
  private T DataList;

  /**
   * When non-null, this nested block's state replaces the outer ResState in isSuccess2.
   */
  private Res ResComm;

  /**
   * 每页数量
   */
  private int PageSize;

  /**
   * 当前页
   */
  private int CurrentPage;

  /**
   * 数据总条数
   */
  private int TotleRecords;

  /**
   * 总页数
   */
  private int TotlePage;

  /**
   * 最大可查询条数
   */
  private int MaxSelectRecords;

  /**
   * Looks only at the outer state, so null or any value other than "0", such as "00" or "1", gives
   * false.
   */
  public boolean isSuccess1(){
    return "0".equals(getResState());
  }

  public boolean isSuccess2(){
    // Example: an outer "0" with a ResComm state of "1" returns false, because once ResComm is
    // present its state alone decides.
    if (getResComm() != null){
      return "0".equals(getResComm().getResState());
    }else {
      return "0".equals(getResState());
    }
  }

  public int getPageSize() {
    return PageSize;}

  public void setPageSize(int pageSize) {
    PageSize = pageSize;}

  public int getCurrentPage() {
    return CurrentPage;}

  public void setCurrentPage(int currentPage) {
    CurrentPage = currentPage;}

  public int getTotleRecords() {
    return TotleRecords;}

  public void setTotleRecords(int totleRecords) {
    TotleRecords = totleRecords;}

  public int getTotlePage() {
    return TotlePage;}

  public void setTotlePage(int totlePage) {
    TotlePage = totlePage;}

  public int getMaxSelectRecords() {
    return MaxSelectRecords;}

  public void setMaxSelectRecords(int maxSelectRecords) {
    MaxSelectRecords = maxSelectRecords;}

  public Res getResComm() {
    return ResComm;
  }

  public void setResComm(Res resComm) {
    ResComm = resComm;
  }

  public UpDown getCommonDic() {
    return commonDic;
  }

  public void setCommonDic(UpDown commonDic) {
    this.commonDic = commonDic;
  }

  public String getResState() {
    return ResState;
  }

  public void setResState(String resState) {
    ResState = resState;
  }

  public String getResMessage() {
    return ResMessage;
  }

  public void setResMessage(String resMessage) {
    ResMessage = resMessage;
  }

  public T getDataList() {
    return DataList;
  }

  public void setDataList(T dataList) {
    DataList = dataList;
  }
}
