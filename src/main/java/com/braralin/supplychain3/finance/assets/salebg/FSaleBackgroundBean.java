/*
 * Holds one response: a status string, a message and a list of rows. Each row describes a part's
 * order line together with its Shipper, recv and Cash records. The adapter displays rows of this
 * type, showing only the order fields, and a single row is serialized into a Bundle for the detail
 * screen. Values pass through untouched: amounts, rates and quantities stay Strings and line
 * numbers stay ints.
 */
package com.braralin.supplychain3.finance.assets.salebg;

import java.io.Serializable;
import java.util.List;

public class FSaleBackgroundBean {

    /**
     * Status held as text, so any check against it has to be a string comparison rather than a
     * numeric or boolean one.
     */
    private String ResState;
    private String ResMessage;
    /**
     * Stays null, not empty, when nothing sets it, so code iterating it needs a null check.
     */
    private List<DataListBean> DataList;

    public String getResState() {
        return ResState;
    }

    public void setResState(String ResState) {
        this.ResState = ResState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public void setResMessage(String ResMessage) {
        this.ResMessage = ResMessage;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this bean.
     */
    public List<DataListBean> getDataList() {
        return DataList;
    }

    /**
     * Keeps the given reference without copying, and null is accepted.
     */
    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * A row carries four parallel groups of fields: order, Shipper, recv and Cash. Each group has
     * a transaction number, an int line number, a currency id and name, an exchange rate, a
     * quantity and two amount Strings. Every field is a String or an int, so Java serialization
     * handles the row for the Bundle without extra code.
     */
    public static class DataListBean  implements Serializable {

        /**
         * The adapter shows part_id as the material code and part_description as the material
         * name.
         */
        private String part_id;
        private String part_description;
        private String order_trans_no;
        /**
         * Line numbers are plain ints, so an unset value reads as 0, not null. A zero here
         * cannot be told apart from a missing value. Rates, quantities and amounts are Strings
         * as the server sends them, so fractions such as 6.85 or 500.50 keep their decimals.
         */
        private int order_line_no;
        /**
         * Currency id and name are separate fields, and the adapter prints each on its own line.
         */
        private String order_currency_id;
        private String order_currency_name;
        /**
         * The rate is text, so any arithmetic must parse it first; parsing throws on null or an
         * empty string.
         */
        private String order_exchange_rate;
        private String order_quantity;
        /**
         * Both amounts arrive ready-made; nothing here derives the home-currency amount from the
         * order amount and the rate.
         */
        private String order_all_amt;
        private String order_sys_all_amt;
        /**
         * The Shipper group mirrors the order group field for field, and its accessors keep the
         * capital letter, as in getShipper_trans_no.
         */
        private String Shipper_trans_no;
        /**
         * The same int rule as order_line_no applies here and to recv_line_no and Cash_line_no.
         */
        private int Shipper_line_no;
        private String Shipper_currency_id;
        private String Shipper_currency_name;
        private String Shipper_exchange_rate;
        private String Shipper_quantity;
        private String Shipper_all_amt;
        private String Shipper_sys_all_amt;
        /**
         * The recv group follows the same layout, but its amounts are recv_ar_amt and
         * recv_sys_ar_amt rather than all_amt fields.
         */
        private String recv_trans_no;
        private int recv_line_no;
        private String recv_currency_id;
        private String recv_currency_name;
        private String recv_exchange_rate;
        private String recv_quantity;
        private String recv_ar_amt;
        private String recv_sys_ar_amt;
        /**
         * The Cash group follows the same layout, with its amounts in Cash_act_amt and
         * Cash_sys_act_amt.
         */
        private String Cash_trans_no;
        private int Cash_line_no;
        private String Cash_currency_id;
        private String Cash_currency_name;
        private String Cash_exchange_rate;
        private String Cash_quantity;
        private String Cash_act_amt;
        private String Cash_sys_act_amt;

        /**
         * Accessors below are plain field reads and writes, with no validation, trimming or
         * conversion.
         */
        public String getPart_id() {
            return part_id;
        }

        public void setPart_id(String part_id) {
            this.part_id = part_id;
        }

        public String getPart_description() {
            return part_description;
        }

        public void setPart_description(String part_description) {
            this.part_description = part_description;
        }

        public String getOrder_trans_no() {
            return order_trans_no;
        }

        public void setOrder_trans_no(String order_trans_no) {
            this.order_trans_no = order_trans_no;
        }

        /**
         * Yields 0 for a row whose line number was never set.
         */
        public int getOrder_line_no() {
            return order_line_no;
        }

        /**
         * Takes a primitive, so null cannot be passed; a missing value has to be written as 0.
         */
        public void setOrder_line_no(int order_line_no) {
            this.order_line_no = order_line_no;
        }

        public String getOrder_currency_id() {
            return order_currency_id;
        }

        public void setOrder_currency_id(String order_currency_id) {
            this.order_currency_id = order_currency_id;
        }

        public String getOrder_currency_name() {
            return order_currency_name;
        }

        public void setOrder_currency_name(String order_currency_name) {
            this.order_currency_name = order_currency_name;
        }

        public String getOrder_exchange_rate() {
            return order_exchange_rate;
        }

        public void setOrder_exchange_rate(String order_exchange_rate) {
            this.order_exchange_rate = order_exchange_rate;
        }

        public String getOrder_quantity() {
            return order_quantity;
        }

        public void setOrder_quantity(String order_quantity) {
            this.order_quantity = order_quantity;
        }

        public String getOrder_all_amt() {
            return order_all_amt;
        }

        public void setOrder_all_amt(String order_all_amt) {
            this.order_all_amt = order_all_amt;
        }

        public String getOrder_sys_all_amt() {
            return order_sys_all_amt;
        }

        public void setOrder_sys_all_amt(String order_sys_all_amt) {
            this.order_sys_all_amt = order_sys_all_amt;
        }

        /**
         * The adapter binds none of the Shipper, recv or Cash accessors, but these values still
         * travel with the serialized row sent to the detail screen.
         */
        public String getShipper_trans_no() {
            return Shipper_trans_no;
        }

        public void setShipper_trans_no(String Shipper_trans_no) {
            this.Shipper_trans_no = Shipper_trans_no;
        }

        public int getShipper_line_no() {
            return Shipper_line_no;
        }

        public void setShipper_line_no(int Shipper_line_no) {
            this.Shipper_line_no = Shipper_line_no;
        }

        public String getShipper_currency_id() {
            return Shipper_currency_id;
        }

        public void setShipper_currency_id(String Shipper_currency_id) {
            this.Shipper_currency_id = Shipper_currency_id;
        }

        public String getShipper_currency_name() {
            return Shipper_currency_name;
        }

        public void setShipper_currency_name(String Shipper_currency_name) {
            this.Shipper_currency_name = Shipper_currency_name;
        }

        public String getShipper_exchange_rate() {
            return Shipper_exchange_rate;
        }

        public void setShipper_exchange_rate(String Shipper_exchange_rate) {
            this.Shipper_exchange_rate = Shipper_exchange_rate;
        }

        public String getShipper_quantity() {
            return Shipper_quantity;
        }

        public void setShipper_quantity(String Shipper_quantity) {
            this.Shipper_quantity = Shipper_quantity;
        }

        public String getShipper_all_amt() {
            return Shipper_all_amt;
        }

        public void setShipper_all_amt(String Shipper_all_amt) {
            this.Shipper_all_amt = Shipper_all_amt;
        }

        public String getShipper_sys_all_amt() {
            return Shipper_sys_all_amt;
        }

        public void setShipper_sys_all_amt(String Shipper_sys_all_amt) {
            this.Shipper_sys_all_amt = Shipper_sys_all_amt;
        }

        public String getRecv_trans_no() {
            return recv_trans_no;
        }

        public void setRecv_trans_no(String recv_trans_no) {
            this.recv_trans_no = recv_trans_no;
        }

        public int getRecv_line_no() {
            return recv_line_no;
        }

        public void setRecv_line_no(int recv_line_no) {
            this.recv_line_no = recv_line_no;
        }

        public String getRecv_currency_id() {
            return recv_currency_id;
        }

        public void setRecv_currency_id(String recv_currency_id) {
            this.recv_currency_id = recv_currency_id;
        }

        public String getRecv_currency_name() {
            return recv_currency_name;
        }

        public void setRecv_currency_name(String recv_currency_name) {
            this.recv_currency_name = recv_currency_name;
        }

        public String getRecv_exchange_rate() {
            return recv_exchange_rate;
        }

        public void setRecv_exchange_rate(String recv_exchange_rate) {
            this.recv_exchange_rate = recv_exchange_rate;
        }

        public String getRecv_quantity() {
            return recv_quantity;
        }

        public void setRecv_quantity(String recv_quantity) {
            this.recv_quantity = recv_quantity;
        }

        /**
         * The recv amounts use the ar naming, so switching groups means calling getRecv_ar_amt;
         * there is no getRecv_all_amt.
         */
        public String getRecv_ar_amt() {
            return recv_ar_amt;
        }

        public void setRecv_ar_amt(String recv_ar_amt) {
            this.recv_ar_amt = recv_ar_amt;
        }

        public String getRecv_sys_ar_amt() {
            return recv_sys_ar_amt;
        }

        public void setRecv_sys_ar_amt(String recv_sys_ar_amt) {
            this.recv_sys_ar_amt = recv_sys_ar_amt;
        }

        public String getCash_trans_no() {
            return Cash_trans_no;
        }

        public void setCash_trans_no(String Cash_trans_no) {
            this.Cash_trans_no = Cash_trans_no;
        }

        public int getCash_line_no() {
            return Cash_line_no;
        }

        public void setCash_line_no(int Cash_line_no) {
            this.Cash_line_no = Cash_line_no;
        }

        public String getCash_currency_id() {
            return Cash_currency_id;
        }

        public void setCash_currency_id(String Cash_currency_id) {
            this.Cash_currency_id = Cash_currency_id;
        }

        public String getCash_currency_name() {
            return Cash_currency_name;
        }

        public void setCash_currency_name(String Cash_currency_name) {
            this.Cash_currency_name = Cash_currency_name;
        }

        public String getCash_exchange_rate() {
            return Cash_exchange_rate;
        }

        public void setCash_exchange_rate(String Cash_exchange_rate) {
            this.Cash_exchange_rate = Cash_exchange_rate;
        }

        public String getCash_quantity() {
            return Cash_quantity;
        }

        public void setCash_quantity(String Cash_quantity) {
            this.Cash_quantity = Cash_quantity;
        }

        /**
         * The Cash amounts are read through getCash_act_amt and getCash_sys_act_amt.
         */
        public String getCash_act_amt() {
            return Cash_act_amt;
        }

        public void setCash_act_amt(String Cash_act_amt) {
            this.Cash_act_amt = Cash_act_amt;
        }

        public String getCash_sys_act_amt() {
            return Cash_sys_act_amt;
        }

        /**
         * Like the other setters, it stores the value as given, including null or an empty string.
         */
        public void setCash_sys_act_amt(String Cash_sys_act_amt) {
            this.Cash_sys_act_amt = Cash_sys_act_amt;
        }
    }
}
