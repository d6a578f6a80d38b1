/*
 * Extends CommonListBean and carries its own ResComm, PageInfo and a List of DocumentBean entries,
 * all null until set; the list getter returns the stored reference, so edits through it change
 * this bean's list.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class DocumentListBean extends CommonListBean {
    private ResCommBean ResComm;
    private PageInfoBean PageInfo;
    private List<DocumentBean> DataList;

    public ResCommBean getResComm() {
        return ResComm;
    }

    public void setResComm(ResCommBean resComm) {
        ResComm = resComm;
    }

    public PageInfoBean getPageInfo() {
        return PageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        PageInfo = pageInfo;
    }

    public List<DocumentBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DocumentBean> dataList) {
        DataList = dataList;
    }
}
