/*
 * Extends BasicDataListBean over DepartmentBean and adds its own Trans_No, ResComm and PageInfo
 * fields, each with a plain getter and setter and no default, so all three read null until set.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class DepartmentListBean extends BasicDataListBean<DepartmentBean> {

    public String getTrans_No() {
        return Trans_No;
    }

    public void setTrans_No(String trans_No) {
        Trans_No = trans_No;
    }

    private String Trans_No;
    private ResCommBean ResComm;


    private PageInfoBean PageInfo;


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


}
