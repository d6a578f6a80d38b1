/*
 * Holds a paged list response as plain mutable objects: a top-level success flag and message wrap
 * a DataBean, which carries a ResCommBean status, a PageInfoBean with paging counters and a list
 * of DataListBean records. No method here does any work beyond storing or returning a field, so
 * every value, including the paging numbers, is exactly what whoever filled the object put there.
 * Unset references stay null, ints stay 0 and booleans stay false, so a reader walking from
 * getData down to getDataList must check each level for null. All record fields are strings, even
 * those holding times and statuses.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class NewsResult {

    /**
     * Defaults to false, so an object that was never filled reads as a failure. Because the
     * accessor is isSuccess, JavaBeans introspection sees a property named success, while
     * reflection on fields sees Success. The two names differ in case, which matters to anything
     * that maps by name.
     */
    private boolean Success;
    /**
     * Top-level message, separate from ResMessage inside DataBean.ResComm and from each record's
     * own Msg; nothing here keeps the three in step.
     */
    private String Msg;
    /**
     * Null until setData is called. getData then hands back the same object, not a copy, so
     * changes made through it are seen by this result.
     */
    private DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Payload of a result: status, paging and rows. The three fields are independent, so a
     * DataBean can carry rows with no PageInfo, or a PageInfo with an empty or null list.
     */
    public static class DataBean {

        private ResCommBean ResComm;
        private PageInfoBean PageInfo;
        /**
         * Stored by reference: setDataList keeps the caller's list and getDataList returns that
         * same list, so adding or removing rows through either reference changes what this bean
         * holds. It is null, not empty, until set.
         */
        private List<DataListBean> DataList;

        public ResCommBean getResComm() {
            return ResComm;
        }

        public void setResComm(ResCommBean ResComm) {
            this.ResComm = ResComm;
        }

        public PageInfoBean getPageInfo() {
            return PageInfo;
        }

        public void setPageInfo(PageInfoBean PageInfo) {
            this.PageInfo = PageInfo;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        /**
         * Status pair for the payload. ResState reads 0 when never set, so a caller cannot tell an
         * unset state from a state of 0; its values carry no meaning in this class.
         */
        public static class ResCommBean {

            private int ResState;
            private String ResMessage;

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
        }

        /**
         * Paging counters stored as given. No setter checks range or consistency, so zero or
         * negative numbers are kept as they are.
         */
        public static class PageInfoBean {

            private int PageSize;
            private int CurrentPage;
            /**
             * TotleRecords and TotlePage are not derived from each other or from PageSize. With
             * PageSize 20 and TotleRecords 45, TotlePage stays whatever was set (0 by default)
             * rather than becoming 3. A reader needing the page count from the records must
             * compute it, here (45 + 20 - 1) / 20 = 3.
             */
            private int TotleRecords;
            private int TotlePage;
            /**
             * A plain int with no link to PageSize or TotleRecords in this class.
             */
            private int MaxSelectRecords;
            private boolean IsFillTotleRecords;

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getCurrentPage() {
                return CurrentPage;
            }

            public void setCurrentPage(int CurrentPage) {
                this.CurrentPage = CurrentPage;
            }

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
             * Named with is plus the field name, so JavaBeans introspection reports this boolean
             * as the property isFillTotleRecords, not IsFillTotleRecords.
             */
            public boolean isIsFillTotleRecords() {
                return IsFillTotleRecords;
            }

            public void setIsFillTotleRecords(boolean IsFillTotleRecords) {
                this.IsFillTotleRecords = IsFillTotleRecords;
            }
        }

        /**
         * One row of the list. Every field is a String, including those holding dates, times,
         * statuses and IDs, so nothing is parsed or checked here. Ordering or comparing them is
         * textual; for example, "10" sorts before "9".
         */
        public static class DataListBean {

            /**
             * Four date and user pairs (A, E, C, R), each kept as two unrelated strings; setting
             * one half of a pair leaves the other unchanged.
             */
            private String ADate;
            private String AUser;
            private String EDate;
            private String EUser;
            private String CDate;
            private String CUser;
            private String RDate;
            private String RUser;
            private String OrderID;
            private String OrderType;
            private String SendPlatform;
            private String SendTime;
            private String Sender;
            private String ReceivePlatform;
            private String ReceiveTime;
            private String Receiver;
            private String NoticeType;
            /**
             * This row-level Msg is a different field from NewsResult's own Msg.
             * OldNewsListBean.parseJSON reads a key named Msg into its newsDetail.
             */
            private String Msg;
            private String ReadStatus;
            private String ProcessStatus;
            private String ExpandOrderID;
            /**
             * Three custom name and value pairs held as six separate fields. Only the digit in the
             * field name ties a name to its value, and either half may be null while the other is
             * set.
             */
            private String CustomFild1Name;
            private String CustomFild1Value;
            private String CustomFild2Name;
            private String CustomFild2Value;
            private String CustomFild3Name;
            private String CustomFild3Value;
            /**
             * Lower-case field whose accessors are getIf_up and setIf_up; the name is used as it
             * stands.
             */
            private String if_up;
            private String FromOrderType;
            private String Bill_SN;
            /**
             * Bill_Xml and, below, Bill_SaveXml hold their text as plain strings; no XML is read
             * or written in this class.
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
            private String Remark;
            /**
             * OldNewsListBean.parseJSON reads a JSON key of this same name into its newsTitle.
             */
            private String ven_cus_short_name;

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

            public String getAUser() {
                return AUser;
            }

            public void setAUser(String AUser) {
                this.AUser = AUser;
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

            public String getOrderType() {
                return OrderType;
            }

            public void setOrderType(String OrderType) {
                this.OrderType = OrderType;
            }

            public String getSendPlatform() {
                return SendPlatform;
            }

            public void setSendPlatform(String SendPlatform) {
                this.SendPlatform = SendPlatform;
            }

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

            public String getFromOrderType() {
                return FromOrderType;
            }

            public void setFromOrderType(String FromOrderType) {
                this.FromOrderType = FromOrderType;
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
        }
    }
}
