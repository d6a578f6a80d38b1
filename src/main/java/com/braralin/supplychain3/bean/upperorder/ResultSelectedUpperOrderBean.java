/*
 * Outer reply for a list query, made of an int ResState and a message, a page total, and a list of
 * DataListBean entries. Each entry carries its own int state and message, one UpperOrderHead, its
 * UpperOrderBody lines and an untyped detail list. Unlike in Result, the state here is an int
 * rather than a String.
 */
package com.braralin.supplychain3.bean.upperorder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @use:上手查询的所有相关页面数据
 */
public class ResultSelectedUpperOrderBean {

  /**
   * 总页数
   */

  public int getTotlePage() {
    return TotlePage;
  }
  /**
   * Only a getter exists, so nothing in this class sets it, and it reads 0 unless the field is
   * assigned directly.
   */
  private int TotlePage;
  /**
   * 外层和DataList平级且必须存在的一层数据
   */
  private int ResState;
  private String ResMessage;

  public int getResState() {
    return ResState;
  }

  public void setResState(int ResState) {
    this.ResState = ResState;
  }

  public String getResMessage() {
    return ResMessage;
  }

  public void setResMessage(String ResMessage) {
    this.ResMessage = ResMessage;
  }

  public List<DataListBean> getDataList() {
    // Returns the held list itself; it starts as an empty ArrayList, so it is null only after
    // setDataList(null).
    return DataList;
  }

  public void setDataList(List<DataListBean> DataList) {
    this.DataList = DataList;
  }

  /**
   * 内层数据
   */

  private List<DataListBean> DataList = new ArrayList<>();

  public static class DataListBean implements Serializable{
    //内层数据
    private int ResState;
    private String ResMessage;
    /**
     * The element type is left open; this starts null, while bodyList starts as an empty list.
     */
    private List<?> detailList;
    private UpperOrderHead head;
    private List<UpperOrderBody> bodyList = new ArrayList<>();

    public int getResState() {
      return ResState;
    }

    public void setResState(int ResState) {
      this.ResState = ResState;
    }

    public String getResMessage() {
      return ResMessage;
    }

    public void setResMessage(String ResMessage) {
      this.ResMessage = ResMessage;
    }

    public List<?> getDetailList() {
      return detailList;
    }

    public void setDetailList(List<?> detailList) {
      this.detailList = detailList;
    }

    public UpperOrderHead getHead() {
      return head;
    }

    public void setHead(UpperOrderHead head) {
      this.head = head;
    }

    public List<UpperOrderBody> getBodyList() {
      return bodyList;
    }

    public void setBodyList(List<UpperOrderBody> bodyList) {
      this.bodyList = bodyList;
    }
  }
}
