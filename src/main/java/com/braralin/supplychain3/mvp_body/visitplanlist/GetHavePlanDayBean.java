/*
 * Holds the reply to the planned-days request: a state code, a message and a list of day strings.
 * The list screen marks these days on its calendar and checks the selected day against them.
 */
package com.braralin.supplychain3.mvp_body.visitplanlist;

import java.util.List;

public class GetHavePlanDayBean {

    private int ResState;
    private String ResMessage;
    private List<String> DataList;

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

    public List<String> getDataList() {
        return DataList;
    }

    public void setDataList(List<String> DataList) {
        this.DataList = DataList;
    }
}
