/*
 * Gathers the parts of a cash document update: a CashHeadBean.HeadBean head, CashBodyBean rows,
 * grouped CashSecondBodyBean rows and a ToPView list. Each part is stored and returned by
 * reference with no checks.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class UpdateCashBean {


    private List<ToPViewBean> ToPView;
    private List<CashBodyBean> bodyList;
    /**
     * Each inner list is its own group of second-level rows; nothing here ties an inner list to a
     * bodyList entry by index or keeps the two lists the same length.
     */
    private List<List<CashSecondBodyBean>> secondbodyList;

    private CashHeadBean.HeadBean head;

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

    public CashHeadBean.HeadBean getHead() {
        return head;
    }

    public void setHead(CashHeadBean.HeadBean head) {
        this.head = head;
    }

    public static class ToPViewBean {
    }
}
