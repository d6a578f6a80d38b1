package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetCRMReport: one entry per report type (orderType CustZB, CustRp, OrderJY, SC) with its time range and rows.
 */
@SuppressWarnings("all")
public class CrmBiBean implements Serializable {
    private String ResState;
    private List<DataListBean> DataList;

    public String getResState() {
        return ResState;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public static class DataListBean implements Serializable {
        private String OrderType;
        private String FromTime;
        private String ToTime;
        private List<CRMTable> TableName;

        public String getOrderType() {
            return OrderType;
        }

        public String getFromTime() {
            return FromTime;
        }

        public String getToTime() {
            return ToTime;
        }

        public List<CRMTable> getTableName() {
            return TableName;
        }
    }
}
