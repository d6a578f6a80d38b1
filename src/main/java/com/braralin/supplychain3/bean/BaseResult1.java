package com.braralin.supplychain3.bean;

/**
 * Shape E reply (Success, Msg): only the message is read by its callers.
 */
public class BaseResult1 {
    private boolean Success;
    private String Msg;

    public String getMsg() {
        return Msg;
    }
}
