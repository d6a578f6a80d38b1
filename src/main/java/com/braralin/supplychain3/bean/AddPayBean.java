/*
 * Groups one pay record as references to a head from PayNextLineBean's nested type, body lines,
 * grouped second-level lines and a ToPView list, storing them without copying or checks.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class AddPayBean {
    private PayNextLineBean.DataListBean.HeadBean head;
    private List<PayBodyBean> bodyList;
    /**
     * Each element is its own list, so second-level lines stay in groups; nothing in this class
     * relates a group's index to bodyList.
     */
    private List<List<PaySecondBodyBean>> secondbodyList;
    private List<ToPViewBean> ToPView;

    public List<List<PaySecondBodyBean>> getSecondbodyList() {
        return secondbodyList;
    }

    public void setSecondbodyList(List<List<PaySecondBodyBean>> secondbodyList) {
        this.secondbodyList = secondbodyList;
    }

    public List<PayBodyBean> getBodyList() {
        return bodyList;
    }

    public void setBodyList(List<PayBodyBean> bodyList) {
        this.bodyList = bodyList;
    }

    public List<ToPViewBean> getToPView() {
        return ToPView;
    }

    public void setToPView(List<ToPViewBean> ToPView) {
        this.ToPView = ToPView;
    }

    public PayNextLineBean.DataListBean.HeadBean getHead() {
        return head;
    }

    public void setHead(PayNextLineBean.DataListBean.HeadBean head) {
        this.head = head;
    }

    /**
     * Has no fields, so each ToPView element carries no data of its own.
     */
    public static class ToPViewBean {
    }
}
