/*
 * Adds a single Trans_No string to StatusBean, stored and returned unchanged.
 */
package com.braralin.supplychain3.bean;

public class OrderBean extends StatusBean {
    private String Trans_No;

    public String getTrans_No() {
        return Trans_No;
    }

    public void setTrans_No(String trans_No) {
        Trans_No = trans_No;
    }
}
