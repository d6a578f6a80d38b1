/*
 * Adds to ResCommBean a DataList field that holds one BusinessBean, not a list, with plain
 * accessors.
 */
package com.braralin.supplychain3.bean;

public class BusinessDataBean extends ResCommBean {

    private BusinessBean DataList;

    public BusinessBean getDataList() {
        return DataList;
    }

    public void setDataList(BusinessBean DataList) {
        this.DataList = DataList;
    }


}
