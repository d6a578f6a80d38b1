/*
 * Carries one page of a paged list: the result state, a message, the page count and the rows, all
 * read-only.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of follow-up records of one CRM record (GetFollowRecordList).
 */
@SuppressWarnings("all")
public class CrmRecordBean implements Serializable {
    private int ResState;
    private String ResMessage;
    /**
     * An int, so a missing value reads as 0 pages.
     */
    private int TotlePage;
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
     * Serializable so that the outer bean, which holds a list of these rows, can be serialized as
     * a whole.
     */
    public static class DataListBean implements Serializable {
        private String create_name;
        private String create_time;
        private String remark;

        public String getCreate_name() {
            return create_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }
    }
}
