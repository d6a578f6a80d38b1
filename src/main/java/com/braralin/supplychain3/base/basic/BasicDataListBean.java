package com.braralin.supplychain3.base.basic;

import java.io.Serializable;
import java.util.List;

/**
 * A paged list reply: ResState 0 is success, DataList holds the page, TotlePage and TotleRecords
 * count pages and rows of the whole query. Field names follow the server's keys.
 */
public class BasicDataListBean<T> implements Serializable {

    private int ResState;
    private String ResMessage;
    private int TotlePage;
    private int TotleRecords;
    private List<T> DataList;

    public int getResState() {
        return ResState;
    }

    public void setResState(int resState) {
        ResState = resState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public void setResMessage(String resMessage) {
        ResMessage = resMessage;
    }

    public int getTotlePage() {
        return TotlePage;
    }

    public void setTotlePage(int totlePage) {
        TotlePage = totlePage;
    }

    public int getTotleRecords() {
        return TotleRecords;
    }

    public void setTotleRecords(int totleRecords) {
        TotleRecords = totleRecords;
    }

    public List<T> getDataList() {
        return DataList;
    }

    public void setDataList(List<T> dataList) {
        DataList = dataList;
    }
}
