/*
 * Holds a status int, a message string and a list of DataListBean entries, each exposed through an
 * unchecked getter and setter. Each DataListBean carries an int ID, code and description strings,
 * parent fields, two int counters and two lists of ParaValueBean. Setters store references as
 * given, so lists passed in stay shared with the caller.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class CustLableCategoryBean {

    private int ResState;
    private String ResMessage;
    private List<DataListBean> DataList;

    public int getResState() {
        return ResState;
    }

    public void setResState(int resState) {
        ResState = resState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public void setResMessage(String resMessage) {
        ResMessage = resMessage;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        DataList = dataList;
    }

    /**
     * Does not implement Serializable, unlike the nested types in the detail and result beans, so
     * ObjectOutputStream cannot write it.
     */
    public static class DataListBean {

        private int ID;
        private String para_code;
        private String description;
        private String parent_id;
        /**
         * Typed Object, unlike the String parent_name in CustLableChildBean, so callers must test
         * and cast before using it as text.
         */
        private Object parent_name;
        private String if_up;
        /**
         * web_ver and erp_ver are ints that read 0 when never set.
         */
        private int web_ver;
        private int erp_ver;
        private List<ParaValueBean> ParaList;
        /**
         * Holds ParaValueBean items, not DataListBean, so this type nests only one level; a deeper
         * tree needs CustLableChildBean, whose Children list is recursive.
         */
        private List<ParaValueBean> Children;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getPara_code() {
            return para_code;
        }

        public void setPara_code(String para_code) {
            this.para_code = para_code;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public Object getParent_name() {
            return parent_name;
        }

        public void setParent_name(Object parent_name) {
            this.parent_name = parent_name;
        }

        public String getIf_up() {
            return if_up;
        }

        public void setIf_up(String if_up) {
            this.if_up = if_up;
        }

        public int getWeb_ver() {
            return web_ver;
        }

        public void setWeb_ver(int web_ver) {
            this.web_ver = web_ver;
        }

        public int getErp_ver() {
            return erp_ver;
        }

        public void setErp_ver(int erp_ver) {
            this.erp_ver = erp_ver;
        }

        public List<ParaValueBean> getParaList() {
            return ParaList;
        }

        public void setParaList(List<ParaValueBean> paraList) {
            ParaList = paraList;
        }

        public List<ParaValueBean> getChildren() {
            return Children;
        }

        public void setChildren(List<ParaValueBean> children) {
            Children = children;
        }

    }
}
