/*
 * Extends CommonListBean with a VendorBean list that starts empty, so getDataList returns a list,
 * not null, unless null is set.
 */
package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取往来单位信息
 */

public class ResultVendorBean extends CommonListBean {

    //    DataList	数据列表

    private List<VendorBean> DataList = new ArrayList<>();

    public List<VendorBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<VendorBean> dataList) {
        DataList = dataList;
    }
}
