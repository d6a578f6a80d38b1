/*
 * Wraps one paged reply: a state code and message, paging counters, and a list of DataListBean
 * rows that each carry an auto_numbering value, a type_id and a description. It stores only what a
 * caller or deserializer puts in. Nothing derives the page count from the record count and page
 * size, so each counter holds whatever was last set.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class AutoNumberingBean {

    private int ResState;
    private String ResMessage;
    private int PageSize;
    private int CurrentPage;
    private int TotleRecords;
    private int TotlePage;
    private int MaxSelectRecords;
    private boolean IsFillTotleRecords;
    private List<DataListBean> DataList;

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

    public int getMaxSelectRecords() {
        return MaxSelectRecords;
    }

    public void setMaxSelectRecords(int MaxSelectRecords) {
        this.MaxSelectRecords = MaxSelectRecords;
    }

    /**
     * The getter name repeats Is because the usual is prefix is added to a field name that already
     * begins with Is.
     */
    public boolean isIsFillTotleRecords() {
        return IsFillTotleRecords;
    }

    public void setIsFillTotleRecords(boolean IsFillTotleRecords) {
        this.IsFillTotleRecords = IsFillTotleRecords;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Static nested class, so rows can be created without an AutoNumberingBean instance; it has
     * only three String fields and checks none of them.
     */
    public static class DataListBean {

        private String auto_numbering;
        private String type_id;
        private String description;

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getAuto_numbering() {
            return auto_numbering;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAuto_numbering(String auto_numbering) {
            this.auto_numbering = auto_numbering;
        }
    }
}
