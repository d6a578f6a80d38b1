/*
 * Extends CommonListBean with a DataList of NewsItemBean that starts as an empty ArrayList.
 * setDataList can replace it, null included, and getDataList then returns null.
 */
package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

public class NewsListBean extends CommonListBean {

    private List<NewsItemBean> DataList = new ArrayList<>();

    public List<NewsItemBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<NewsItemBean> dataList) {
        DataList = dataList;
    }
}
