/*
 * Holds a three-level tree of plain data: a top object with an int status, a message string, five
 * int counters and a list of DataListBean records, each of which may carry its own list of
 * BodyListBean line records. Every member is a private field behind a getter and setter pair that
 * stores and returns the value unchanged, except getAp_amt and getQuantity, which return a fixed
 * string when their field is null or empty. Nothing here computes, validates or cross-checks
 * values, so the counters and the list lengths can disagree, and callers must not assume they
 * match. Both nested classes are static, so a record can be created, held or serialized without
 * any enclosing NewsRootBean instance.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. Its seven int fields start at 0 and its String and List fields start at null
 * until a setter runs, so a fresh or partly filled instance reads as zeros and nulls rather than
 * failing. No serialVersionUID is declared, so Java derives one from the class structure. Adding,
 * removing, renaming or retyping a member changes that value, and instances serialized before the
 * change then fail to load with InvalidClassException.
 */
public class NewsRootBean implements Serializable {

    /**
     * An int, so it defaults to 0 when never set. The class gives no meaning to any value, so
     * whatever particular numbers signify is decided by the callers that read it.
     */
    private int ResState;
    /**
     * Null until setResMessage runs. getResMessage returns it as stored, so callers that display
     * or compare it must handle null themselves.
     */
    private String ResMessage;
    /**
     * These five counters are independent: no method derives one from another. For example,
     * setting TotleRecords to 45 and PageSize to 20 leaves TotlePage at whatever it already held,
     * 0 on a fresh instance, rather than 3. A caller that changes one counter must set the related
     * ones itself.
     */
    private int PageSize;
    private int CurrentPage;
    private int TotleRecords;
    private int TotlePage;
    private int MaxSelectRecords;

    /**
     * Null until setDataList runs, so callers that loop over getDataList() must handle null as
     * well as an empty list. Serializing this object with a non-empty list succeeds only if the
     * list implementation and every element are serializable at runtime. DataListBean gets that
     * ability only through its superclass.
     */
    private List<DataListBean> DataList;

    /**
     * Returns the stored int as is. Any value that was set comes back unchanged, including
     * negatives.
     */
    public int getResState() {
        return ResState;
    }

