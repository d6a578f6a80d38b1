/*
 * Holds a result as a plain mutable object graph. The top-level object carries an int state, a
 * message string, a transaction-number string, a ResCommBean, a HeadBean, a list of
 * ProductSelectListBean and a DataListBean, and the DataListBean in turn owns a list of
 * BodyListBean rows. Every accessor in the file is a direct field read or a direct field
 * assignment, so nothing is validated, converted, defaulted or copied on the way in or out. The
 * nested types are static, so each can be created on its own through its implicit no-argument
 * constructor, without an enclosing instance. No call order is required, and any field never set
 * keeps its Java default: null, 0, 0.0 or false.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one and every field
 * starts at its Java default. Because the class declares no equals or hashCode, two instances
 * compare by identity even when all their fields hold equal values.
 */
public class ResultActRecPayBean {

    /**
     * The field name starts with a capital letter, while the accessor pair getResComm/setResComm
     * yields the JavaBeans property name resComm. Tooling that reads fields directly and tooling
     * that goes through accessors therefore see different names for the same value. The same split
     * applies to Head, Body, DataList, ResState and ResMessage.
     */
    private ResCommBean ResComm;
    private HeadBean Head;
    /**
     * Held by reference: setBody stores the caller's list and getBody hands back that same list,
     * so adding or removing elements through either side changes what every holder of this object
     * sees. It is null until set, so callers that iterate it must handle that case first.
     */
    private List<ProductSelectListBean> Body;
    /**
     * The only path from the top-level object to the detail rows, which sit one level lower in
     * DataListBean.BodyList rather than in Body. Code that wants those rows must call getDataList
     * first and then getBodyList, guarding against null at each step.
     */
    private DataListBean DataList;
    /**
     * A primitive int, so it reads 0 both when never set and when explicitly set to 0. This field
     * alone cannot tell an absent state from a zero one. Any meaning of particular values is
     * decided by callers, not here.
     */
    private int ResState;


    /**
     * Null until setResMessage is called.
     */
    private String ResMessage;
    /**
     * The accessors getTrans_No and setTrans_No give the JavaBeans property name trans_No, because
     * decapitalizing Trans_No lowers only the first letter when the second, r, is already lower
     * case. DataListBean and HeadBean each hold their own trans_no field, and nothing here keeps
     * those values in step with this one.
     */
    private String Trans_No;

    public ResCommBean getResComm() {
        return ResComm;
    }

    public void setResComm(ResCommBean ResComm) {
        this.ResComm = ResComm;
    }

    /**
     * Returns null when no header was set, so chained calls such as getHead().getTrans_no() need a
     * null check first.
     */
    public HeadBean getHead() {
        return Head;
    }

    public void setHead(HeadBean Head) {
        this.Head = Head;
    }

    /**
     * Returns the stored list itself rather than a copy, and null if setBody was never called.
     */
    public List<ProductSelectListBean> getBody() {
        return Body;
    }

    /**
     * Replaces the reference only. The previous list is not cleared, so any other holder of that
     * old list still sees its elements.
     */
    public void setBody(List<ProductSelectListBean> Body) {
        this.Body = Body;
    }

    /**
     * Returns null until setDataList is called. The detail rows are reachable only through the
     * object returned here.
     */
    public DataListBean getDataList() {
        return DataList;
    }

    public void setDataList(DataListBean DataList) {
        this.DataList = DataList;
    }

    /**
     * Returns the primitive directly, so a never-set state comes back as 0.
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

    /**
     * Stores whatever is passed, including null or an empty string, and getResMessage returns it
     * unchanged.
     */
    public void setResMessage(String ResMessage) {
        this.ResMessage = ResMessage;
    }

    public String getTrans_No() {
        return Trans_No;
    }

    /**
     * The parameter trans_No starts with a lower-case t and the field Trans_No with an upper-case
     * T. Java names are case-sensitive, so the parameter does not shadow the field and the
     * assignment needs no this qualifier. Renaming the parameter to Trans_No would make this line
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setTrans_No(String trans_No) {
        Trans_No = trans_No;
    }

    /**
     * Groups a header-level record with its own list of detail rows. Almost every value, including
     * amounts, rates, dates, counts and flags, is kept as a String. Callers must parse these
     * before arithmetic or comparison and must expect null or text that does not parse. The only
     * non-String scalar is if_out, a boolean, and the only collection is BodyList.
     */
    public static class DataListBean {

