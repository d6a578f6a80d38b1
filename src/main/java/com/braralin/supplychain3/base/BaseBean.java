package com.braralin.supplychain3.base;

/**
 * Status part of a server reply: ResState 0 is success, ResMessage the text shown otherwise.
 */
public class BaseBean {

    private int ResState;
    private String ResMessage;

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
