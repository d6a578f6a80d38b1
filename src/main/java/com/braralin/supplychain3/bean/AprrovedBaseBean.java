/*
 * Pairs a text and a number with a list of AprrovedDetailBean entries, set either through the
 * three-argument constructor or through setters after the no-argument one.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class AprrovedBaseBean {
    private String BaseText;
    private int BaseNumber;
    private List<AprrovedDetailBean> Detaillist;

    /**
     * Keeps the given list itself, not a copy, so later changes the caller makes to it show here.
     */
    public AprrovedBaseBean(String baseText, int baseNumber, List<AprrovedDetailBean> detaillist) {
        BaseText = baseText;
        BaseNumber = baseNumber;
        Detaillist = detaillist;
    }

    public AprrovedBaseBean() {
    }

    public String getBaseText() {
        return BaseText;
    }

    public void setBaseText(String baseText) {
        BaseText = baseText;
    }

    public int getBaseNumber() {
        return BaseNumber;
    }

    public void setBaseNumber(int baseNumber) {
        BaseNumber = baseNumber;
    }

    public List<AprrovedDetailBean> getDetaillist() {
        return Detaillist;
    }

    public void setDetaillist(List<AprrovedDetailBean> detaillist) {
        Detaillist = detaillist;
    }
}
