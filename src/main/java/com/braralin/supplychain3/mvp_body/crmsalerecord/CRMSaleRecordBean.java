/*
 * Models one response page of sales records: a status value, a message, a page count and the list
 * of records. The outer fields have getters only, so nothing in this class writes them, while each
 * record has both getters and setters. Both classes are Serializable, so a whole page or a single
 * record can be put into a Bundle or Intent.
 */
package com.braralin.supplychain3.mvp_body.crmsalerecord;

import java.io.Serializable;
import java.util.List;

/**
 * A page of sales records (orderType SaleRecord); a record is also the head sent on insert and update.
 */
@SuppressWarnings("all")
public class CRMSaleRecordBean implements Serializable {
    private int ResState;
    private String ResMessage;
    private int TotlePage;
    /**
     * Returned as is by getDataList, which gives null when no list was set.
     */
    private List<DataListBean> DataList;

    public int getResState() {
        return ResState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public int getTotlePage() {
        return TotlePage;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    /**
     * Every record field is a String, including create_time, so any date parsing or comparison is
     * left to the callers.
     */
    public static class DataListBean implements Serializable {
        private String data_id;
        private String pdata_id;
        private String pdata_type;
        private String customer_id;
        private String create_man;
        private String create_name;
        private String create_time;
        private String remark;

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
        }

        public String getPdata_id() {
            return pdata_id;
        }

        public void setPdata_id(String pdata_id) {
            this.pdata_id = pdata_id;
        }

        public String getPdata_type() {
            return pdata_type;
        }

        public void setPdata_type(String pdata_type) {
            this.pdata_type = pdata_type;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCreate_man() {
            return create_man;
        }

        public void setCreate_man(String create_man) {
            this.create_man = create_man;
        }

        public String getCreate_name() {
            return create_name;
        }

        public void setCreate_name(String create_name) {
            this.create_name = create_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
