/*
 * Maps a reply nested two levels deep: reach the rows with getData().getDataList(), and check each
 * step for null, since either level may be absent.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * 可邀请的客户/供应商: the customers and vendors with a mobile number, and whether they already have a platform id.
 */
public class GetInviteListBean {
    private DataBean Data;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<DataListBean> DataList;

        public List<DataListBean> getDataList() { return DataList; }

        public static class DataListBean {
            private String CustOrVenId;
            private String EntityType;
            private String full_name;
            private String linkman;
            private String mob_no;
            /**
             * Read as given; the getter adds no test, so callers decide from its value whether a
             * platform id exists.
             */
            private String web_id;

            public String getCustOrVenId() { return CustOrVenId; }
            public String getEntityType() { return EntityType; }
            public String getFull_name() { return full_name; }
            public String getLinkman() { return linkman; }
            public String getMob_no() { return mob_no; }
            public String getWeb_id() { return web_id; }
        }
    }
}
