/*
 * Holds one response as a tree of plain data objects: the top object carries a state number, a
 * message and a list of DataListBean entries, and each entry carries its own state and message,
 * one HeadBean and two line lists, BodyListBean and DetailListBean. None of the classes computes,
 * checks or converts anything; each setter stores what it is given and each getter returns it
 * unchanged. Amounts, rates, quantities and times are all kept as text, and a few line numbers and
 * counters as int, so callers do any parsing. Each class implements Serializable, so the tree can
 * be written by Java serialization only when the list objects stored in it are serializable too.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取下游据单单据信息
 */

public class GetNextLineBean implements Serializable {

    /**
     * Response-wide state number; as an int it reads 0 whenever it was never set, so a 0 cannot
     * tell an unset state from one explicitly set to 0.
     */
    private int ResState;
    /**
     * Response-wide message text, null until set; nothing here links it to ResState or to the
     * per-entry message fields.
     */
    private String ResMessage;
    /**
     * Entries of the response; this is null until setDataList is called, not an empty list, so a
     * caller that loops over it must check for null first.
     */
    private List<DataListBean> DataList;

    /**
     * Accessor names mirror the capitalised field names one to one; renaming a field also changes
     * the default serialized form of this class, which is built from field names.
     */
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

    /**
     * Hands back the held list itself, not a copy, so adding or removing entries through the
     * result changes this bean.
     */
    public List<DataListBean> getDataList() {
        return DataList;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list show
     * up here, and passing null clears the entries.
     */
    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * One entry of the response, grouping a single head with two line lists; being a static nested
     * class, it holds no reference to an outer GetNextLineBean and can be built and serialized on
     * its own.
     */
    public static class DataListBean implements Serializable {

        /**
         * Per-entry state and message, independent of the outer ResState and ResMessage; nothing
         * copies or compares them, so one entry can report a state the response as a whole does
         * not.
         */
        private int ResState;
        private String ResMessage;
        /**
         * Single head for this entry; null until setHead is called.
         */
        private HeadBean head;
        /**
         * Lines of type BodyListBean; like the other lists it stays null until set, and its order
         * is whatever the caller stored.
         */
        private List<BodyListBean> bodyList;
        /**
         * Lines of type DetailListBean, held apart from bodyList; no code here matches a detail
         * line to a body line, for instance by trans_no and line_no.
         */
        private List<DetailListBean> detailList;

        /**
         * Returns the stored head, which may be null, so callers check before reading its fields.
         */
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


        public List<BodyListBean> getBodyList() {
            return bodyList;
        }

        public void setBodyList(List<BodyListBean> bodyList) {
            this.bodyList = bodyList;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        /**
         * Replaces the whole detail list in one step; there is no method to add a single line, so
         * callers build the list first and then pass it in.
         */
        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * One line of a BodyListBean list. Amounts and the rate are text, while ID, line_no and
         * ar_line_no are int, so those three read 0 when never set.
         */
        public static class BodyListBean implements Serializable {

            /**
             * Kept as text exactly as given; comparing two such strings orders them by characters,
             * so "9" sorts after "100", and any numeric check needs a parse first.
             */
            private String ar_amt;

            public String getAr_amt() {
                return ar_amt;
            }

            /**
             * The ap_no and ap_amt accessors use fields declared further down; inside a class body
             * Java allows that.
             */
            public String getAp_no() {
                return ap_no;
            }

            public void setAp_no(String ap_no) {
                this.ap_no = ap_no;
            }

            public String getAp_amt() {
                return ap_amt;
            }

            public void setAp_amt(String ap_amt) {
                this.ap_amt = ap_amt;
            }

            private String ap_no;
            private String ap_amt;
            /**
             * rec_amt and received_amt are two separate fields with their own accessors; setting
             * one leaves the other untouched.
             */
            private String rec_amt;

            public String getRec_amt() {
                return rec_amt;
            }

            public void setRec_amt(String rec_amt) {
                this.rec_amt = rec_amt;
            }

            public void setAr_amt(String ar_amt) {
                this.ar_amt = ar_amt;
            }

            private String received_amt;
            /**
             * act_amt and sys_act_amt are stored independently; nothing here converts one into the
             * other with exchange_rate, so a caller that changes one must update the other itself.
             */
            private String act_amt;
            private String sys_ar_amt;
            private String sys_act_amt;
            private String sys_recd_amt;
            /**
             * Rate held as text; no arithmetic happens in this class, so any text, even one that
             * is not a number, is stored and returned unchanged.
             */
            private String exchange_rate;

            public String getReceived_amt() {
                return received_amt;
            }

            public void setReceived_amt(String received_amt) {
                this.received_amt = received_amt;
            }

            public String getAct_amt() {
                return act_amt;
            }

            public void setAct_amt(String act_amt) {
                this.act_amt = act_amt;
            }

            public String getSys_ar_amt() {
                return sys_ar_amt;
            }

            public void setSys_ar_amt(String sys_ar_amt) {
                this.sys_ar_amt = sys_ar_amt;
            }

            public String getSys_act_amt() {
                return sys_act_amt;
            }

            public void setSys_act_amt(String sys_act_amt) {
                this.sys_act_amt = sys_act_amt;
            }

            public String getSys_recd_amt() {
                return sys_recd_amt;
            }

            public void setSys_recd_amt(String sys_recd_amt) {
                this.sys_recd_amt = sys_recd_amt;
            }

            public String getExchange_rate() {
                return exchange_rate;
            }

            public void setExchange_rate(String exchange_rate) {
                this.exchange_rate = exchange_rate;
            }

            /**
             * Primitive int here, whereas DetailListBean keeps its ID as a String; code copying
             * between the two types must convert, and a body line whose ID was never set reads 0.
             */
            private int ID;
            private String trans_no;
            /**
             * line_no and ar_line_no are int and start at 0; with two lines set to 1 and 2 and a
             * third left unset, the third reads back 0, not 3.
             */
            private int line_no;
            private String ar_no;
            private int ar_line_no;



            private String remark;


            /**
             * user_1 to user_5 and user_6 to user_10 are ten free text slots stored verbatim; this
             * class gives none of them a meaning.
             */
            private String user_1;
            private String user_2;
            private String user_3;
            private String user_4;
            private String user_5;

            /**
             * Times are kept as text in whatever format the caller supplies; this class neither
             * parses nor checks them.
             */
            private String create_time;
            private String edit_time;


            /**
             * zk_amt is text like the other amounts and is not added to or taken from any other
             * field here.
             */
            private String zk_amt;
            private String order_no;
            /**
             * closed is a String rather than a boolean, so any text is accepted and the caller
             * decides which values count as closed.
             */
            private String closed;
            private String used_amt;
            private String user_6;
            private String user_7;
            private String user_8;
            private String user_9;
            private String user_10;
            /**
             * currency_id is held per line as well as in HeadBean; nothing keeps the line value
             * equal to the head value.
             */
            private String currency_id;
            private String trans_type;
            /**
             * web_payment_no and web_payment_line_no are both text, unlike the int line_no above,
             * so this line number may hold any string.
             */
            private String web_payment_no;
            private String web_payment_line_no;

            public int getID() {
                return ID;
            }

            /**
             * Accepts any int, including 0 and negatives, with no check.
             */
            public void setID(int ID) {
                this.ID = ID;
            }

            public String getTrans_no() {
                return trans_no;
            }

            public void setTrans_no(String trans_no) {
                this.trans_no = trans_no;
            }

            public int getLine_no() {
                return line_no;
            }

            public void setLine_no(int line_no) {
                this.line_no = line_no;
            }

            public String getAr_no() {
                return ar_no;
            }

            public void setAr_no(String ar_no) {
                this.ar_no = ar_no;
            }

            public int getAr_line_no() {
                return ar_line_no;
            }

            public void setAr_line_no(int ar_line_no) {
                this.ar_line_no = ar_line_no;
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


            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getEdit_time() {
                return edit_time;
            }

            public void setEdit_time(String edit_time) {
                this.edit_time = edit_time;
            }

            public String getZk_amt() {
                return zk_amt;
            }

            public void setZk_amt(String zk_amt) {
                this.zk_amt = zk_amt;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            /**
             * Returns the stored text; a null result means setClosed was never called or was given
             * null.
             */
            public String getClosed() {
                return closed;
            }

            public void setClosed(String closed) {
                this.closed = closed;
            }

            /**
             * Returns the stored text with no link to act_amt or ar_amt; whatever was set is what
             * comes back.
             */
            public String getUsed_amt() {
                return used_amt;
            }

            public void setUsed_amt(String used_amt) {
                this.used_amt = used_amt;
            }

            public String getUser_6() {
                return user_6;
            }

            public void setUser_6(String user_6) {
                this.user_6 = user_6;
            }

            public String getUser_7() {
                return user_7;
            }

            public void setUser_7(String user_7) {
                this.user_7 = user_7;
            }

            public String getUser_8() {
                return user_8;
            }

            public void setUser_8(String user_8) {
                this.user_8 = user_8;
            }

            public String getUser_9() {
                return user_9;
            }

            public void setUser_9(String user_9) {
                this.user_9 = user_9;
            }

            public String getUser_10() {
                return user_10;
            }

            public void setUser_10(String user_10) {
                this.user_10 = user_10;
            }

            public String getCurrency_id() {
                return currency_id;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public String getTrans_type() {
                return trans_type;
            }

            public void setTrans_type(String trans_type) {
                this.trans_type = trans_type;
            }

            /**
             * Same name as the web_payment_no getter on DetailListBean, but the two classes keep
             * separate values.
             */
            public String getWeb_payment_no() {
                return web_payment_no;
            }

            public void setWeb_payment_no(String web_payment_no) {
                this.web_payment_no = web_payment_no;
            }

            public String getWeb_payment_line_no() {
                return web_payment_line_no;
            }

            public void setWeb_payment_line_no(String web_payment_line_no) {
                this.web_payment_line_no = web_payment_line_no;
            }
        }

        /**
         * Head data of one entry, all text: vendor and customer fields, currency and rate, two
         * amounts, a date, a remark and five free slots. Unlike the line classes it has no int
         * fields, so every unset member reads null.
         */
        public static class HeadBean implements Serializable {

            /**
             * pay_type, cash_type and accept_type are free text; no set of allowed values is
             * checked here.
             */
            private String pay_type;

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            /**
             * Both vendor_id and vendor_name are held, as are customer_id and customer_name;
             * nothing here looks a name up from its id or keeps the two in step.
             */
            private String vendor_id;
            private String vendor_name;
            private String accept_type;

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

            /**
             * trans_date is text, not a date type, so its format is whatever the caller stored.
             */
            private String trans_date;
            private String remark;
            private String user_1;
            private String user_2;
            private String user_3;
            private String user_4;
            private String user_5;

            private String currency_id;
            /**
             * Head-level rate, separate from the exchange_rate on each BodyListBean; nothing here
             * checks that they match.
             */
            private String exchange_rate;
            private String cash_type;
            private String cost_center;
            private String salesman;
            private String customer_id;
            private String currency_name;
            private String customer_name;
            /**
             * Head amounts are not totals computed from the lines; they hold only what setAct_amt
             * and setSys_act_amt were given.
             */
            private String act_amt;
            private String sys_act_amt;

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

            /**
             * Head user_1 to user_5 are separate from the same-named fields on the line classes;
             * setting one does not touch the others.
             */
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
        }

        /**
         * One line of a DetailListBean list, with part, quantity, price, invoice and second-unit
         * data besides the amounts. ID is a String here, while line_no, ar_line_no, order_line_no,
         * sum_line and position are int and read 0 until set.
         */
        public static class DetailListBean implements Serializable {

            /**
             * position is an int that starts at 0; its getter sits near the top and its setter at
             * the end of the class, and no other code here reads it.
             */
            private int position;

            public String getRec_amt() {
                return rec_amt;
            }

            public void setRec_amt(String rec_amt) {
                this.rec_amt = rec_amt;
            }

            public int getPosition() {
                return position;
            }

            private String rec_amt;
            /**
             * A String ID, unlike the int ID on BodyListBean; a value such as "12" must go through
             * Integer.parseInt before it can be put into a body line.
             */
            private String ID;
            private String trans_no;
            private int line_no;
            private String ar_no;
            private int ar_line_no;
            private String ar_amt;
            private String received_amt;
            private String remark;
            private String user_1;
            private String user_2;
            private String user_3;
            private String user_4;
            private String user_5;
            private String create_time;
            private String edit_time;
            private String zk_amt;
            private String invoice_no;
            private String invoice_line_no;
            private String order_no;
            /**
             * order_line_no is an int while invoice_line_no is a String, so the two line
             * references differ when unset: one reads 0, the other null.
             */
            private int order_line_no;
            private String act_amt;
            /**
             * quantity and ar_quan are text; any arithmetic on them, such as quantity times
             * unit_price, has to parse them first, as this class stores no computed total.
             */
            private String quantity;
            private String ar_quan;
            private String closed;
            private String used_amt;
            private String part_id;
            private String unit_price;
            /**
             * sum_line is an int with no link to the size of the list; for a list of three lines
             * it stays at 0 unless setSum_line is called.
             */
            private int sum_line;
            private String sys_act_amt;
            /**
             * Each sys_ field is stored beside its plain counterpart, such as sys_unit_price
             * beside unit_price, and neither is derived from the other here.
             */
            private String sys_zk_amt;
            private String sys_unit_price;
            private String sys_ar_amt;
            private String sys_recd_amt;
            private String user_6;
            private String user_7;
            private String user_8;
            private String user_9;
            private String user_10;
            /**
             * serial_no is text and is not checked for uniqueness across lines.
             */
            private String serial_no;
            private String trans_type;
            private String web_payment_no;
            private String web_payment_line_no;
            private String part_description;
            private String part_specification;
            private String web_act_pay_no;
            /**
             * web_act_pay_no and web_act_pay_line_no are a second pair of text references next to
             * web_payment_no and web_payment_line_no; the two pairs are set independently.
             */
            private String web_act_pay_line_no;

            public String getSec_unit() {
                return sec_unit;
            }

            public void setSec_unit(String sec_unit) {
                this.sec_unit = sec_unit;
            }

            public String getSec_qty() {
                return sec_qty;
            }

            public void setSec_qty(String sec_qty) {
                this.sec_qty = sec_qty;
            }

            /**
             * sec_unit, sec_qty and sec_unit_name are text fields set independently; sec_qty is
             * not derived from quantity.
             */
            private String sec_unit;
            private String sec_qty;
            private String sec_unit_name;
            /**
             * para_description is separate from part_description and part_specification; each has
             * its own accessors.
             */
            private String para_description;

            public String getSec_unit_name() {
                return sec_unit_name;
            }

            public void setSec_unit_name(String sec_unit_name) {
                this.sec_unit_name = sec_unit_name;
            }

            public String getPara_description() {
                return para_description;
            }

            public void setPara_description(String para_description) {
                this.para_description = para_description;
            }

            public String getWeb_act_pay_no() {
                return web_act_pay_no;
            }

            public void setWeb_act_pay_no(String web_act_pay_no) {
                this.web_act_pay_no = web_act_pay_no;
            }

            public String getWeb_act_pay_line_no() {
                return web_act_pay_line_no;
            }

            public void setWeb_act_pay_line_no(String web_act_pay_line_no) {
                this.web_act_pay_line_no = web_act_pay_line_no;
            }

            public String getPart_description() {
                return part_description;
            }

            public void setPart_description(String part_description) {
                this.part_description = part_description;
            }

            public String getPart_specification() {
                return part_specification;
            }

            public void setPart_specification(String part_specification) {
                this.part_specification = part_specification;
            }

            public String getWeb_payment_no() {
                return web_payment_no;
            }

            public void setWeb_payment_no(String web_payment_no) {
                this.web_payment_no = web_payment_no;
            }

            public String getWeb_payment_line_no() {
                return web_payment_line_no;
            }

            public void setWeb_payment_line_no(String web_payment_line_no) {
                this.web_payment_line_no = web_payment_line_no;
            }

            public String getTrans_type() {
                return trans_type;
            }

            public void setTrans_type(String trans_type) {
                this.trans_type = trans_type;
            }

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }


            public String getUser_6() {
                return user_6;
            }

            public void setUser_6(String user_6) {
                this.user_6 = user_6;
            }

            public String getUser_7() {
                return user_7;
            }

            public void setUser_7(String user_7) {
                this.user_7 = user_7;
            }

            public String getUser_8() {
                return user_8;
            }

            public void setUser_8(String user_8) {
                this.user_8 = user_8;
            }

            public String getUser_9() {
                return user_9;
            }

            public void setUser_9(String user_9) {
                this.user_9 = user_9;
            }

            public String getUser_10() {
                return user_10;
            }

            public void setUser_10(String user_10) {
                this.user_10 = user_10;
            }

            public String getSys_act_amt() {
                return sys_act_amt;
            }

            public void setSys_act_amt(String sys_act_amt) {
                this.sys_act_amt = sys_act_amt;
            }

            public String getSys_zk_amt() {
                return sys_zk_amt;
            }

            public void setSys_zk_amt(String sys_zk_amt) {
                this.sys_zk_amt = sys_zk_amt;
            }

            public String getSys_unit_price() {
                return sys_unit_price;
            }

            public void setSys_unit_price(String sys_unit_price) {
                this.sys_unit_price = sys_unit_price;
            }

            public String getSys_ar_amt() {
                return sys_ar_amt;
            }

            public void setSys_ar_amt(String sys_ar_amt) {
                this.sys_ar_amt = sys_ar_amt;
            }

            public String getSys_recd_amt() {
                return sys_recd_amt;
            }

            public void setSys_recd_amt(String sys_recd_amt) {
                this.sys_recd_amt = sys_recd_amt;
            }

            public String getPart_id() {
                return part_id;
            }

            public void setPart_id(String part_id) {
                this.part_id = part_id;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price;
            }

            public int getSum_line() {
                return sum_line;
            }

            public void setSum_line(int sum_line) {
                this.sum_line = sum_line;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getAr_quan() {
                return ar_quan;
            }

            public void setAr_quan(String ar_quan) {
                this.ar_quan = ar_quan;
            }

            public String getClosed() {
                return closed;
            }

            public void setClosed(String closed) {
                this.closed = closed;
            }

            public String getUsed_amt() {
                return used_amt;
            }

            public void setUsed_amt(String used_amt) {
                this.used_amt = used_amt;
            }

            public String getAct_amt() {
                return act_amt;
            }

            public void setAct_amt(String act_amt) {
                this.act_amt = act_amt;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public int getOrder_line_no() {
                return order_line_no;
            }

            public void setOrder_line_no(int order_line_no) {
                this.order_line_no = order_line_no;
            }

            /**
             * Returns the String as stored, or null if it was never set; callers that need a
             * number parse it themselves.
             */
            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getTrans_no() {
                return trans_no;
            }

            public void setTrans_no(String trans_no) {
                this.trans_no = trans_no;
            }

            public int getLine_no() {
                return line_no;
            }

            public void setLine_no(int line_no) {
                this.line_no = line_no;
            }

            public String getAr_no() {
                return ar_no;
            }

            public void setAr_no(String ar_no) {
                this.ar_no = ar_no;
            }

            public int getAr_line_no() {
                return ar_line_no;
            }

            public void setAr_line_no(int ar_line_no) {
                this.ar_line_no = ar_line_no;
            }

            public String getAr_amt() {
                return ar_amt;
            }

            public void setAr_amt(String ar_amt) {
                this.ar_amt = ar_amt;
            }

            public String getReceived_amt() {
                return received_amt;
            }

            public void setReceived_amt(String received_amt) {
                this.received_amt = received_amt;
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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getEdit_time() {
                return edit_time;
            }

            public void setEdit_time(String edit_time) {
                this.edit_time = edit_time;
            }

            public String getZk_amt() {
                return zk_amt;
            }

            public void setZk_amt(String zk_amt) {
                this.zk_amt = zk_amt;
            }

            /**
             * invoice_no and invoice_line_no are both text and are not checked against each other.
             */
            public String getInvoice_no() {
                return invoice_no;
            }

            public void setInvoice_no(String invoice_no) {
                this.invoice_no = invoice_no;
            }

            public String getInvoice_line_no() {
                return invoice_line_no;
            }

            public void setInvoice_line_no(String invoice_line_no) {
                this.invoice_line_no = invoice_line_no;
            }

            /**
             * The only setter for position; it accepts any int, including negatives.
             */
            public void setPosition(int position) {
                this.position = position;
            }
        }
    }




}
