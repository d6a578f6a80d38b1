/*
 * Holds a reply's state code, message and paging counters as six plain fields with getters and
 * setters. AutoNumberingBean declares the same six fields itself rather than extending this class,
 * so a change here does not reach it.
 */
package com.braralin.supplychain3.bean;

public class BaseRepBean {

    /**
     * The int fields start at 0 and the message starts null until set; nothing checks that
     * CurrentPage stays within TotlePage.
     */
    private int ResState;
    private String ResMessage;
    private int PageSize;
    private int CurrentPage;
    private int TotleRecords;
    private int TotlePage;

    public int getResState() {
        return ResState;
    }

    public void setResState(int ResState) {
        this.ResState = ResState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public void setResMessage(String ResMessage) {
        this.ResMessage = ResMessage;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(int CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public int getTotleRecords() {
        return TotleRecords;
    }

    public void setTotleRecords(int TotleRecords) {
        this.TotleRecords = TotleRecords;
    }

    public int getTotlePage() {
        return TotlePage;
    }

    public void setTotlePage(int TotlePage) {
        this.TotlePage = TotlePage;
    }
}
