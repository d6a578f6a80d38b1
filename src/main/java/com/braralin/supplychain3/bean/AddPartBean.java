/*
 * Carries one reply for adding a part: an int state, a message, a nested ResCommBean and a
 * Trans_No string, each with a plain getter and setter.
 */
package com.braralin.supplychain3.bean;

public class AddPartBean {

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int ResState;
    private String ResMessage;
    private ResCommBean ResComm;
    private String Trans_No;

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

    public ResCommBean getResComm() {
        return ResComm;
    }

    public void setResComm(ResCommBean resComm) {
        ResComm = resComm;
    }

    public String getTrans_No() {
        return Trans_No;
    }

    public void setTrans_No(String trans_No) {
        Trans_No = trans_No;
    }

}
