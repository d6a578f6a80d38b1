/*
 * The reply for one visit's detail: the shared response fields of ResCommBean plus one
 * SignRecordBean, held in a field named DataList.
 */
package com.braralin.supplychain3.mvp_body.visitplanlist;

import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SignRecordBean;

public class VisitDetailBean extends ResCommBean {

    private SignRecordBean DataList;

    public SignRecordBean getDataList() {
        return DataList;
    }

    public void setDataList(SignRecordBean dataList) {
        DataList = dataList;
    }
}
