/*
 * Stands alone rather than extending StatusBean, so it declares its own ResComm status block and
 * PageInfo paging block beside the entity list. Only the list is created up front; ResComm and
 * PageInfo stay null until set, so callers must check them before reading status or page data.
 */
package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 主体信息获取
 * <p>
 * 不是基类的StatusBean
 */

public class ResultEntityInfoBean {
    //    ResComm	接口执行结果
    private ResCommBean ResComm;

    //    PageInfo	分页信息
    private PageInfoBean PageInfo;
    //    DataList	数据列表
    private List<EntityInfoBean> DataList = new ArrayList<>();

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

    public List<EntityInfoBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<EntityInfoBean> dataList) {
        DataList = dataList;
    }
}
