/*
 * Groups several payment documents as a list of DataListBean entries alongside an int state and a
 * message; each entry holds its own header, line list, detail list, state and message. All three
 * classes implement Serializable and are plain mutable holders: the constructors store the lists
 * passed in without copying, and every other method reads or assigns one field. Because neither
 * the outer class nor DataListBean declares a no-argument constructor, each must be created with
 * its lists given up front. The head of an entry is set afterwards through setHead.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks DataList and every entry, so each element type reached, PayBodyBean and
 * PaySecondBodyBean included, must itself be serializable for writeObject to succeed. No
 * serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * removing a field changes it.
 */
public class PayNextLineBean implements Serializable {

    /**
     * Reads 0 until set, since the constructor assigns only the list; ResMessage likewise stays
     * null.
     */
    private int ResState;
    private String ResMessage;
    /**
     * Holds exactly the list given to the constructor, which may be null or empty; setDataList
     * replaces it wholesale.
     */
    private List<DataListBean> DataList;

    /**
     * A null argument is accepted, and getDataList then returns null.
     */
    public PayNextLineBean(List<DataListBean> dataList) {
        DataList = dataList;
    }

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
     * Each entry carries its own ResState and ResMessage apart from the outer ones, and nothing
     * here combines or compares them.
     */
    public static class DataListBean implements Serializable {

        private int ResState;
        private String ResMessage;
        /**
         * Null after construction because the constructor sets only the two lists.
         */
        private HeadBean head;
        /**
         * bodyList and detailList are independent: nothing here checks that their sizes match or
         * that a detail belongs to a given body line.
         */
        private List<PayBodyBean> bodyList;
        private List<PaySecondBodyBean> detailList;

        /**
         * Takes the body list first and the detail list second, storing both as given; because
         * their element types differ, swapping them at a call site does not compile.
         */
        public DataListBean(List<PayBodyBean> bodyList, List<PaySecondBodyBean> detailList) {
            this.bodyList=bodyList;
            this.detailList=detailList;
        }

        public HeadBean getHead() {
            return head;
        }

        public void setHead(HeadBean head) {
            this.head = head;
        }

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

        public List<PayBodyBean> getBodyList() {
            return bodyList;
        }

        public void setBodyList(List<PayBodyBean> bodyList) {
            this.bodyList = bodyList;
        }

        public List<PaySecondBodyBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<PaySecondBodyBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * Carries a subset of the field names found in PayHeadBean.HeadBean, again all as Strings,
         * but it is a distinct type and the two are not interchangeable.
         */
        public static class HeadBean implements Serializable {

            private String trans_date;
            private String vendor_id;
            private String vendor_name;
            private String currency_id;
            private String exchange_rate;
            private String payment_type;
            private String buyer;
            private String cost_center;
            private String act_pay_amt;
            private String pay_type;
            private String user_1;
            private String user_2;
            private String user_3;
            private String user_4;
            private String user_5;
            private String rec_amt;
            private String sys_rec_amt;

            /**
             * sys_act_amt sits beside act_pay_amt, as sys_rec_amt does beside rec_amt, with no
             * conversion between either pair here.
             */
            private String sys_act_amt;
            private String currency_name;
            private String remark;

            public String getRec_amt() {
                return rec_amt;
            }

            public void setRec_amt(String rec_amt) {
                this.rec_amt = rec_amt;
            }

            public String getSys_rec_amt() {
                return sys_rec_amt;
            }

            public void setSys_rec_amt(String sys_rec_amt) {
                this.sys_rec_amt = sys_rec_amt;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            /**
             * The matching setter for trans_date is declared at the end of the class; both touch
             * the same field.
             */
            public String getTrans_date() {
                return trans_date;
            }

            public String getVendor_id() {
                return vendor_id;
            }

            public void setVendor_id(String vendor_id) {
                this.vendor_id = vendor_id;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUser_1() {
                return user_1;
            }

            public void setUser_1(String user_1) {
                this.user_1 = user_1;
            }

            public String getUser_2() {
                return user_2;
            }

            public void setUser_2(String user_2) {
                this.user_2 = user_2;
            }

            public String getUser_3() {
                return user_3;
            }

            public void setUser_3(String user_3) {
                this.user_3 = user_3;
            }

            public String getUser_4() {
                return user_4;
            }

            public void setUser_4(String user_4) {
                this.user_4 = user_4;
            }

            public String getUser_5() {
                return user_5;
            }

            public void setUser_5(String user_5) {
                this.user_5 = user_5;
            }

            public String getCurrency_id() {
                return currency_id;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public String getExchange_rate() {
                return exchange_rate;
            }

            public void setExchange_rate(String exchange_rate) {
                this.exchange_rate = exchange_rate;
            }

            public String getPayment_type() {
                return payment_type;
            }

            public void setPayment_type(String payment_type) {
                this.payment_type = payment_type;
            }

            public String getCost_center() {
                return cost_center;
            }

            public void setCost_center(String cost_center) {
                this.cost_center = cost_center;
            }

            public String getBuyer() {
                return buyer;
            }

            public void setBuyer(String buyer) {
                this.buyer = buyer;
            }

            public String getVendor_name() {
                return vendor_name;
            }

            public void setVendor_name(String vendor_name) {
                this.vendor_name = vendor_name;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }

            public String getAct_pay_amt() {
                return act_pay_amt;
            }

            public void setAct_pay_amt(String act_pay_amt) {
                this.act_pay_amt = act_pay_amt;
            }

            public String getSys_act_amt() {
                return sys_act_amt;
            }

            public void setSys_act_amt(String sys_act_amt) {
                this.sys_act_amt = sys_act_amt;
            }

            /**
             * Setter for trans_date, placed apart from its getter.
             */
            public void setTrans_date(String trans_date) {
                this.trans_date = trans_date;
            }
        }
    }
}
