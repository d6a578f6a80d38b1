/*
 * Extends BaseRepBean with a list of ProductNewListBean items. The list starts empty, so
 * getDataList is non-null unless setDataList stores null.
 */
package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

public class ScanPartBean extends BaseRepBean {

    private List<ProductNewListBean> DataList = new ArrayList<>();

    public List<ProductNewListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<ProductNewListBean> dataList) {
        DataList = dataList;
    }

}
