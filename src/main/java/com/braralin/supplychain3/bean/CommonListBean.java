/*
 * Adds paging fields to StatusBean: page size, current page, record and page totals, a selection
 * limit, and a flag for filling the total.
 */
package com.braralin.supplychain3.bean;

public class CommonListBean extends StatusBean {
    //当前分页尺寸
    private int PageSize;
    //当前页码
    private int CurrentPage;
    //总记录数
    private int TotleRecords;
    //总页码
    private int TotlePage;
    //最大选择记录数
    private int MaxSelectRecords;
    //是否需要填充TotleRecords属性
    private boolean IsFillTotleRecords;

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        CurrentPage = currentPage;
    }

    public int getTotleRecords() {
        return TotleRecords;
    }

    public void setTotleRecords(int totleRecords) {
        TotleRecords = totleRecords;
    }

    public int getTotlePage() {
        return TotlePage;
    }

    public void setTotlePage(int totlePage) {
        TotlePage = totlePage;
    }

    public int getMaxSelectRecords() {
        return MaxSelectRecords;
    }

    public void setMaxSelectRecords(int maxSelectRecords) {
        MaxSelectRecords = maxSelectRecords;
    }

    public boolean isFillTotleRecords() {
        return IsFillTotleRecords;
    }

    public void setFillTotleRecords(boolean fillTotleRecords) {
        IsFillTotleRecords = fillTotleRecords;
    }
}
