/*
 * Extends BaseRepBean with one DataList of ProductNewListBean items, not PartBean, which is stored
 * and returned as the same reference.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class PartResultBean extends BaseRepBean {
    private List<ProductNewListBean> DataList;

    public List<ProductNewListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<ProductNewListBean> dataList) {
        DataList = dataList;
    }
}
