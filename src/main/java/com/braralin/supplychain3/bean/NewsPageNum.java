package com.braralin.supplychain3.bean;

/**
 * One count of GetBusinessInfo for the home page: module APR (approvals), WAR (warnings), OVE (overdue)
 * or TAS (tasks); other_info carries the task quantities.
 */
public class NewsPageNum {
    private String module;
    private int count;
    private String other_info;

    public String getModule() {
        return module;
    }

    public int getCount() {
        return count;
    }

    public String getOther_info() {
        return other_info;
    }
}
