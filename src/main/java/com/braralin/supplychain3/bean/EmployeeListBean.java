/*
 * Extends BasicDataListBean over EmployeeBean and, like the department variant, adds Trans_No,
 * ResComm and PageInfo fields with plain accessors; none has a default, so each reads null until
 * its setter runs.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

public class EmployeeListBean extends BasicDataListBean<EmployeeBean> {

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

    public String getTrans_No() {
        return Trans_No;
    }

    public void setTrans_No(String trans_No) {
        Trans_No = trans_No;
    }
}