        /**
         * Through getID/setID the property name stays ID, because JavaBeans decapitalization
         * leaves a name unchanged when its first two letters are both upper case. By contrast,
         * getTrans_no yields trans_no, with the first letter already lower case.
         */
        private String ID;
        private String trans_no;
        private String trans_date;
        private String user_id;
        /**
         * The only field in this class whose name begins with a capital and contains an
         * underscore. Through getUser_Name its property name is user_Name, which differs from
         * HeadBean's user_name, so a mapper keyed on property names treats them as two distinct
         * names.
         */
        private String User_Name;
        private String invoice_no;
        private String invoice_date;
        private String tax_id;
        /**
         * Held as a String here, whereas HeadBean keeps its tax_rate as a double. Moving a value
         * between the two needs an explicit parse or format, and a null here has no double
         * equivalent.
         */
        private String tax_rate;
        private String vendor_id;
        /**
         * The amount fields from here through received_amt are Strings. Summing them, for example
         * invoice_amt "100.00" and invoice_tax_amt "13.00" to reach 113.00, requires parsing each
         * one first. A null or empty value makes a plain Double.parseDouble or new BigDecimal
         * throw.
         */
        private String invoice_amt;
        private String invoice_tax_amt;
        private String goods_amt;
        private String received_amt;
        private String approved;
        private String approve_man;
        private String approve_man_name;
        private String approve_remark;
        private String remark;
        private String closed;
        /**
         * Five free-form String slots, user_1 to user_5, each with its own getter and setter.
         * Nothing in this class gives them a meaning or relates them to one another.
         */
        private String user_1;
        private String user_2;
        private String user_3;
        private String user_4;
        private String user_5;
        private String trans_type;
        private String approve_remark1;
        private String approve_remark2;
        private String currency_id;
        private String exchange_rate;
        private String create_time;
        private String edit_time;
        private String cost_center;
        private String salesman;
        private String accept_amt;
        /**
         * customer_id and vendor_id are both present, each with its own accessor pair, and neither
         * is derived from the other. HeadBean carries customer_id but has no vendor_id field.
         */
        private String customer_id;
        private String vouchered;
        private String payment_id;
        private String close_remark;
        /**
         * A count held as a String, so incrementing it means parsing, adding and formatting back.
         * Comparing two counts as text would order "10" before "9".
         */
        private String print_count;
        private String or_trans_no;
        private String kb_trans_no;
        private String tel_no;
        private String contact_man;
        private String mob_no;
        private String if_hold;
        private String est_vouchered;
        private String print_time;
        private String cost_vouchered;
        private String if_sendapp;
        /**
         * A primitive boolean, so it is false when never set, and its getter takes the is-prefix
         * form isIf_out, giving the property name if_out. The similarly named if_hold and
         * if_sendapp are Strings that can be null, so they are not interchangeable with this
         * field.
         */
        private boolean if_out;
        private String customer_name;
        private String trans_source;
        /**
         * web_ver and erp_ver are plain Strings, and nothing here compares them or checks one
         * against the other.
         */
        private String web_ver;
        private String erp_ver;
        /**
         * The name fields that follow sit beside matching id fields: cost_center, salesman,
         * trans_type, currency_id and tax_id. Each half of a pair is set through its own setter,
         * so nothing stops an id and its name from disagreeing.
         */
        private String cost_center_name;
        private String salesman_name;
        private String trans_type_name;
        private String currency_name;
        private String tax_name;
        /**
         * The accessor is getIs_scp rather than isIs_scp because the field is a String, not a
         * boolean. The resulting property name is is_scp.
         */
        private String is_scp;
        private String scp_state;
        /**
         * BodyListBean also declares pos_cash_closed. The two are stored separately, and no code
         * here derives one from the other.
         */
        private String pos_cash_closed;
        /**
         * The detail rows for this record, held by reference like the top-level Body list.
         * setBodyList keeps the caller's list, and getBodyList returns that same list, or null if
         * never set.
         */
        private List<BodyListBean> BodyList;

