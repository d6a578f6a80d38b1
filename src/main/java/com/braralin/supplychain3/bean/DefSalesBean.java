/*
 * Holds a response made of an int ResState, a ResMessage string and a list of DataListBean rows,
 * each row carrying four String fields. The outer class extends nothing and has no logic; every
 * accessor reads or writes its field directly.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class DefSalesBean {

    /**
     * ResState is a primitive int, so an absent value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int ResState;
    private String ResMessage;
    /**
     * DataList stays null until set, and getDataList hands back the stored reference, not a copy.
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

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Declared static, so rows can be created without an outer DefSalesBean instance.
     */
    public static class DataListBean {

        private String salesman;
        private String salesman_name;
        private String salesdept;
        private String dept_name;

        public String getSalesman() {
            return salesman;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        public String getSalesman_name() {
            return salesman_name;
        }

        public void setSalesman_name(String salesman_name) {
            this.salesman_name = salesman_name;
        }

        public String getSalesdept() {
            return salesdept;
        }

        public void setSalesdept(String salesdept) {
            this.salesdept = salesdept;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }
    }
}
