/*
 * Holds a response record made of an int state, a message, three extra strings and a list of
 * nested entries. Each entry carries a time string and twelve more strings named app_bana and
 * app_bana_url with suffixes 2 to 6. Every setter stores its argument as given, without checks or
 * copying, and every getter returns the last stored value. Fields never set keep Java defaults:
 * ResState reads 0 and the rest read null.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class GetAppBannerBean {

    /**
     * A plain int, so a state that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int ResState;
    private String ResMessage;
    private String FieldOne;
    private String FieldTwo;
    private String FieldThree;
    /**
     * Stays null until setDataList is called, and getDataList returns that same list object, so
     * changes made through it affect this bean.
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

    public String getFieldOne() {
        return FieldOne;
    }

    public void setFieldOne(String FieldOne) {
        this.FieldOne = FieldOne;
    }

    public String getFieldTwo() {
        return FieldTwo;
    }

    public void setFieldTwo(String FieldTwo) {
        this.FieldTwo = FieldTwo;
    }

    public String getFieldThree() {
        return FieldThree;
    }

    public void setFieldThree(String FieldThree) {
        this.FieldThree = FieldThree;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Static nested class, so entries can be created without an outer GetAppBannerBean instance.
     */
    public static class DataListBean {

        /**
         * The unsuffixed app_bana and app_bana_url take the place of number 1 in the series that
         * goes on with suffixes 2 to 6.
         */
        private String app_bana;
        /**
         * Kept as a String, so no date parsing or format check happens here.
         */
        private String edit_time;
        private String app_bana2;
        private String app_bana3;
        private String app_bana4;
        private String app_bana5;
        private String app_bana6;
        /**
         * Nothing here links an app_bana_url field to the app_bana field with the same suffix, so
         * callers must pair them by suffix themselves.
         */
        private String app_bana_url;
        private String app_bana_url2;
        private String app_bana_url3;
        private String app_bana_url4;
        private String app_bana_url5;
        private String app_bana_url6;

        public String getApp_bana_url() {
            return app_bana_url;
        }

        public void setApp_bana_url(String app_bana_url) {
            this.app_bana_url = app_bana_url;
        }

        public String getApp_bana_url2() {
            return app_bana_url2;
        }

        public void setApp_bana_url2(String app_bana_url2) {
            this.app_bana_url2 = app_bana_url2;
        }

        public String getApp_bana_url3() {
            return app_bana_url3;
        }

        public void setApp_bana_url3(String app_bana_url3) {
            this.app_bana_url3 = app_bana_url3;
        }

        public String getApp_bana_url4() {
            return app_bana_url4;
        }

        public void setApp_bana_url4(String app_bana_url4) {
            this.app_bana_url4 = app_bana_url4;
        }

        public String getApp_bana_url5() {
            return app_bana_url5;
        }

        public void setApp_bana_url5(String app_bana_url5) {
            this.app_bana_url5 = app_bana_url5;
        }

        public String getApp_bana_url6() {
            return app_bana_url6;
        }

        public void setApp_bana_url6(String app_bana_url6) {
            this.app_bana_url6 = app_bana_url6;
        }

        public String getEdit_time() {
            return edit_time;
        }

        public void setEdit_time(String edit_time) {
            this.edit_time = edit_time;
        }

        public String getApp_bana() {
            return app_bana;
        }

        public void setApp_bana(String app_bana) {
            this.app_bana = app_bana;
        }

        public String getApp_bana2() {
            return app_bana2;
        }

        public void setApp_bana2(String app_bana2) {
            this.app_bana2 = app_bana2;
        }

        public String getApp_bana3() {
            return app_bana3;
        }

        public void setApp_bana3(String app_bana3) {
            this.app_bana3 = app_bana3;
        }

        public String getApp_bana4() {
            return app_bana4;
        }

        public void setApp_bana4(String app_bana4) {
            this.app_bana4 = app_bana4;
        }

        public String getApp_bana5() {
            return app_bana5;
        }

        public void setApp_bana5(String app_bana5) {
            this.app_bana5 = app_bana5;
        }

        public String getApp_bana6() {
            return app_bana6;
        }

        public void setApp_bana6(String app_bana6) {
            this.app_bana6 = app_bana6;
        }
    }
}
