/*
 * Carries one paged reply: an integer state, a message, a page count and a list of rows, each row
 * a DataListBean of thirteen string fields. The classes only store what a caller or mapper sets,
 * validating and deriving nothing. Each getter hands back the stored value or reference unchanged.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

public class GetAcceptBean {


    /**
     * ResState
     * ResMessage
     * TotlePage
     * DataList
     */

    private int ResState;
    private String ResMessage;
    /**
     * The int fields start at 0, so a reply that never sets TotlePage or ResState cannot be told
     * apart from one that sends 0.
     */
    private int TotlePage;
    /**
     * Null until setDataList runs; the setter keeps the passed list itself, so later edits to that
     * list show through getDataList.
     */
    private List<DataListBean> DataList;

    public int getResState() {
        return ResState;
    }

    public void setResState(int ResState) {
        this.ResState = ResState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public void setResMessage(String ResMessage) {
        this.ResMessage = ResMessage;
    }

    public int getTotlePage() {
        return TotlePage;
    }

    public void setTotlePage(int TotlePage) {
        this.TotlePage = TotlePage;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Static, so it needs no GetAcceptBean instance and can be serialized on its own even though
     * the outer class is not Serializable. With no serialVersionUID declared, Java derives one
     * from the class shape, so adding or renaming a field stops older serialized rows from being
     * read.
     */
    public static class DataListBean implements Serializable {
        /**
         * type_id
         * describe
         * bank_name
         * bank_id
         * acct_id
         * if_stat
         * parent_id
         * ast_code
         * accept_type
         * currency_id
         * reserve_up
         * reserve_down
         * remark
         */

        private String type_id;
        private String describe;
        private String bank_name;
        private String bank_id;
        private String acct_id;
        private String if_stat;
        private String parent_id;
        private String ast_code;
        private String accept_type;
        private String currency_id;
        /**
         * reserve_up and reserve_down are plain strings; nothing here parses or compares them, so
         * any numeric check falls to the code that reads them.
         */
        private String reserve_up;
        private String reserve_down;
        private String remark;

        /**
         * Accessor names follow the field spelling, so renaming a field here also renames the
         * method that callers use.
         */
        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_id() {
            return bank_id;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }

        public String getAcct_id() {
            return acct_id;
        }

        public void setAcct_id(String acct_id) {
            this.acct_id = acct_id;
        }

        public String getIf_stat() {
            return if_stat;
        }

        public void setIf_stat(String if_stat) {
            this.if_stat = if_stat;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getAst_code() {
            return ast_code;
        }

        public void setAst_code(String ast_code) {
            this.ast_code = ast_code;
        }

        public String getAccept_type() {
            return accept_type;
        }

        public void setAccept_type(String accept_type) {
            this.accept_type = accept_type;
        }

        public String getCurrency_id() {
            return currency_id;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public String getReserve_up() {
            return reserve_up;
        }

        public void setReserve_up(String reserve_up) {
            this.reserve_up = reserve_up;
        }

        public String getReserve_down() {
            return reserve_down;
        }

        public void setReserve_down(String reserve_down) {
            this.reserve_down = reserve_down;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
