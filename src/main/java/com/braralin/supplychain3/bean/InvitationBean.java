/*
 * Adds one string return code to the fields inherited from StatusBean, set and read through a
 * plain accessor pair.
 */
package com.braralin.supplychain3.bean;

public class InvitationBean extends StatusBean {

    private String ReturnCode;

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }
}
