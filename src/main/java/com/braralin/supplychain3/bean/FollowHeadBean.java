/*
 * Wraps a detail reply whose DataList is one head object, not a list. The head holds every value
 * as an editable string, with separate id and name pairs for customer and vendor, and nothing
 * checks or links them.
 */
package com.braralin.supplychain3.bean;

/**
 * Detail reply of one business message (OrderSelectOnePC, orderType CustVendFollow): DataList holds its head.
 */
public class FollowHeadBean {
    /**
     * Named DataList but typed as a single DataListBean, so code that expects a list here gets one
     * object.
     */
    private DataListBean DataList;

    public DataListBean getDataList() {
        return DataList;
    }

    /**
     * Not Serializable, unlike the CRM reply beans, so it cannot go through Java serialization as
     * it stands.
     */
    public static class DataListBean {
        /**
         * trans_no and trans_type are free strings with setters and no checks.
         */
        private String trans_no;
        private String trans_type;
        /**
         * The date stays as text; nothing here parses it or checks its format.
         */
        private String trans_date;
        private String mob_no;
        private String link_content;
        /**
         * The customer and vendor pairs are independent; nothing ties an id to its name or keeps
         * one side empty when the other is set, so a caller setting an id should set its name too.
         */
        private String customer_id;
        private String customer_name;
        private String vendor_id;
        private String vendor_name;
        /**
         * The four if_send_ flags are strings, not booleans, so they are compared as text, and
         * each one is set on its own.
         */
        private String if_send_wechat;
        private String if_send_mob;
        private String if_send_pc;
        private String if_send_app;

        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public String getTrans_date() {
            return trans_date;
        }

        public void setTrans_date(String trans_date) {
            this.trans_date = trans_date;
        }

        public String getMob_no() {
            return mob_no;
        }

        public void setMob_no(String mob_no) {
            this.mob_no = mob_no;
        }

        public String getLink_content() {
            return link_content;
        }

        public void setLink_content(String link_content) {
            this.link_content = link_content;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getVendor_id() {
            return vendor_id;
        }

        public void setVendor_id(String vendor_id) {
            this.vendor_id = vendor_id;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        public String getIf_send_wechat() {
            return if_send_wechat;
        }

        public void setIf_send_wechat(String if_send_wechat) {
            this.if_send_wechat = if_send_wechat;
        }

        public String getIf_send_mob() {
            return if_send_mob;
        }

        public void setIf_send_mob(String if_send_mob) {
            this.if_send_mob = if_send_mob;
        }

        public String getIf_send_pc() {
            return if_send_pc;
        }

        public void setIf_send_pc(String if_send_pc) {
            this.if_send_pc = if_send_pc;
        }

        public String getIf_send_app() {
            return if_send_app;
        }

        public void setIf_send_app(String if_send_app) {
            this.if_send_app = if_send_app;
        }
    }
}
