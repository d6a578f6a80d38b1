/*
 * Wraps a result code and message around a list of DataListBean entries. Each entry pairs a list
 * of CashBodyBean rows with a list of CashSecondBodyBean rows, an optional header, and its own
 * code and message. The outer constructor and the DataListBean constructor both take their lists
 * up front and keep the given references. The header is attached afterwards through setHead and
 * stays null otherwise. The outer class and both nested classes implement Serializable, and the
 * nested ones are static, so each can be written without an enclosing instance.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

public class CashNextLineBean implements Serializable{

    private int ResState;
    private String ResMessage;
    /**
     * With capitalised field names, JavaBeans tools see the properties resState, resMessage and
     * dataList through the accessors, while field-based tools see ResState, ResMessage and
     * DataList.
     */
    private List<DataListBean> DataList;

    /**
     * Only the list constructor exists, so every instance starts with the caller's list reference
     * (null if null was passed), ResState 0 and ResMessage null.
     */
    public CashNextLineBean(List<DataListBean> dataList) {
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
     * Static nested, so it holds no reference to the CashNextLineBean that lists it and can be
     * reused or serialized alone. Its status pair is separate from the outer one, so a per-entry
     * result can differ from the overall result.
     */
    public static class DataListBean implements Serializable{

        /**
         * Takes the two line lists but not the header, and keeps both lists as given; head stays
         * null, ResState 0 and ResMessage null until their setters run.
         */
        public DataListBean(List<CashBodyBean> bodyList, List<CashSecondBodyBean> detailList) {
            this.bodyList = bodyList;
            this.detailList = detailList;
        }

        private HeadBean head;
        private int ResState;
        private String ResMessage;
        private List<CashBodyBean> bodyList;
        /**
         * Second level of lines kept beside bodyList; nothing here relates an element of one list
         * to an element of the other, by position or by key.
         */
        private List<CashSecondBodyBean> detailList;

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

        public List<CashBodyBean> getBodyList() {
            return bodyList;
        }

        public void setBodyList(List<CashBodyBean> bodyList) {
            this.bodyList = bodyList;
        }

        public List<CashSecondBodyBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<CashSecondBodyBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * A smaller header than CashHeadBean.HeadBean, adding vendor_id and vendor_name, which
         * that one lacks. The two types are unrelated, nothing in this file copies between them,
         * and every field is unparsed text.
         */
        public static class HeadBean implements Serializable{

            private String trans_date;
            private String customer_id;
            private String cost_center;
            private String user_1;
            private String user_2;
            private String user_3;
            private String user_4;
            private String user_5;
            private String currency_id;
            private String exchange_rate;
            private String cash_type;
            private String act_amt;
            /**
             * vendor_id/vendor_name and customer_id/customer_name both exist here, and each is set
             * on its own; nothing in this class makes one pair exclude the other or keeps an id in
             * step with its name.
             */
            private String vendor_id;
            private String vendor_name;
            private String accept_type;
            private String salesman;
            private String rec_man;
            private String rec_inc;
            private String remark;
            private String suffix_currency;
            /**
             * sys_act_amt is held beside act_amt with no arithmetic between them, so the two agree
             * only when the writer sets both.
             */
            private String sys_act_amt;
            private String currency_name;
            private String customer_name;

            public String getRec_inc() {
                return rec_inc;
            }

            public void setRec_inc(String rec_inc) {
                this.rec_inc = rec_inc;
            }

            public String getRec_man() {
                return rec_man;
            }

            public void setRec_man(String rec_man) {
                this.rec_man = rec_man;
            }

            public String getSuffix_currency() {
                return suffix_currency;
            }

            public void setSuffix_currency(String suffix_currency) {
                this.suffix_currency = suffix_currency;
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

            public String getAccept_type() {
                return accept_type;
            }

            public void setAccept_type(String accept_type) {
                this.accept_type = accept_type;
            }

            public String getTrans_date() {
                return trans_date;
            }

            public void setTrans_date(String trans_date) {
                this.trans_date = trans_date;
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

            public String getCash_type() {
                return cash_type;
            }

            public void setCash_type(String cash_type) {
                this.cash_type = cash_type;
            }

            public String getCost_center() {
                return cost_center;
            }

            public void setCost_center(String cost_center) {
                this.cost_center = cost_center;
            }

            public String getSalesman() {
                return salesman;
            }

            public void setSalesman(String salesman) {
                this.salesman = salesman;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getAct_amt() {
                return act_amt;
            }

            public void setAct_amt(String act_amt) {
                this.act_amt = act_amt;
            }

            public String getSys_act_amt() {
                return sys_act_amt;
            }

            public void setSys_act_amt(String sys_act_amt) {
                this.sys_act_amt = sys_act_amt;
            }
        }
    }
}
