/*
 * Extends StatusBean with a LegalPersonApprveBean list created empty, so getDataList stays
 * non-null unless null is set.
 */
package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

public class ResultLegalPersonApproveBean extends StatusBean {
    //    DataList	数据列表
    List<LegalPersonApprveBean> DataList = new ArrayList<>();

    public List<LegalPersonApprveBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<LegalPersonApprveBean> dataList) {
        DataList = dataList;
    }
}
