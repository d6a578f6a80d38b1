/*
 * Reply to an add request: it inherits the list handling of BasicDataListBean typed to BrandBean
 * and adds its own ResComm status block and a transaction number.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

/**
 * 新增返回结果
 */

public class ResultAddBean extends BasicDataListBean<BrandBean>{
    //接口执行结果

    private ResCommBean ResComm;

    private String Trans_No;

    public String getTrans_No() {
        return Trans_No;
    }

    public void setTrans_No(String trans_No) {
        Trans_No = trans_No;
    }

    public ResCommBean getResComm() {
        return ResComm;
    }

    public void setResComm(ResCommBean resComm) {
        ResComm = resComm;
    }
}
