/*
 * Holds the approve flags and the previous and next numbers as strings.
 */
package com.braralin.supplychain3.bean;

public class CommonDicBean {

    /**
     * All four fields start as empty strings rather than null, so the getters return "" before any
     * setter runs; the flags hold "0" or "1" as text, not as booleans.
     */
    private String IsCanApprove = "";//是否可以审核 0 否 1 是
    private String IsCanUnApprove = "";//是否可以反审核 0 否 1 是

    private String PreviousNo = "";//上一单号
    private String NextNo = "";//下一单号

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

    public void setIsCanApprove(String isCanApprove) {
        IsCanApprove = isCanApprove;
    }

    public String getIsCanUnApprove() {
        return IsCanUnApprove;
    }

    public void setIsCanUnApprove(String isCanUnApprove) {
        IsCanUnApprove = isCanUnApprove;
    }
}
