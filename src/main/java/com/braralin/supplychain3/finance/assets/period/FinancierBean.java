/*
 * Serializable holder for one financier's user id and name, credit amount and occupied amount. It
 * also carries the result state and message that a response brings. Every getter and setter copies
 * its value straight through, with no conversion.
 */
package com.braralin.supplychain3.finance.assets.period;

import java.io.Serializable;

public class FinancierBean implements Serializable {

    private String userid;
    private String username;
    /**
     * Credit is held as a whole number, while the occupied amount is a double.
     */
    private int creditamount;
    private double occupyamount;
    private String ResState;
    private String ResMessage;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getCreditamount() {
        return creditamount;
    }

    public void setCreditamount(int creditamount) {
        this.creditamount = creditamount;
    }

    public double getOccupyamount() {
        return occupyamount;
    }

    public void setOccupyamount(double occupyamount) {
        this.occupyamount = occupyamount;
    }

    public String getResState() {
        return ResState;
    }

    public void setResState(String ResState) {
        this.ResState = ResState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public void setResMessage(String ResMessage) {
        this.ResMessage = ResMessage;
    }
}
