/*
 * Extends ResCommBean with DataList, which holds a single SignRecordBean object rather than a
 * collection.
 */
package com.braralin.supplychain3.bean;

public class VisitSumDataBean extends ResCommBean {
    private SignRecordBean DataList;

    public SignRecordBean getDataList() {
        return DataList;
    }

    public void setDataList(SignRecordBean dataList) {
        DataList = dataList;
    }
}
