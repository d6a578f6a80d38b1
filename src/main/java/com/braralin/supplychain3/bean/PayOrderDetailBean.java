/*
 * Carries an int state, a message and a list of lists of PaySecondBodyBean, each inner list being
 * one group; the accessors store and return references unchanged, and ResState reads 0 until set.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class PayOrderDetailBean {

    private int ResState;
    private String ResMessage;
    private List<List<PaySecondBodyBean>> bodyList;

    public List<List<PaySecondBodyBean>> getBodyList() {
        return bodyList;
    }

    public void setBodyList(List<List<PaySecondBodyBean>> bodyList) {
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
