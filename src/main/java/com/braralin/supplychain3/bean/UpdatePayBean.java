/*
 * Same shape as the cash update but for payments: a PayHeadBean.HeadBean head, PayBodyBean rows,
 * grouped PaySecondBodyBean rows and a ToPView list, all held by reference without checks.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class UpdatePayBean {


    private List<ToPViewBean> ToPView;
    private List<PayBodyBean> bodyList;
    /**
     * Nested lists group the second-level rows; no index link to bodyList and no matching length
     * is enforced here.
     */
    private List<List<PaySecondBodyBean>> secondbodyList;

    private PayHeadBean.HeadBean head;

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

    public PayHeadBean.HeadBean getHead() {
        return head;
    }

    public void setHead(PayHeadBean.HeadBean head) {
        this.head = head;
    }

    /**
     * A nested type separate from UpdateCashBean.ToPViewBean, so the two ToPView lists cannot hold
     * each other's elements.
     */
    public static class ToPViewBean {
    }
}
