package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * BillApprovedCenter reply: one row per document type waiting for approval, with its module and count.
 */
public class ApprovedBean {
    private int ResState;
    private String ResMessage;
    private List<DataListBean> DataList;

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public static class DataListBean {
        private String mod_id;
        private String web_type_name;
        private int quantity;

        public String getMod_id() {
            return mod_id;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getWeb_type_name() {
            return web_type_name;
        }
    }
}
