/*
 * Pairs one NewsDetailBean.DataListBean head with a list of NewsDetailBean.BodyListBean rows, so
 * both travel as one object.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class NewsSaveAndSubmitBean {

    private NewsDetailBean.DataListBean head;
    private List<NewsDetailBean.BodyListBean> bodyList;

    /**
     * Stores both references as given, without copying or null checks, so the list stays shared
     * with the caller.
     */
    public NewsSaveAndSubmitBean(NewsDetailBean.DataListBean head, List<NewsDetailBean.BodyListBean> bodyList) {
        this.head = head;
        this.bodyList = bodyList;
    }

    public NewsDetailBean.DataListBean getHead() {
        return head;
    }

    public void setHead(NewsDetailBean.DataListBean head) {
        this.head = head;
    }

    public List<NewsDetailBean.BodyListBean> getBodyList() {
        return bodyList;
    }

    public void setBodyList(List<NewsDetailBean.BodyListBean> bodyList) {
        this.bodyList = bodyList;
    }

}