        /**
         * The accessors appear in a different order from the fields they serve. Each body only
         * reads or writes its matching field, so reordering either list has no effect on
         * behaviour.
         */
        public String getVendor_id() {
            return vendor_id;
        }

        public void setVendor_id(String vendor_id) {
            this.vendor_id = vendor_id;
        }

        /**
         * Paired with setID, this accessor is what gives the property its all-capitals name ID.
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

        public String getTrans_date() {
            return trans_date;
        }

        public void setTrans_date(String trans_date) {
            this.trans_date = trans_date;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public String getInvoice_date() {
            return invoice_date;
        }

        public void setInvoice_date(String invoice_date) {
            this.invoice_date = invoice_date;
        }

        public String getTax_id() {
            return tax_id;
        }

        public void setTax_id(String tax_id) {
            this.tax_id = tax_id;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getInvoice_amt() {
            return invoice_amt;
        }

        public void setInvoice_amt(String invoice_amt) {
            this.invoice_amt = invoice_amt;
        }

        public String getInvoice_tax_amt() {
            return invoice_tax_amt;
        }

        public void setInvoice_tax_amt(String invoice_tax_amt) {
            this.invoice_tax_amt = invoice_tax_amt;
        }

        public String getGoods_amt() {
            return goods_amt;
        }

        public void setGoods_amt(String goods_amt) {
            this.goods_amt = goods_amt;
        }

        public String getReceived_amt() {
            return received_amt;
        }

        public void setReceived_amt(String received_amt) {
            this.received_amt = received_amt;
        }

        public String getApproved() {
            return approved;
        }

        public void setApproved(String approved) {
            this.approved = approved;
        }

        public String getApprove_man() {
            return approve_man;
        }

        public void setApprove_man(String approve_man) {
            this.approve_man = approve_man;
        }

        public String getApprove_remark() {
            return approve_remark;
        }

        public void setApprove_remark(String approve_remark) {
            this.approve_remark = approve_remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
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

        public String getApprove_remark1() {
            return approve_remark1;
        }

        public void setApprove_remark1(String approve_remark1) {
            this.approve_remark1 = approve_remark1;
        }

        public String getApprove_remark2() {
            return approve_remark2;
        }

        public void setApprove_remark2(String approve_remark2) {
            this.approve_remark2 = approve_remark2;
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

        public String getAccept_amt() {
            return accept_amt;
        }

        public void setAccept_amt(String accept_amt) {
            this.accept_amt = accept_amt;
        }

        public String getVouchered() {
            return vouchered;
        }

        public void setVouchered(String vouchered) {
            this.vouchered = vouchered;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(String payment_id) {
            this.payment_id = payment_id;
        }

        public String getClose_remark() {
            return close_remark;
        }

        public void setClose_remark(String close_remark) {
            this.close_remark = close_remark;
        }

        public String getPrint_count() {
            return print_count;
        }

        public void setPrint_count(String print_count) {
            this.print_count = print_count;
        }

        public String getOr_trans_no() {
            return or_trans_no;
        }

        public void setOr_trans_no(String or_trans_no) {
            this.or_trans_no = or_trans_no;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public String getKb_trans_no() {
            return kb_trans_no;
        }

        public void setKb_trans_no(String kb_trans_no) {
            this.kb_trans_no = kb_trans_no;
        }

        public String getTel_no() {
            return tel_no;
        }

        public void setTel_no(String tel_no) {
            this.tel_no = tel_no;
        }

        public String getContact_man() {
            return contact_man;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public String getMob_no() {
            return mob_no;
        }

        public void setMob_no(String mob_no) {
            this.mob_no = mob_no;
        }

        public String getIf_hold() {
            return if_hold;
        }

        public void setIf_hold(String if_hold) {
            this.if_hold = if_hold;
        }

        public String getEst_vouchered() {
            return est_vouchered;
        }

        public void setEst_vouchered(String est_vouchered) {
            this.est_vouchered = est_vouchered;
        }

        public String getPrint_time() {
            return print_time;
        }

        public void setPrint_time(String print_time) {
            this.print_time = print_time;
        }

        public String getCost_vouchered() {
            return cost_vouchered;
        }

        public void setCost_vouchered(String cost_vouchered) {
            this.cost_vouchered = cost_vouchered;
        }

        public String getIf_sendapp() {
            return if_sendapp;
        }

        public void setIf_sendapp(String if_sendapp) {
            this.if_sendapp = if_sendapp;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        /**
         * Returns the primitive directly, so a record built without calling setIf_out reports
         * false.
         */
        public boolean isIf_out() {
            return if_out;
        }

