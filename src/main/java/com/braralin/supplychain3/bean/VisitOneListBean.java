/*
 * Pairs a ResCommBean with a single VisitBean stored under the name DataList; both stay null until
 * their setters run.
 */
package com.braralin.supplychain3.bean;

public class VisitOneListBean {

    private ResCommBean ResComm;
    private VisitBean DataList;

    public ResCommBean getResComm() {
        return ResComm;
    }

    public void setResComm(ResCommBean ResComm) {
        this.ResComm = ResComm;
    }

    public VisitBean getDataList() {
        return DataList;
    }

    public void setDataList(VisitBean DataList) {
        this.DataList = DataList;
    }


}
