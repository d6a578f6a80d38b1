/*
 * Extends StatusBean with a CompanyApproveBean list that is created empty, so getDataList returns
 * null only after a null has been set.
 */
package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业认证返回结果
 */

public class ResultCompanyApproveBean extends StatusBean {

    //    DataList	数据列表
    private List<CompanyApproveBean> DataList = new ArrayList<>();

    public List<CompanyApproveBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<CompanyApproveBean> dataList) {
        DataList = dataList;
    }
}