    /**
     * Accepts any int without a range check. The value is not compared with anything else in the
     * object.
     */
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
     * Plain read of the counter. It does not look at DataList, so it stays the same when the list
     * grows or shrinks.
     */
    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    /**
     * Returns whatever was last set, or 0 if never set. Nothing checks it against TotlePage, so it
     * may exceed it.
     */
    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(int CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    /**
     * Returned exactly as set. It is not derived from the size of DataList.
     */
    public int getTotleRecords() {
        return TotleRecords;
    }

    public void setTotleRecords(int TotleRecords) {
        this.TotleRecords = TotleRecords;
    }

    public int getTotlePage() {
        return TotlePage;
    }

    public void setTotlePage(int TotlePage) {
        this.TotlePage = TotlePage;
    }

    public int getMaxSelectRecords() {
        return MaxSelectRecords;
    }

    public void setMaxSelectRecords(int MaxSelectRecords) {
        this.MaxSelectRecords = MaxSelectRecords;
    }

    /**
     * Returns the list object itself, not a copy. Adding or removing elements through the result
     * changes the contents of this bean.
     */
    public List<DataListBean> getDataList() {
        return DataList;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes the caller makes to
     * that list show through getDataList. Passing null puts the field back to its unset state.
     */
    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * One element of DataList. Every field is a String, including those that look like times or
     * identifiers, so no parsing or format check happens here and values come back exactly as set.
     * It extends NewsMultiBean, so it can be used wherever that type is expected. It does not
     * implement Serializable directly, so whether it serializes depends on that superclass.
     */
    public static class DataListBean extends NewsMultiBean  {

        /**
         * The field names keep their exact capitalization and spelling, and each accessor pair
         * mirrors its field name. Renaming a field therefore also means renaming its getter and
         * setter, and it changes the name that default Java serialization records in any
         * serialized stream.
         */
        private String Remark;
        /**
         * ADate, EDate, CDate and RDate hold dates as raw strings. Sorting or comparing them
         * compares text, not time, unless every value uses the same fixed-width format.
         */
        private String ADate;
        private String EDate;
        private String EUser;
        private String CDate;
        private String CUser;
        private String RDate;
        private String RUser;
        private String OrderID;
        private String SendPlatform;
        private String SendTime;
        private String Sender;
        private String ReceivePlatform;
        private String ReceiveTime;
        private String Receiver;
        private String NoticeType;
        private String Msg;
        private String ReadStatus;
        private String ProcessStatus;
        private String ExpandOrderID;
        /**
         * Three name and value pairs are stored as six unrelated fields. Nothing keeps a name tied
         * to its value, so setting CustomFild1Name alone leaves CustomFild1Value null.
         */
        private String CustomFild1Name;
        private String CustomFild1Value;
        private String CustomFild2Name;
        private String CustomFild2Value;
        private String CustomFild3Name;
        private String CustomFild3Value;
        /**
         * Stored as a String even though its setter takes any text. Checks on it must compare
         * strings, and null stays possible until it is set.
         */
        private String if_up;
        private String Bill_SN;
        /**
         * Bill_Xml and Bill_SaveXml are kept as raw strings and are never parsed here. Malformed
         * content is only noticed wherever a caller parses it.
         */
        private String Bill_Xml;
        private String Bill_EditTime;
        private String Bill_Status;
        private String NoticeID;
        private String Bill_SaveXml;
        private String PreType;
        private String PreTransNo;
        private String SendPlatformName;
        private String SendPlatformIconPath;
        private String ReceivePlatformName;
        private String SenderName;
        private String ReceiverName;
        private String CurrentReceivePlatform;
        private String CurrentSendPlatform;
        private String ven_cus_short_name;

        /**
         * Declared apart from the fields above and in lower case, but treated the same way: null
         * until set, and returned exactly as stored by the accessors just below.
         */
        private String msg_img_url;
        private String notice_content;
        /**
         * Null until setBodyList runs. This list plays the same role for BodyListBean lines that
         * DataList plays for these records, and it has the same null and sharing rules.
         */
        private List<BodyListBean> bodyList;

        /**
         * Returns the stored text unchanged. An empty string and null are both passed through,
         * with no default put in their place.
         */
        public String getNotice_content() {
            return notice_content;
        }

        public void setNotice_content(String notice_content) {
            this.notice_content = notice_content;
        }

        public String getMsg_img_url() {
            return msg_img_url;
        }

        public void setMsg_img_url(String msg_img_url) {
            this.msg_img_url = msg_img_url;
        }

        /**
         * This returns the capitalized Remark field of this record. It is separate from the
         * lower-case remark field in BodyListBean, and the two never affect each other.
         */
        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getADate() {
            return ADate;
        }

        public void setADate(String ADate) {
            this.ADate = ADate;
        }

        public String getEDate() {
            return EDate;
        }

        public void setEDate(String EDate) {
            this.EDate = EDate;
        }

        public String getEUser() {
            return EUser;
        }

        public void setEUser(String EUser) {
            this.EUser = EUser;
        }

        public String getCDate() {
            return CDate;
        }

        public void setCDate(String CDate) {
            this.CDate = CDate;
        }

        public String getCUser() {
            return CUser;
        }

        public void setCUser(String CUser) {
            this.CUser = CUser;
        }

        public String getRDate() {
            return RDate;
        }

        public void setRDate(String RDate) {
            this.RDate = RDate;
        }

        public String getRUser() {
            return RUser;
        }

        public void setRUser(String RUser) {
            this.RUser = RUser;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getSendPlatform() {
            return SendPlatform;
        }

        public void setSendPlatform(String SendPlatform) {
            this.SendPlatform = SendPlatform;
        }

        /**
         * Returns the raw time string, with no parsing or time-zone handling.
         */
        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public String getSender() {
            return Sender;
        }

        public void setSender(String Sender) {
            this.Sender = Sender;
        }

        public String getReceivePlatform() {
            return ReceivePlatform;
        }

        public void setReceivePlatform(String ReceivePlatform) {
            this.ReceivePlatform = ReceivePlatform;
        }

        public String getReceiveTime() {
            return ReceiveTime;
        }

        public void setReceiveTime(String ReceiveTime) {
            this.ReceiveTime = ReceiveTime;
        }

        public String getReceiver() {
            return Receiver;
        }

        public void setReceiver(String Receiver) {
            this.Receiver = Receiver;
        }

        public String getNoticeType() {
            return NoticeType;
        }

        public void setNoticeType(String NoticeType) {
            this.NoticeType = NoticeType;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        /**
         * Returns the status text exactly as set. Callers must match it as a string, and null is
         * possible.
         */
        public String getReadStatus() {
            return ReadStatus;
        }

        public void setReadStatus(String ReadStatus) {
            this.ReadStatus = ReadStatus;
        }

        public String getProcessStatus() {
            return ProcessStatus;
        }

        public void setProcessStatus(String ProcessStatus) {
            this.ProcessStatus = ProcessStatus;
        }

        public String getExpandOrderID() {
            return ExpandOrderID;
        }

        public void setExpandOrderID(String ExpandOrderID) {
            this.ExpandOrderID = ExpandOrderID;
        }

        public String getCustomFild1Name() {
            return CustomFild1Name;
        }

        public void setCustomFild1Name(String CustomFild1Name) {
            this.CustomFild1Name = CustomFild1Name;
        }

        public String getCustomFild1Value() {
            return CustomFild1Value;
        }

        public void setCustomFild1Value(String CustomFild1Value) {
            this.CustomFild1Value = CustomFild1Value;
        }

        public String getCustomFild2Name() {
            return CustomFild2Name;
        }

        public void setCustomFild2Name(String CustomFild2Name) {
            this.CustomFild2Name = CustomFild2Name;
        }

        public String getCustomFild2Value() {
            return CustomFild2Value;
        }

        public void setCustomFild2Value(String CustomFild2Value) {
            this.CustomFild2Value = CustomFild2Value;
        }

        public String getCustomFild3Name() {
            return CustomFild3Name;
        }

        public void setCustomFild3Name(String CustomFild3Name) {
            this.CustomFild3Name = CustomFild3Name;
        }

        public String getCustomFild3Value() {
            return CustomFild3Value;
        }

        public void setCustomFild3Value(String CustomFild3Value) {
            this.CustomFild3Value = CustomFild3Value;
        }

        public String getIf_up() {
            return if_up;
        }

        public void setIf_up(String if_up) {
            this.if_up = if_up;
        }

        public String getBill_SN() {
            return Bill_SN;
        }

        public void setBill_SN(String Bill_SN) {
            this.Bill_SN = Bill_SN;
        }

        public String getBill_Xml() {
            return Bill_Xml;
        }

        public void setBill_Xml(String Bill_Xml) {
            this.Bill_Xml = Bill_Xml;
        }

        public String getBill_EditTime() {
            return Bill_EditTime;
        }

        public void setBill_EditTime(String Bill_EditTime) {
            this.Bill_EditTime = Bill_EditTime;
        }

        public String getBill_Status() {
            return Bill_Status;
        }

        public void setBill_Status(String Bill_Status) {
            this.Bill_Status = Bill_Status;
        }

        public String getNoticeID() {
            return NoticeID;
        }

        public void setNoticeID(String NoticeID) {
            this.NoticeID = NoticeID;
        }

        public String getBill_SaveXml() {
            return Bill_SaveXml;
        }

        public void setBill_SaveXml(String Bill_SaveXml) {
            this.Bill_SaveXml = Bill_SaveXml;
        }

        public String getPreType() {
            return PreType;
        }

        public void setPreType(String PreType) {
            this.PreType = PreType;
        }

        public String getPreTransNo() {
            return PreTransNo;
        }

        public void setPreTransNo(String PreTransNo) {
            this.PreTransNo = PreTransNo;
        }

        public String getSendPlatformName() {
            return SendPlatformName;
        }

        public void setSendPlatformName(String SendPlatformName) {
            this.SendPlatformName = SendPlatformName;
        }

        public String getSendPlatformIconPath() {
            return SendPlatformIconPath;
        }

        public void setSendPlatformIconPath(String SendPlatformIconPath) {
            this.SendPlatformIconPath = SendPlatformIconPath;
        }

        public String getReceivePlatformName() {
            return ReceivePlatformName;
        }

        public void setReceivePlatformName(String ReceivePlatformName) {
            this.ReceivePlatformName = ReceivePlatformName;
        }

        public String getSenderName() {
            return SenderName;
        }

        public void setSenderName(String SenderName) {
            this.SenderName = SenderName;
        }

        public String getReceiverName() {
            return ReceiverName;
        }

        public void setReceiverName(String ReceiverName) {
            this.ReceiverName = ReceiverName;
        }

        public String getCurrentReceivePlatform() {
            return CurrentReceivePlatform;
        }

        public void setCurrentReceivePlatform(String CurrentReceivePlatform) {
            this.CurrentReceivePlatform = CurrentReceivePlatform;
        }

        public String getCurrentSendPlatform() {
            return CurrentSendPlatform;
        }

        public void setCurrentSendPlatform(String CurrentSendPlatform) {
            this.CurrentSendPlatform = CurrentSendPlatform;
        }

        public String getVen_cus_short_name() {
            return ven_cus_short_name;
        }

        public void setVen_cus_short_name(String ven_cus_short_name) {
            this.ven_cus_short_name = ven_cus_short_name;
        }

        /**
         * Returns the stored list reference itself, so changes made through it change this
         * record's lines in place.
         */
        public List<BodyListBean> getBodyList() {
            return bodyList;
        }

        /**
         * Stores the given list reference without copying or checking it. Null or empty lists are
         * accepted as they are.
         */
        public void setBodyList(List<BodyListBean> bodyList) {
            this.bodyList = bodyList;
        }

        /**
         * A line record held in bodyList. Unlike DataListBean, it implements Serializable
         * directly. Its fields are declared in several blocks, some of them after the accessors.
         * Java does not depend on declaration order, and default serialization matches fields by
         * name, so moving a declaration is harmless, but renaming one breaks data that was already
         * serialized.
         */
        public static class BodyListBean implements Serializable {

            /**
             * These fields are null until set. Every accessor except getAp_amt and getQuantity
             * returns the raw value.
             */
            private String ID;
            private String trans_no;
            private String line_no;
            private String part_id;
            /**
             * Read through getQuantity, which hides null or empty behind a default. Reading the
             * field directly, for example through reflection, still sees the raw value.
             */
            private String quantity;
            /**
             * Unlike quantity, this field has no default in its getter. Arithmetic that combines
             * the two must treat a missing received_qty as null, not as "0".
             */
            private String received_qty;
            private String unit_price;
            private String amount;
            private String est_recv_date;
            private String closed;
            private String tax_rate;
            private String spec_add;
            private String unit;
            private String user_1;
            private String user_2;
            private String user_3;
            private String user_4;
            private String user_5;
            private String vend_part_id;
            private String vend_part_desc;

            private String remark;
            private String location_id;
            private String wo_no;
            private String wo_line_no;
            private String order_no;
            private String order_line_no;
            /**
             * Stored and returned as raw text. Any comparison against particular status strings
             * happens in callers.
             */
            private String status;
            /**
             * The sys_ fields sit beside the similarly named fields without a prefix, such as
             * amount and unit_price. No code copies or reconciles values between them, so each one
             * must be set on its own.
             */
            private String sys_invoice_amt;
            private String sys_amount;
            private String sys_tax_price;
            private String sys_unit_price;
            private String sys_all_amt;
            private String ap_amt;
            /**
             * Its accessors appear in the middle of the class, and its partner edit_time is
             * declared last, near the end of the class.
             */
            private String create_time;

            /**
             * TextUtils.isEmpty is true for null and for a zero-length string, so both return
             * "0.00". For example, a null field gives "0.00", "" gives "0.00", "12.5" gives
             * "12.5", and a single space gives " " because it is not empty. Note that the getter
             * can report "0.00" while the field itself is still null.
             */
            public String getAp_amt() {
                return TextUtils.isEmpty(ap_amt)?"0.00":ap_amt;
            }

            /**
             * Stores the raw value, so null and "" stay in the field. Calling
             * setAp_amt(getAp_amt()) on an unset instance therefore writes "0.00" and changes the
             * field from null.
             */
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

            public String getPart_id() {
                return part_id;
            }

            public void setPart_id(String part_id) {
                this.part_id = part_id;
            }

            /**
             * Returns "0" for a null or zero-length field, not "0.00" as getAp_amt does. Code that
             * formats the two values together sees different default widths. For example, an unset
             * line gives quantity "0" and ap_amt "0.00". Strings made only of whitespace pass
             * through unchanged.
             */
            public String getQuantity() {
                return TextUtils.isEmpty(quantity)?"0":quantity;
            }

            /**
             * Stores the value as given. Reading it back through getQuantity turns null or "" into
             * "0".
             */
            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            /**
             * Returns null when never set. Parsing the result to a number without a null check
             * throws.
             */
            public String getReceived_qty() {
                return received_qty;
            }

            public void setReceived_qty(String received_qty) {
                this.received_qty = received_qty;
            }

            /**
             * Raw price text with no default, unlike getAp_amt, so an unset line gives null here.
             */
            public String getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price;
            }

            /**
             * Returns null for an unset line. Totals built from these values must skip or default
             * null entries themselves.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getEst_recv_date() {
                return est_recv_date;
            }

            public void setEst_recv_date(String est_recv_date) {
                this.est_recv_date = est_recv_date;
            }

            /**
             * The flag is kept as a String, so a test such as equality with a particular value is
             * case- and whitespace-sensitive.
             */
            public String getClosed() {
                return closed;
            }

            public void setClosed(String closed) {
                this.closed = closed;
            }

            public String getTax_rate() {
                return tax_rate;
            }

            public void setTax_rate(String tax_rate) {
                this.tax_rate = tax_rate;
            }

            public String getSpec_add() {
                return spec_add;
            }

            public void setSpec_add(String spec_add) {
                this.spec_add = spec_add;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /**
             * user_1 to user_10 are ten independent free-text fields. Their accessors are split
             * between two parts of the class, but they all behave the same way.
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getLocation_id() {
                return location_id;
            }

            public void setLocation_id(String location_id) {
                this.location_id = location_id;
            }

            public String getWo_no() {
                return wo_no;
            }

            public void setWo_no(String wo_no) {
                this.wo_no = wo_no;
            }

            public String getWo_line_no() {
                return wo_line_no;
            }

            public void setWo_line_no(String wo_line_no) {
                this.wo_line_no = wo_line_no;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getOrder_line_no() {
                return order_line_no;
            }

            public void setOrder_line_no(String order_line_no) {
                this.order_line_no = order_line_no;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Reads edit_time, which is declared at the very end of the class. The declaration
             * position has no effect on this method.
             */
            public String getEdit_time() {
                return edit_time;
            }

            public void setEdit_time(String edit_time) {
                this.edit_time = edit_time;
            }

            public String getReturn_qty() {
                return return_qty;
            }

            public void setReturn_qty(String return_qty) {
                this.return_qty = return_qty;
            }

            public String getInvoice_qty() {
                return invoice_qty;
            }

            public void setInvoice_qty(String invoice_qty) {
                this.invoice_qty = invoice_qty;
            }

            public String getInvoice_amt() {
                return invoice_amt;
            }

            public void setInvoice_amt(String invoice_amt) {
                this.invoice_amt = invoice_amt;
            }

            public String getPay_qty() {
                return pay_qty;
            }

            public void setPay_qty(String pay_qty) {
                this.pay_qty = pay_qty;
            }

            public String getPay_amt() {
                return pay_amt;
            }

            public void setPay_amt(String pay_amt) {
                this.pay_amt = pay_amt;
            }

            /**
             * Returns the raw all_amt text. It is not computed from quantity, unit_price or any
             * other field.
             */
            public String getAll_amt() {
                return all_amt;
            }

            public void setAll_amt(String all_amt) {
                this.all_amt = all_amt;
            }

            /**
             * Returned as stored. Nothing relates it to zk_rate, so updating one leaves the other
             * unchanged.
             */
            public String getZk_amt() {
                return zk_amt;
            }

            public void setZk_amt(String zk_amt) {
                this.zk_amt = zk_amt;
            }

            public String getPur_plan_no() {
                return pur_plan_no;
            }

            public void setPur_plan_no(String pur_plan_no) {
                this.pur_plan_no = pur_plan_no;
            }

            public String getPur_plan_line_no() {
                return pur_plan_line_no;
            }

            public void setPur_plan_line_no(String pur_plan_line_no) {
                this.pur_plan_line_no = pur_plan_line_no;
            }

            public String getWo_plan_no() {
                return wo_plan_no;
            }

            public void setWo_plan_no(String wo_plan_no) {
                this.wo_plan_no = wo_plan_no;
            }

            public String getWo_plan_line_no() {
                return wo_plan_line_no;
            }

            public void setWo_plan_line_no(String wo_plan_line_no) {
                this.wo_plan_line_no = wo_plan_line_no;
            }

            public String getTax_price() {
                return tax_price;
            }

            public void setTax_price(String tax_price) {
                this.tax_price = tax_price;
            }

            public String getRqt_no() {
                return rqt_no;
            }

            public void setRqt_no(String rqt_no) {
                this.rqt_no = rqt_no;
            }

            public String getRqt_line_no() {
                return rqt_line_no;
            }

            public void setRqt_line_no(String rqt_line_no) {
                this.rqt_line_no = rqt_line_no;
            }

            public String getVend_part_id() {
                return vend_part_id;
            }

            public void setVend_part_id(String vend_part_id) {
                this.vend_part_id = vend_part_id;
            }

            public String getVend_part_desc() {
                return vend_part_desc;
            }

            public void setVend_part_desc(String vend_part_desc) {
                this.vend_part_desc = vend_part_desc;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getExam_qualified_qty() {
                return exam_qualified_qty;
            }

            public void setExam_qualified_qty(String exam_qualified_qty) {
                this.exam_qualified_qty = exam_qualified_qty;
            }

            public String getTemporarily_qty() {
                return temporarily_qty;
            }

            public void setTemporarily_qty(String temporarily_qty) {
                this.temporarily_qty = temporarily_qty;
            }

            public String getQuote_no() {
                return quote_no;
            }

            public void setQuote_no(String quote_no) {
                this.quote_no = quote_no;
            }

            public String getQuote_line_no() {
                return quote_line_no;
            }

            public void setQuote_line_no(String quote_line_no) {
                this.quote_line_no = quote_line_no;
            }

            /**
             * A rate kept as text. Applying it to an amount is left entirely to callers, which
             * must parse it and handle null.
             */
            public String getZk_rate() {
                return zk_rate;
            }

            public void setZk_rate(String zk_rate) {
                this.zk_rate = zk_rate;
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

            public String getAmerce() {
                return amerce;
            }

            public void setAmerce(String amerce) {
                this.amerce = amerce;
            }

            public String getLated_day() {
                return lated_day;
            }

            public void setLated_day(String lated_day) {
                this.lated_day = lated_day;
            }

            /**
             * Returns only the sys_ value. It never falls back to invoice_amt when this field is
             * null.
             */
            public String getSys_invoice_amt() {
                return sys_invoice_amt;
            }

            public void setSys_invoice_amt(String sys_invoice_amt) {
                this.sys_invoice_amt = sys_invoice_amt;
            }

            public String getSys_unit_price() {
                return sys_unit_price;
            }

            public void setSys_unit_price(String sys_unit_price) {
                this.sys_unit_price = sys_unit_price;
            }

            public String getSys_amount() {
                return sys_amount;
            }

            public void setSys_amount(String sys_amount) {
                this.sys_amount = sys_amount;
            }

            public String getSys_tax_price() {
                return sys_tax_price;
            }

            public void setSys_tax_price(String sys_tax_price) {
                this.sys_tax_price = sys_tax_price;
            }

            /**
             * Independent of all_amt. The two can hold different values, and nothing here reports
             * a mismatch.
             */
            public String getSys_all_amt() {
                return sys_all_amt;
            }

            public void setSys_all_amt(String sys_all_amt) {
                this.sys_all_amt = sys_all_amt;
            }

            public String getLot_no() {
                return lot_no;
            }

            public void setLot_no(String lot_no) {
                this.lot_no = lot_no;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public String getOther_charge() {
                return other_charge;
            }

            public void setOther_charge(String other_charge) {
                this.other_charge = other_charge;
            }

            public String getSerial_no() {
                return serial_no;
            }

            public void setSerial_no(String serial_no) {
                this.serial_no = serial_no;
            }

            /**
             * Returns the raw text for balance_qty. Like the other quantity getters except
             * getQuantity, it puts no "0" in place of null.
             */
            public String getBalance_qty() {
                return balance_qty;
            }

            public void setBalance_qty(String balance_qty) {
                this.balance_qty = balance_qty;
            }

            public String getBalance_close() {
                return balance_close;
            }

            public void setBalance_close(String balance_close) {
                this.balance_close = balance_close;
            }

            public String getPayable_qty() {
                return payable_qty;
            }

            public void setPayable_qty(String payable_qty) {
                this.payable_qty = payable_qty;
            }

            public String getEng_no() {
                return eng_no;
            }

            public void setEng_no(String eng_no) {
                this.eng_no = eng_no;
            }

            public String getLevel_qty() {
                return level_qty;
            }

            public void setLevel_qty(String level_qty) {
                this.level_qty = level_qty;
            }

            /**
             * remark_1 to remark_5 are separate from remark. Setting one leaves the others, and
             * remark, unchanged.
             */
            public String getRemark_1() {
                return remark_1;
            }

            public void setRemark_1(String remark_1) {
                this.remark_1 = remark_1;
            }

            public String getRemark_2() {
                return remark_2;
            }

            public void setRemark_2(String remark_2) {
                this.remark_2 = remark_2;
            }

            public String getRemark_3() {
                return remark_3;
            }

            public void setRemark_3(String remark_3) {
                this.remark_3 = remark_3;
            }

            public String getRemark_4() {
                return remark_4;
            }

            public void setRemark_4(String remark_4) {
                this.remark_4 = remark_4;
            }

            public String getRemark_5() {
                return remark_5;
            }

            public void setRemark_5(String remark_5) {
                this.remark_5 = remark_5;
            }

            public String getOrder_no_line() {
                return order_no_line;
            }

            public void setOrder_no_line(String order_no_line) {
                this.order_no_line = order_no_line;
            }

            public String getIf_fx_cust() {
                return if_fx_cust;
            }

            public void setIf_fx_cust(String if_fx_cust) {
                this.if_fx_cust = if_fx_cust;
            }

            public String getApp_amt() {
                return app_amt;
            }

            public void setApp_amt(String app_amt) {
                this.app_amt = app_amt;
            }

            public String getNotice_qty() {
                return notice_qty;
            }

            public void setNotice_qty(String notice_qty) {
                this.notice_qty = notice_qty;
            }

            public String getStar_date() {
                return star_date;
            }

            public void setStar_date(String star_date) {
                this.star_date = star_date;
            }

            public String getWeb_cust_order_no() {
                return web_cust_order_no;
            }

            public void setWeb_cust_order_no(String web_cust_order_no) {
                this.web_cust_order_no = web_cust_order_no;
            }

            public String getWeb_cust_order_line_no() {
                return web_cust_order_line_no;
            }

            public void setWeb_cust_order_line_no(String web_cust_order_line_no) {
                this.web_cust_order_line_no = web_cust_order_line_no;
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

            public String getPart_product_code() {
                return part_product_code;
            }

            public void setPart_product_code(String part_product_code) {
                this.part_product_code = part_product_code;
            }

            public String getPara_group_id() {
                return para_group_id;
            }

            public void setPara_group_id(String para_group_id) {
                this.para_group_id = para_group_id;
            }

            public String getWeb_quote_no() {
                return web_quote_no;
            }

            public void setWeb_quote_no(String web_quote_no) {
                this.web_quote_no = web_quote_no;
            }

            /**
             * The getter and setter names copy the spelling of web_quoto_line, so a search for the
             * similar web_quote_no field will not find this pair.
             */
            public String getWeb_quoto_line() {
                return web_quoto_line;
            }

            public void setWeb_quoto_line(String web_quoto_line) {
                this.web_quoto_line = web_quoto_line;
            }

            public String getSec_unit() {
                return sec_unit;
            }

            public void setSec_unit(String sec_unit) {
                this.sec_unit = sec_unit;
            }

            /**
             * The secondary quantity is stored apart from quantity. No conversion between sec_unit
             * and unit happens here.
             */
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

            public String getLocation_name() {
                return location_name;
            }

            public void setLocation_name(String location_name) {
                this.location_name = location_name;
            }

            public String getIf_send_msg() {
                return if_send_msg;
            }

            public void setIf_send_msg(String if_send_msg) {
                this.if_send_msg = if_send_msg;
            }

            /**
             * This block and the three after it are declared after all the accessors. Java
             * resolves fields no matter where they appear in the class body, so the accessors
             * above compile and work without change.
             */
            private String balance_qty;
            private String balance_close;
            private String payable_qty;
            private String eng_no;
            private String level_qty;
            private String remark_1;
            private String remark_2;
            private String remark_3;
            private String remark_4;
            private String remark_5;
            private String order_no_line;
            private String if_fx_cust;
            private String app_amt;
            private String notice_qty;
            private String star_date;
            private String web_cust_order_no;
            private String web_cust_order_line_no;
            private String part_description;
            private String part_specification;
            private String unit_name;
            private String part_product_code;
            private String para_group_id;
            private String web_quote_no;
            private String web_quoto_line;
            private String sec_unit;
            private String sec_qty;
            private String sec_unit_name;
            private String para_description;
            private String location_name;
            private String if_send_msg;

            /**
             * These fields belong to getters and setters defined earlier in the class. Each starts
             * as null.
             */
            private String return_qty;
            private String invoice_qty;
            private String invoice_amt;
            private String pay_qty;
            private String pay_amt;
            private String all_amt;
            private String zk_amt;
            private String pur_plan_no;
            private String pur_plan_line_no;
            private String wo_plan_no;
            private String wo_plan_line_no;
            private String tax_price;
            private String rqt_no;
            private String rqt_line_no;

            /**
             * Used only by their own accessor pairs. Nothing here reads one field to set another.
             */
            private String exam_qualified_qty;
            private String temporarily_qty;
            private String quote_no;
            private String quote_line_no;
            private String zk_rate;
            private String user_6;
            private String user_7;
            private String user_8;
            private String user_9;
            private String user_10;
            private String amerce;
            private String lated_day;

            /**
             * These fields follow the same pattern as the ones above: null until set, and returned
             * unchanged by their getters.
             */
            private String lot_no;
            private String freight;
            private String other_charge;
            private String serial_no;
            /**
             * Declared last, but it is an ordinary field read by getEdit_time and written by
             * setEdit_time.
             */
            private String edit_time;
        }
    }
}
