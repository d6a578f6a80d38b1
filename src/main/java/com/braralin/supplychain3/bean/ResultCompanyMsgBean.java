/*
 * Adds a CompanyMsgBean list to StatusBean; the list is created empty, so it is non-null until a
 * null is set.
 */
package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业信息
 */

public class ResultCompanyMsgBean extends StatusBean {

    //    DataList	数据列表
    private List<CompanyMsgBean> DataList = new ArrayList<>();

    public List<CompanyMsgBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<CompanyMsgBean> dataList) {
        DataList = dataList;
    }
}
