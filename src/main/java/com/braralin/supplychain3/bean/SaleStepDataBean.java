/*
 * Wraps a single SaleStepDataListBean record in a field that is public but also has a getter and
 * setter. The field is null until it is set.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

public class SaleStepDataBean implements Serializable{

    public SaleStepDataListBean DataList;

    public SaleStepDataListBean getDataList() {
        return DataList;
    }

    public void setDataList(SaleStepDataListBean dataList) {
        DataList = dataList;
    }


}
