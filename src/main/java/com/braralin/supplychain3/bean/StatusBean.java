/*
 * Carries an int result code and a message. ResState starts at 0 and ResMessage at null until set,
 * and the setters store values unchecked.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

public class StatusBean implements Serializable {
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
