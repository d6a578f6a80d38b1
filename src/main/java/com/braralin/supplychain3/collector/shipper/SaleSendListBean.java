/*
 * Wraps a list of SaleSendBean lines in a BaseBean subclass; the list starts as an empty
 * ArrayList.
 */
package com.braralin.supplychain3.collector.shipper;

import com.braralin.supplychain3.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SaleSendListBean extends BaseBean {

    private List<SaleSendBean> DataList = new ArrayList<>();

    public List<SaleSendBean> getDataList() {
        return DataList;
    }

    /**
     * Replaces the list reference, so passing null makes getDataList return null.
     */
    public void setDataList(List<SaleSendBean> dataList) {
        DataList = dataList;
    }
    
}
