/*
 * Wraps a list of SaleSendBean rows in a BaseBean subclass. The list starts empty, so getDataList
 * returns a non-null list unless setDataList stores null.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SaleSendListBean extends BaseBean{

    private List<SaleSendBean> DataList = new ArrayList<>();

    public List<SaleSendBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<SaleSendBean> dataList) {
        DataList = dataList;
    }
}
