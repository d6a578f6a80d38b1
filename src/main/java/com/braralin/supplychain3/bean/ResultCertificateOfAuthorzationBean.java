/*
 * Reply wrapper that adds a list of CertificateOfAuthorzationBean to StatusBean; the list starts
 * empty, so getDataList returns non-null until null is set.
 */
package com.braralin.supplychain3.bean;

import java.util.ArrayList;
import java.util.List;

public class ResultCertificateOfAuthorzationBean extends StatusBean {
    //    DataList	数据列表
    List<CertificateOfAuthorzationBean> DataList = new ArrayList<>();

    public List<CertificateOfAuthorzationBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<CertificateOfAuthorzationBean> dataList) {
        DataList = dataList;
    }
}
