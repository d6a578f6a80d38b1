/*
 * Holds one page of a paged reply: a result state and message, paging counters, and a list of
 * SaleStepDataListBean rows. It has no logic: each field has a plain getter and setter, and
 * nothing here checks that the counters agree with each other or with the list size.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

import com.braralin.supplychain3.bean.SaleStepDataListBean;

import java.util.List;

public class CRMCustStageBean {

    private int ResState;
    private String ResMessage;
    private int PageSize;
    private int CurrentPage;
    /**
     * The spelling Totle is kept as it stands in these fields, and their getters and setters
     * repeat it, so callers must use the same names.
     */
    private int TotleRecords;
    private int TotlePage;
    private int MaxSelectRecords;
    /**
     * The getter for this flag is named isIsFillTotleRecords, with the Is prefix doubled.
     */
    private boolean IsFillTotleRecords;
    /**
     * Stays null until setDataList is called, so readers of getDataList must allow for that.
     */
    private List<SaleStepDataListBean> DataList;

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

    public boolean isIsFillTotleRecords() {
        return IsFillTotleRecords;
    }

    public void setIsFillTotleRecords(boolean IsFillTotleRecords) {
        this.IsFillTotleRecords = IsFillTotleRecords;
    }

    public List<SaleStepDataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<SaleStepDataListBean> DataList) {
        this.DataList = DataList;
    }
}
