/*
 * Plain data holder that combines a head bean, a body list and a list of detail lists, all built
 * from GetNextLineBean's nested types, plus a list of its own ToPViewBean. Each part has a getter
 * and setter that store and return the list or bean without checks or copying.
 */
package com.braralin.supplychain3.activity;

import com.braralin.supplychain3.bean.GetNextLineBean;

import java.util.List;

public class AddCashBean {
    /**
     * A nested list: each inner list is a separate group of DetailListBean entries, and the setter
     * stores the caller's list as it is.
     */
    private List<List<GetNextLineBean.DataListBean.DetailListBean>> secondbodyList;
    private List<GetNextLineBean.DataListBean.BodyListBean> bodyList;
    private List<AddCashBean.ToPViewBean> ToPView;
    private GetNextLineBean.DataListBean.HeadBean head;

    public List<List<GetNextLineBean.DataListBean.DetailListBean>> getSecondbodyList() {
        return secondbodyList;
    }

    public void setSecondbodyList(List<List<GetNextLineBean.DataListBean.DetailListBean>> secondbodyList) {
        this.secondbodyList = secondbodyList;
    }

    public List<GetNextLineBean.DataListBean.BodyListBean> getBodyList() {
        return bodyList;
    }

    public void setBodyList(List<GetNextLineBean.DataListBean.BodyListBean> bodyList) {
        this.bodyList = bodyList;
    }

    public List<AddCashBean.ToPViewBean> getToPView() {
        return ToPView;
    }

    public void setToPView(List<AddCashBean.ToPViewBean> ToPView) {
        this.ToPView = ToPView;
    }

    public GetNextLineBean.DataListBean.HeadBean getHead() {
        return head;
    }

    public void setHead(GetNextLineBean.DataListBean.HeadBean head) {
        this.head = head;
    }
    public static class ToPViewBean {

    }
}
