/*
 * Pairs an integer icon resource id with a description text, plus an optional integer count.
 */
package com.braralin.supplychain3.bean;

public class WorkGridBean {
    private int workIconResId;
    private String workIconDescr;
    private int num;

    public WorkGridBean(int workIconResId, String workIconDescr) {
        this.workIconResId = workIconResId;
        this.workIconDescr = workIconDescr;
    }

    public WorkGridBean(int workIconResId, String workIconDescr, int num) {
        // Delegates to the two-argument constructor so both paths set the icon fields the same
        // way; that shorter form leaves num at 0.
        this(workIconResId, workIconDescr);
        this.num = num;
    }

    public int getWorkIconResId() {
        return workIconResId;
    }

    public void setWorkIconResId(int workIconResId) {
        this.workIconResId = workIconResId;
    }

    public String getWorkIconDescr() {
        return workIconDescr;
    }

    public void setWorkIconDescr(String workIconDescr) {
        this.workIconDescr = workIconDescr;
    }

}