        public void setIf_out(boolean if_out) {
            this.if_out = if_out;
        }

        public String getWeb_ver() {
            return web_ver;
        }

        public void setWeb_ver(String web_ver) {
            this.web_ver = web_ver;
        }

        public String getErp_ver() {
            return erp_ver;
        }

        public void setErp_ver(String erp_ver) {
            this.erp_ver = erp_ver;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getTrans_source() {
            return trans_source;
        }

        public void setTrans_source(String trans_source) {
            this.trans_source = trans_source;
        }

        public String getCost_center_name() {
            return cost_center_name;
        }

        public void setCost_center_name(String cost_center_name) {
            this.cost_center_name = cost_center_name;
        }

        public String getSalesman_name() {
            return salesman_name;
        }

        public void setSalesman_name(String salesman_name) {
            this.salesman_name = salesman_name;
        }

        public String getUser_Name() {
            return User_Name;
        }

        /**
         * As in setTrans_No, the lower-case parameter user_Name is distinct from the field
         * User_Name. The unqualified assignment therefore reaches the field.
         */
        public void setUser_Name(String user_Name) {
            User_Name = user_Name;
        }

        public String getApprove_man_name() {
            return approve_man_name;
        }

        public void setApprove_man_name(String approve_man_name) {
            this.approve_man_name = approve_man_name;
        }

        public String getTrans_type_name() {
            return trans_type_name;
        }

        public void setTrans_type_name(String trans_type_name) {
            this.trans_type_name = trans_type_name;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public String getTax_name() {
            return tax_name;
        }

        public void setTax_name(String tax_name) {
            this.tax_name = tax_name;
        }

        public String getIs_scp() {
            return is_scp;
        }

        public void setIs_scp(String is_scp) {
            this.is_scp = is_scp;
        }

        public String getScp_state() {
            return scp_state;
        }

        public void setScp_state(String scp_state) {
            this.scp_state = scp_state;
        }

        public String getPos_cash_closed() {
            return pos_cash_closed;
        }

        public void setPos_cash_closed(String pos_cash_closed) {
            this.pos_cash_closed = pos_cash_closed;
        }

        /**
         * Returns the live list, not a copy, so a caller that sorts or filters it in place changes
         * this record's rows too.
         */
        public List<BodyListBean> getBodyList() {
            return BodyList;
        }

        /**
         * Stores the reference without checking for null or null elements. Passing null makes
         * later getBodyList calls return null.
         */
        public void setBodyList(List<BodyListBean> BodyList) {
            this.BodyList = BodyList;
        }

        /**
         * One detail row listed by a DataListBean. Like its parent, every value here is a String,
         * so quantities, prices and amounts need parsing before use. Because the class is static,
         * it can be built on its own through its implicit no-argument constructor. It holds no
         * reference back to the DataListBean that lists it, so code that has only a row cannot
         * reach its parent through this object.
         */
        public static class BodyListBean {

            private String ID;
            private String trans_no;
            /**
             * A String, so ordering rows by it as text puts "10" before "9". Parse the values
             * first if rows must be sorted numerically.
             */
            private String line_no;
            private String shipper_no;
            private String shipper_line_no;
            private String trans_type;
            /**
             * ar_amt and ap_amt are separate String amounts with their own accessors. Nothing in
             * this class computes either one from the other or from goods_amt, tax_amt and
             * disc_amt.
             */
            private String ar_amt;
            private String ap_amt;
            private String goods_amt;
            private String tax_amt;
            private String disc_amt;
            private String received_amt;
            private String remark;
            private String closed;
            private String order_no;
            private String order_no_line;
            private String tax_rate;
            /**
             * user_1 to user_5 are declared here and user_6 to user_10 further down, after
             * item_id. All ten have plain accessor pairs, so the split in declaration order has no
             * effect on behaviour.
             */
            private String user_1;
            private String user_2;
            private String user_3;
            private String user_4;
            private String user_5;
            private String create_time;
            private String edit_time;
            private String due_date;
            private String part_id;
            /**
             * quantity, unit_price and amount are independent Strings, and nothing here multiplies
             * quantity by unit_price. A caller that needs the product must parse both, so "3" and
             * "2.50" give 7.5, and amount may hold a different figure because no code keeps it
             * consistent.
             */
            private String quantity;
            private String unit_price;
            private String rec_quantity;
            private String item_id;
            private String user_6;
            private String user_7;
            private String user_8;
            private String user_9;
            private String user_10;
            private String trans_date;
            private String unit;
            private String invoice_no;
            private String invoice_no_line;
            private String tax_price;
            private String cash_term;
            private String invoice_number;
            private String invoice_tax_amt;
            /**
             * The sys_ fields sit beside like-named fields: ar_amt, goods_amt, tax_price,
             * unit_price and disc_amt. Each is set through its own setter, and no code here keeps
             * the members of a pair equal.
             */
            private String sys_ar_amt;
            private String sys_goods_amt;
            private String sys_tax_price;
            private String sys_unit_price;
            private String sys_rec_amt;
            private String amount;
            private String lot_no;
            private String exchange_trans_no;
            private String exchange_line_no;
            private String rec_bal_no;
            private String rec_bal_line;
            private String serial_no;
            private String check_no;
            private String discount_no;
            private String discount_line_no;
            private String sys_disc_amt;
            private String if_sign;
            private String web_act_pay_no;
            private String web_act_pay_line_no;
            private String cust_co;
            private String part_description;
            private String part_specification;
            private String unit_name;
            private String web_pur_receipt_no;
            private String web_pur_receipt_line_no;
            /**
             * sec_unit, sec_qty and sec_unit_name form a second set beside unit, quantity and
             * unit_name. No conversion between the two quantities is performed here.
             */
            private String sec_unit;
            private String sec_qty;
            private String sec_unit_name;
            private String para_description;
            private String pos_cash_qty;
            private String pos_cash_amt;
            /**
             * Shares its name with a field in DataListBean, but each row keeps its own value, so a
             * row's value can differ from its parent's.
             */
            private String pos_cash_closed;

            /**
             * The accessors begin with ap_amt although the field list begins with ID. Order has no
             * effect, since each body touches only its own field.
             */
            public String getAp_amt() {
                return ap_amt;
            }

            public void setAp_amt(String ap_amt) {
                this.ap_amt = ap_amt;
            }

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

            public String getLine_no() {
                return line_no;
            }

            public void setLine_no(String line_no) {
                this.line_no = line_no;
            }

            public String getShipper_no() {
                return shipper_no;
            }

            public void setShipper_no(String shipper_no) {
                this.shipper_no = shipper_no;
            }

            public String getShipper_line_no() {
                return shipper_line_no;
            }

            public void setShipper_line_no(String shipper_line_no) {
                this.shipper_line_no = shipper_line_no;
            }

            public String getTrans_type() {
                return trans_type;
            }

            public void setTrans_type(String trans_type) {
                this.trans_type = trans_type;
            }

            public String getAr_amt() {
                return ar_amt;
            }

            public void setAr_amt(String ar_amt) {
                this.ar_amt = ar_amt;
            }

            public String getGoods_amt() {
                return goods_amt;
            }

            public void setGoods_amt(String goods_amt) {
                this.goods_amt = goods_amt;
            }

            public String getTax_amt() {
                return tax_amt;
            }

            public void setTax_amt(String tax_amt) {
                this.tax_amt = tax_amt;
            }

            public String getDisc_amt() {
                return disc_amt;
            }

            public void setDisc_amt(String disc_amt) {
                this.disc_amt = disc_amt;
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

            public String getClosed() {
                return closed;
            }

            public void setClosed(String closed) {
                this.closed = closed;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getOrder_no_line() {
                return order_no_line;
            }

            public void setOrder_no_line(String order_no_line) {
                this.order_no_line = order_no_line;
            }

            public String getTax_rate() {
                return tax_rate;
            }

            public void setTax_rate(String tax_rate) {
                this.tax_rate = tax_rate;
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

            public String getDue_date() {
                return due_date;
            }

            public void setDue_date(String due_date) {
                this.due_date = due_date;
            }

            public String getPart_id() {
                return part_id;
            }

            public void setPart_id(String part_id) {
                this.part_id = part_id;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price;
            }

            public String getRec_quantity() {
                return rec_quantity;
            }

            public void setRec_quantity(String rec_quantity) {
                this.rec_quantity = rec_quantity;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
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

            public String getTrans_date() {
                return trans_date;
            }

            public void setTrans_date(String trans_date) {
                this.trans_date = trans_date;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getInvoice_no() {
                return invoice_no;
            }

            public void setInvoice_no(String invoice_no) {
                this.invoice_no = invoice_no;
            }

            public String getInvoice_no_line() {
                return invoice_no_line;
            }

            public void setInvoice_no_line(String invoice_no_line) {
                this.invoice_no_line = invoice_no_line;
            }

            public String getTax_price() {
                return tax_price;
            }

            public void setTax_price(String tax_price) {
                this.tax_price = tax_price;
            }

            public String getCash_term() {
                return cash_term;
            }

            public void setCash_term(String cash_term) {
                this.cash_term = cash_term;
            }

            public String getInvoice_number() {
                return invoice_number;
            }

            public void setInvoice_number(String invoice_number) {
                this.invoice_number = invoice_number;
            }

            public String getInvoice_tax_amt() {
                return invoice_tax_amt;
            }

            public void setInvoice_tax_amt(String invoice_tax_amt) {
                this.invoice_tax_amt = invoice_tax_amt;
            }

            public String getSys_ar_amt() {
                return sys_ar_amt;
            }

            public void setSys_ar_amt(String sys_ar_amt) {
                this.sys_ar_amt = sys_ar_amt;
            }

            public String getSys_goods_amt() {
                return sys_goods_amt;
            }

            public void setSys_goods_amt(String sys_goods_amt) {
                this.sys_goods_amt = sys_goods_amt;
            }

            public String getSys_tax_price() {
                return sys_tax_price;
            }

            public void setSys_tax_price(String sys_tax_price) {
                this.sys_tax_price = sys_tax_price;
            }

            public String getSys_unit_price() {
                return sys_unit_price;
            }

            public void setSys_unit_price(String sys_unit_price) {
                this.sys_unit_price = sys_unit_price;
            }

            public String getSys_rec_amt() {
                return sys_rec_amt;
            }

            public void setSys_rec_amt(String sys_rec_amt) {
                this.sys_rec_amt = sys_rec_amt;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getLot_no() {
                return lot_no;
            }

            public void setLot_no(String lot_no) {
                this.lot_no = lot_no;
            }

            public String getExchange_trans_no() {
                return exchange_trans_no;
            }

            public void setExchange_trans_no(String exchange_trans_no) {
                this.exchange_trans_no = exchange_trans_no;
            }

            public String getExchange_line_no() {
                return exchange_line_no;
            }

            public void setExchange_line_no(String exchange_line_no) {
                this.exchange_line_no = exchange_line_no;
            }

            public String getRec_bal_no() {
                return rec_bal_no;
            }

            public void setRec_bal_no(String rec_bal_no) {
                this.rec_bal_no = rec_bal_no;
            }

            public String getRec_bal_line() {
                return rec_bal_line;
            }

            public void setRec_bal_line(String rec_bal_line) {
                this.rec_bal_line = rec_bal_line;
            }

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            public String getCheck_no() {
                return check_no;
            }

            public void setCheck_no(String check_no) {
                this.check_no = check_no;
            }

            public String getDiscount_no() {
                return discount_no;
            }

            public void setDiscount_no(String discount_no) {
                this.discount_no = discount_no;
            }

            public String getDiscount_line_no() {
                return discount_line_no;
            }

            public void setDiscount_line_no(String discount_line_no) {
                this.discount_line_no = discount_line_no;
            }

            public String getSys_disc_amt() {
                return sys_disc_amt;
            }

            public void setSys_disc_amt(String sys_disc_amt) {
                this.sys_disc_amt = sys_disc_amt;
            }

            public String getIf_sign() {
                return if_sign;
            }

            public void setIf_sign(String if_sign) {
                this.if_sign = if_sign;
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

            public String getCust_co() {
                return cust_co;
            }

            public void setCust_co(String cust_co) {
                this.cust_co = cust_co;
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

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }

            public String getWeb_pur_receipt_no() {
                return web_pur_receipt_no;
            }

            public void setWeb_pur_receipt_no(String web_pur_receipt_no) {
                this.web_pur_receipt_no = web_pur_receipt_no;
            }

            public String getWeb_pur_receipt_line_no() {
                return web_pur_receipt_line_no;
            }

            public void setWeb_pur_receipt_line_no(String web_pur_receipt_line_no) {
                this.web_pur_receipt_line_no = web_pur_receipt_line_no;
            }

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

            public String getPos_cash_qty() {
                return pos_cash_qty;
            }

            public void setPos_cash_qty(String pos_cash_qty) {
                this.pos_cash_qty = pos_cash_qty;
            }

            public String getPos_cash_amt() {
                return pos_cash_amt;
            }

            public void setPos_cash_amt(String pos_cash_amt) {
                this.pos_cash_amt = pos_cash_amt;
            }

            public String getPos_cash_closed() {
                return pos_cash_closed;
            }

            public void setPos_cash_closed(String pos_cash_closed) {
                this.pos_cash_closed = pos_cash_closed;
            }
        }
    }

    /**
     * A header-shaped record whose field names largely repeat those of DataListBean. It is a
     * separate class with no shared supertype and no conversion code, so values move between the
     * two only when callers copy them field by field. Two fields differ in type from the rest:
     * tax_rate is a double and product_types an int.
     */
    public static class HeadBean {

        private String trans_no;
        private String trans_date;
        private String user_id;
        private String customer_id;
        private String invoice_no;
        private String invoice_date;
        private String tax_id;
        /**
         * A primitive double defaulting to 0.0. Unlike DataListBean.tax_rate it cannot be null, so
         * a missing rate and a zero rate read the same. A string such as "13" taken from
         * DataListBean would need Double.parseDouble to land here as 13.0.
         */
        private double tax_rate;
        private String invoice_amt;
        private String received_amt;
        private String approved;
        private String approve_man;
        private String approve_remark;
        private String remark;
        private String closed;
        private String approve_remark1;
        private String approve_remark2;
        private String currency_id;
        private String exchange_rate;
        private String create_time;
        private String edit_time;
        private String cost_center;
        private String salesman;
        private String accept_amt;
        private String payment_id;
        private String close_remark;
        private String print_count;
        private String or_trans_no;
        private String trans_type;
        private String tel_no;
        private String contact_man;
        private String mob_no;
        private String trans_source;
        private String customer_name;
        private String cost_center_name;
        private String salesman_name;
        /**
         * Spelled all lower case, so its property name is user_name, while DataListBean's
         * User_Name maps to user_Name. Code copying between the two classes must name each one
         * explicitly.
         */
        private String user_name;
        private String approve_man_name;
        private String trans_type_name;
        private String currency_name;
        private String tax_name;
        private String is_scp;
        private String scp_state;
        /**
         * A primitive int defaulting to 0, so a header never given a count and one with a count of
         * zero are indistinguishable here.
         */
        private int product_types;

        /**
         * The accessors that follow do not keep the field declaration order; for example,
         * trans_source's pair comes right after trans_date. Each still touches only its own field.
         */
        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public String getTrans_date() {
            return trans_date;
        }

        public void setTrans_date(String trans_date) {
            this.trans_date = trans_date;
        }

        public String getTrans_source() {
            return trans_source;
        }

        public void setTrans_source(String trans_source) {
            this.trans_source = trans_source;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public String getInvoice_date() {
            return invoice_date;
        }

        public void setInvoice_date(String invoice_date) {
            this.invoice_date = invoice_date;
        }

        public String getTax_id() {
            return tax_id;
        }

        public void setTax_id(String tax_id) {
            this.tax_id = tax_id;
        }

        /**
         * Returns the stored binary double. A rate such as 0.1 is held as the nearest double
         * rather than an exact decimal, which matters when comparing it with a parsed String rate.
         */
        public double getTax_rate() {
            return tax_rate;
        }

        /**
         * Accepts any double, including negative values and NaN, without checking range.
         */
        public void setTax_rate(double tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getInvoice_amt() {
            return invoice_amt;
        }

        public void setInvoice_amt(String invoice_amt) {
            this.invoice_amt = invoice_amt;
        }

        public String getReceived_amt() {
            return received_amt;
        }

        public void setReceived_amt(String received_amt) {
            this.received_amt = received_amt;
        }

        public String getApproved() {
            return approved;
        }

        public void setApproved(String approved) {
            this.approved = approved;
        }

        public String getApprove_man() {
            return approve_man;
        }

        public void setApprove_man(String approve_man) {
            this.approve_man = approve_man;
        }

        public String getApprove_remark() {
            return approve_remark;
        }

        public void setApprove_remark(String approve_remark) {
            this.approve_remark = approve_remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getApprove_remark1() {
            return approve_remark1;
        }

        public void setApprove_remark1(String approve_remark1) {
            this.approve_remark1 = approve_remark1;
        }

        public String getApprove_remark2() {
            return approve_remark2;
        }

        public void setApprove_remark2(String approve_remark2) {
            this.approve_remark2 = approve_remark2;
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

        public String getAccept_amt() {
            return accept_amt;
        }

        public void setAccept_amt(String accept_amt) {
            this.accept_amt = accept_amt;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(String payment_id) {
            this.payment_id = payment_id;
        }

        public String getClose_remark() {
            return close_remark;
        }

        public void setClose_remark(String close_remark) {
            this.close_remark = close_remark;
        }

        public String getPrint_count() {
            return print_count;
        }

        public void setPrint_count(String print_count) {
            this.print_count = print_count;
        }

        public String getOr_trans_no() {
            return or_trans_no;
        }

        public void setOr_trans_no(String or_trans_no) {
            this.or_trans_no = or_trans_no;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public String getTel_no() {
            return tel_no;
        }

        public void setTel_no(String tel_no) {
            this.tel_no = tel_no;
        }

        public String getContact_man() {
            return contact_man;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public String getMob_no() {
            return mob_no;
        }

        public void setMob_no(String mob_no) {
            this.mob_no = mob_no;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCost_center_name() {
            return cost_center_name;
        }

        public void setCost_center_name(String cost_center_name) {
            this.cost_center_name = cost_center_name;
        }

        public String getSalesman_name() {
            return salesman_name;
        }

        public void setSalesman_name(String salesman_name) {
            this.salesman_name = salesman_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getApprove_man_name() {
            return approve_man_name;
        }

        public void setApprove_man_name(String approve_man_name) {
            this.approve_man_name = approve_man_name;
        }

        public String getTrans_type_name() {
            return trans_type_name;
        }

        public void setTrans_type_name(String trans_type_name) {
            this.trans_type_name = trans_type_name;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public String getTax_name() {
            return tax_name;
        }

        public void setTax_name(String tax_name) {
            this.tax_name = tax_name;
        }

        public String getIs_scp() {
            return is_scp;
        }

        public void setIs_scp(String is_scp) {
            this.is_scp = is_scp;
        }

        public String getScp_state() {
            return scp_state;
        }

        public void setScp_state(String scp_state) {
            this.scp_state = scp_state;
        }

        /**
         * Returns the primitive directly, so a never-set value comes back as 0.
         */
        public int getProduct_types() {
            return product_types;
        }

        /**
         * Stores the argument without a range check, so negative counts are accepted as given.
         */
        public void setProduct_types(int product_types) {
            this.product_types = product_types;
        }
    }
}
