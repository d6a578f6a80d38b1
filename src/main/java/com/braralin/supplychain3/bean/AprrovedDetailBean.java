/*
 * Stores one text and number pair, filled by the two-argument constructor or by setters.
 */
package com.braralin.supplychain3.bean;

public class AprrovedDetailBean {
    private String DetailText;
    private int DetailNumber;

    public String getDetailText() {
        return DetailText;
    }

    public void setDetailText(String detailText) {
        DetailText = detailText;
    }

    public int getDetailNumber() {
        return DetailNumber;
    }

    public void setDetailNumber(int detailNumber) {
        DetailNumber = detailNumber;
    }

    public AprrovedDetailBean(String detailText, int detailNumber) {
        DetailText = detailText;
        DetailNumber = detailNumber;
    }

    /**
     * Leaves DetailText null and DetailNumber 0 until the setters run.
     */
    public AprrovedDetailBean() {
    }
}
