/*
 * Groups one cash record as references to a head from CashNextLineBean's nested type, body lines,
 * grouped second-level lines and a ToPView list, storing them without copying or checks.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class AddCashBean {

    private CashNextLineBean.DataListBean.HeadBean head;
    private List<CashBodyBean> bodyList;
    /**
     * Each element is its own list, so second-level lines stay in groups; nothing in this class
     * relates a group's index to bodyList.
     */
    private List<List<CashSecondBodyBean>> secondbodyList;
    private List<ToPViewBean> ToPView;

    public List<List<CashSecondBodyBean>> getSecondbodyList() {
        return secondbodyList;
    }

    public void setSecondbodyList(List<List<CashSecondBodyBean>> secondbodyList) {
        this.secondbodyList = secondbodyList;
    }

    public List<CashBodyBean> getBodyList() {
        return bodyList;
    }

    public void setBodyList(List<CashBodyBean> bodyList) {
        this.bodyList = bodyList;
    }

    public List<ToPViewBean> getToPView() {
        return ToPView;
    }

    public void setToPView(List<ToPViewBean> ToPView) {
        this.ToPView = ToPView;
    }

    public CashNextLineBean.DataListBean.HeadBean getHead() {
        return head;
    }

    public void setHead(CashNextLineBean.DataListBean.HeadBean head) {
        this.head = head;
    }

    /**
     * Has no fields, so each ToPView element carries no data of its own.
     */
    public static class ToPViewBean {
    }
}
