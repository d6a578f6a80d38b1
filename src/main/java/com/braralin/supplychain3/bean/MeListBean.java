/*
 * Pairs an int icon resource id with its description text for one entry; the constructor fills
 * both and the setters can replace either later.
 */
package com.braralin.supplychain3.bean;

public class MeListBean {
    public MeListBean(int meIconResId, String meIconDescr) {
        this.meIconResId = meIconResId;
        this.meIconDescr = meIconDescr;
    }

    private int meIconResId;
    private String meIconDescr;

    public int getMeIconResId() {
        return meIconResId;
    }

    public void setMeIconResId(int meIconResId) {
        this.meIconResId = meIconResId;
    }

    public String getMeIconDescr() {
        return meIconDescr;
    }

    public void setMeIconDescr(String meIconDescr) {
        this.meIconDescr = meIconDescr;
    }
}
