/*
 * Groups a title with a list of icon entries, and carries a separate list of FunBean entries that
 * is filled only through its setter.
 */
package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

public class WorkListBean {
    private String workTitle;
    private List<WorkGridBean> iconList;

    /**
     * Starts as an empty ArrayList, so the getter returns an empty list rather than null unless
     * null is passed to the setter.
     */
    private List<FunBean> billApprovedCenterList = new ArrayList<>();

    public WorkListBean(String workTitle, List<WorkGridBean> iconList) {
        this.workTitle = workTitle;
        this.iconList = iconList;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    public List<WorkGridBean> getIconList() {
        return iconList;
    }

    public void setIconList(List<WorkGridBean> iconList) {
        this.iconList = iconList;
    }

    public List<FunBean> getBillApprovedCenterList() {
        return billApprovedCenterList;
    }

    public void setBillApprovedCenterList(List<FunBean> billApprovedCenterList) {
        this.billApprovedCenterList = billApprovedCenterList;
    }
}
