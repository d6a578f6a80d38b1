/*
 * Holds paging counters and a fill flag as plain ints and a boolean; nothing here derives one
 * value from another, so whoever sets them must keep the page count, record count and page size
 * consistent.
 */
package com.braralin.supplychain3.bean;

public class PageInfoBean {
    /**
     * Fields start with capitals, but JavaBeans introspection takes property names from the
     * accessors, such as pageSize, totleRecords and fillTotleRecords, so field-based and
     * accessor-based mappings see different keys; all fields default to 0 or false.
     */
    private int PageSize;
    private int CurrentPage;
    private int TotleRecords;
    private int TotlePage;
    private int MaxSelectRecords;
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
