/*
 * Carries a result code and message plus a list of groups, each group itself a list of
 * CashSecondBodyBean rows. Setters store the given lists directly, so nesting, empties and nulls
 * are whatever the caller supplied.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class CashOrderDetailBean {

    private int ResState;
    private String ResMessage;
    private List<List<CashSecondBodyBean>> bodyList;

    public List<List<CashSecondBodyBean>> getBodyList() {
        return bodyList;
    }

    public void setBodyList(List<List<CashSecondBodyBean>> bodyList) {
        this.bodyList = bodyList;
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
}
