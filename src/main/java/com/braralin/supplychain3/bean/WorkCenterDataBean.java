/*
 * Holds a response with a numeric status, a message, an untyped WorkPlatform list and a DataList
 * of groups, each group holding FunBean children. Unlike the recursive tree node type, nesting
 * here stops at two levels: DataListBean, then FunBean.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class WorkCenterDataBean {


    /**
     * ResState is an int, so an unset response reads 0.
     */
    private int ResState;
    private String ResMessage;
    /**
     * List<?> means the elements carry no compile-time type. Readers must check or cast each
     * element, and only null can be added through this reference.
     */
    private List<?> WorkPlatform;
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

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    public List<?> getWorkPlatform() {
        return WorkPlatform;
    }

    public void setWorkPlatform(List<?> workPlatform) {
        WorkPlatform = workPlatform;
    }

    /**
     * DataListBean is a static nested class, so it can be created without an outer
     * WorkCenterDataBean instance.
     */
    public static class DataListBean {
        private String fun_id;
        private String fun_name;
        private String mod_id;
        private String psort;
        private List<FunBean> child;

        public String getFun_id() {
            return fun_id;
        }

        public void setFun_id(String fun_id) {
            this.fun_id = fun_id;
        }

        public String getFun_name() {
            return fun_name;
        }

        public void setFun_name(String fun_name) {
            this.fun_name = fun_name;
        }

        public String getMod_id() {
            return mod_id;
        }

        public void setMod_id(String mod_id) {
            this.mod_id = mod_id;
        }

        public String getPsort() {
            return psort;
        }

        public void setPsort(String psort) {
            this.psort = psort;
        }

        public List<FunBean> getChild() {
            return child;
        }

        public void setChild(List<FunBean> child) {
            this.child = child;
        }


    }
}
