/*
 * Serializable set of four strings, for approve and unapprove flags and for previous and next
 * numbers, each with a plain getter and setter.
 */
package com.braralin.supplychain3.bean.json;

import java.io.Serializable;

public class UpDown implements Serializable {

  /**
   * All four fields start as "" rather than null, so a getter returns an empty string until its
   * setter stores another value, null included.
   */
  private String IsCanApprove = "";
  private String IsCanUnApprove = "";

  private String PreviousNo="";
  private String NextNo="";

  public String getPreviousNo() {
    return PreviousNo;
  }

  public void setPreviousNo(String previousNo) {
    PreviousNo = previousNo;
  }

  public String getNextNo() {
    return NextNo;
  }

  public void setNextNo(String nextNo) {
    NextNo = nextNo;
  }

  public String getIsCanApprove() {
    return IsCanApprove;
  }

  public void setIsCanApprove(String IsCanApprove) {
    this.IsCanApprove = IsCanApprove;
  }

  public String getIsCanUnApprove() {
    return IsCanUnApprove;
  }

  public void setIsCanUnApprove(String IsCanUnApprove) {
    this.IsCanUnApprove = IsCanUnApprove;
  }
}
