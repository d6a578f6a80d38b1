/*
 * Serializable record carrying ids, order references, sender and receiver platforms and names,
 * audit stamps, bill data, and read and process status, almost all as strings. Every accessor is a
 * plain get or set except getNotReadQty, which turns a null or empty count into "0" using
 * Android's TextUtils.isEmpty. ID and qty are ints and Bill_Edit a boolean, so those three read 0
 * or false when never set, while every string field reads null.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class NewsItemBean implements Serializable {

    private String description;
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Primitive int, so a never-set count and a real zero both read 0. This count is numeric,
     * unlike the textual notReadQty and Document_Quantity.
     */
    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getQty() {
        return qty;
    }

    private int qty;
    /**
     * Raw string; nothing in this class reads or interprets its value.
     */
    private String if_up;
    private String ExpandOrderID;
    /**
     * Custom fields come as three fixed name and value pairs instead of a collection, so a fourth
     * pair would need new fields and accessors here.
     */
    private String CustomFild1Name;
    private String CustomFild1Value;
    private String CustomFild2Name;
    private String CustomFild2Value;
    private String CustomFild3Name;
    private String CustomFild3Value;
    /**
     * ID is an int while OrderID, NoticeID and the other references are strings, so ID reads 0
     * when a source leaves it out.
     */
    private int ID;
    public void setID(int ID) {
        this.ID = ID;
    }
    public int getID() {
        return ID;
    }

    private String Remark;
    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
    public String getRemark() {
        return Remark;
    }

    /**
     * The ADate, EDate, CDate and RDate stamps and their user fields are plain strings. No parsing
     * happens and no order between them is enforced.
     */
    private String ADate;
    public void setADate(String ADate) {
        this.ADate = ADate;
    }
    public String getADate() {
        return ADate;
    }

    private String AUser;
    public void setAUser(String AUser) {
        this.AUser = AUser;
    }
    public String getAUser() {
        return AUser;
    }

    private String EDate;
    public void setEDate(String EDate) {
        this.EDate = EDate;
    }
    public String getEDate() {
        return EDate;
    }

    private String EUser;
    public void setEUser(String EUser) {
        this.EUser = EUser;
    }
    public String getEUser() {
        return EUser;
    }

    private String CDate;
    public void setCDate(String CDate) {
        this.CDate = CDate;
    }
    public String getCDate() {
        return CDate;
    }

    private String CUser;
    public void setCUser(String CUser) {
        this.CUser = CUser;
    }
    public String getCUser() {
        return CUser;
    }

    private String RDate;
    public void setRDate(String RDate) {
        this.RDate = RDate;
    }
    public String getRDate() {
        return RDate;
    }

    private String RUser;
    public void setRUser(String RUser) {
        this.RUser = RUser;
    }
    public String getRUser() {
        return RUser;
    }

    /**
     * Order reference kept as text; the class never relates it to ExpandOrderID or PreTransNo.
     */
    private String OrderID;
    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }
    public String getOrderID() {
        return OrderID;
    }

    private String OrderType;
    public void setOrderType(String OrderType) {
        this.OrderType = OrderType;
    }
    public String getOrderType() {
        return OrderType;
    }

    /**
     * Holds only the raw platform value. SendPlatformName and SendPlatformIconPath are separate
     * fields, so nothing keeps a code and its display name in step.
     */
    private String SendPlatform;
    public void setSendPlatform(String SendPlatform) {
        this.SendPlatform = SendPlatform;
    }
    public String getSendPlatform() {
        return SendPlatform;
    }

    /**
     * Time kept as received; comparing or sorting by it needs parsing by the caller.
     */
    private String SendTime;
    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }
    public String getSendTime() {
        return SendTime;
    }

    private String Sender;
    public void setSender(String Sender) {
        this.Sender = Sender;
    }
    public String getSender() {
        return Sender;
    }

    private String ReceivePlatform;
    public void setReceivePlatform(String ReceivePlatform) {
        this.ReceivePlatform = ReceivePlatform;
    }
    public String getReceivePlatform() {
        return ReceivePlatform;
    }

    private String ReceiveTime;
    public void setReceiveTime(String ReceiveTime) {
        this.ReceiveTime = ReceiveTime;
    }
    public String getReceiveTime() {
        return ReceiveTime;
    }

    private String Receiver;
    public void setReceiver(String Receiver) {
        this.Receiver = Receiver;
    }
    public String getReceiver() {
        return Receiver;
    }

    /**
     * Type and classification fields such as this one and NoticClassify are unchecked strings, so
     * any value, including null, is accepted.
     */
    private String NoticeType;
    public void setNoticeType(String NoticeType) {
        this.NoticeType = NoticeType;
    }
    public String getNoticeType() {
        return NoticeType;
    }

    private String msg;
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Status text stored as given; no setter restricts it to known values or updates ProcessStatus
     * along with it.
     */
    private String ReadStatus;
    public void setReadStatus(String ReadStatus) {
        this.ReadStatus = ReadStatus;
    }
    public String getReadStatus() {
        return ReadStatus;
    }

    private String ProcessStatus;
    public void setProcessStatus(String ProcessStatus) {
        this.ProcessStatus = ProcessStatus;
    }
    public String getProcessStatus() {
        return ProcessStatus;
    }

    public void setExpandOrderID(String ExpandOrderID) {
        this.ExpandOrderID = ExpandOrderID;
    }
    public String getExpandOrderID() {
        return ExpandOrderID;
    }

    public void setCustomFild1Name(String CustomFild1Name) {
        this.CustomFild1Name = CustomFild1Name;
    }
    public String getCustomFild1Name() {
        return CustomFild1Name;
    }

    public void setCustomFild1Value(String CustomFild1Value) {
        this.CustomFild1Value = CustomFild1Value;
    }
    public String getCustomFild1Value() {
        return CustomFild1Value;
    }

    public void setCustomFild2Name(String CustomFild2Name) {
        this.CustomFild2Name = CustomFild2Name;
    }
    public String getCustomFild2Name() {
        return CustomFild2Name;
    }

    public void setCustomFild2Value(String CustomFild2Value) {
        this.CustomFild2Value = CustomFild2Value;
    }
    public String getCustomFild2Value() {
        return CustomFild2Value;
    }

    public void setCustomFild3Name(String CustomFild3Name) {
        this.CustomFild3Name = CustomFild3Name;
    }
    public String getCustomFild3Name() {
        return CustomFild3Name;
    }

    public void setCustomFild3Value(String CustomFild3Value) {
        this.CustomFild3Value = CustomFild3Value;
    }
    public String getCustomFild3Value() {
        return CustomFild3Value;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }
    public String getIf_up() {
        return if_up;
    }


    private String FromOrderType;
    public void setFromOrderType(String FromOrderType) {
        this.FromOrderType = FromOrderType;
    }
    public String getFromOrderType() {
        return FromOrderType;
    }

    private String Bill_SN;
    public void setBill_SN(String Bill_SN) {
        this.Bill_SN = Bill_SN;
    }
    public String getBill_SN() {
        return Bill_SN;
    }

    /**
     * Stored as an opaque string; no parsing or validation happens here.
     */
    private String Bill_Xml;
    public void setBill_Xml(String Bill_Xml) {
        this.Bill_Xml = Bill_Xml;
    }
    public String getBill_Xml() {
        return Bill_Xml;
    }

    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean Bill_Edit;
    public void setBill_Edit(boolean Bill_Edit) {
        this.Bill_Edit = Bill_Edit;
    }
    public boolean getBill_Edit() {
        return Bill_Edit;
    }

    private String Bill_EditTime;
    public void setBill_EditTime(String Bill_EditTime) {
        this.Bill_EditTime = Bill_EditTime;
    }
    public String getBill_EditTime() {
        return Bill_EditTime;
    }

    private String Bill_Status;
    public void setBill_Status(String Bill_Status) {
        this.Bill_Status = Bill_Status;
    }
    public String getBill_Status() {
        return Bill_Status;
    }

    private String NoticeID;
    public void setNoticeID(String NoticeID) {
        this.NoticeID = NoticeID;
    }
    public String getNoticeID() {
        return NoticeID;
    }

    /**
     * Separate from Bill_Xml; setting one never changes the other.
     */
    private String Bill_SaveXml;
    public void setBill_SaveXml(String Bill_SaveXml) {
        this.Bill_SaveXml = Bill_SaveXml;
    }
    public String getBill_SaveXml() {
        return Bill_SaveXml;
    }

    private String PreType;
    public void setPreType(String PreType) {
        this.PreType = PreType;
    }
    public String getPreType() {
        return PreType;
    }

    private String PreTransNo;
    public void setPreTransNo(String PreTransNo) {
        this.PreTransNo = PreTransNo;
    }
    public String getPreTransNo() {
        return PreTransNo;
    }

    private String SendPlatformName;
    public void setSendPlatformName(String SendPlatformName) {
        this.SendPlatformName = SendPlatformName;
    }
    public String getSendPlatformName() {
        return SendPlatformName;
    }

    private String SendPlatformIconPath;
    public void setSendPlatformIconPath(String SendPlatformIconPath) {
        this.SendPlatformIconPath = SendPlatformIconPath;
    }
    public String getSendPlatformIconPath() {
        return SendPlatformIconPath;
    }

    private String ReceivePlatformName;
    public void setReceivePlatformName(String ReceivePlatformName) {
        this.ReceivePlatformName = ReceivePlatformName;
    }
    public String getReceivePlatformName() {
        return ReceivePlatformName;
    }

    private String SenderName;
    public void setSenderName(String SenderName) {
        this.SenderName = SenderName;
    }
    public String getSenderName() {
        return SenderName;
    }

    private String ReceiverName;
    public void setReceiverName(String ReceiverName) {
        this.ReceiverName = ReceiverName;
    }
    public String getReceiverName() {
        return ReceiverName;
    }

    /**
     * Separate from SendPlatform above; both are set independently and may differ.
     */
    private String CurrentSendPlatform;
    public void setCurrentSendPlatform(String CurrentSendPlatform) {
        this.CurrentSendPlatform = CurrentSendPlatform;
    }
    public String getCurrentSendPlatform() {
        return CurrentSendPlatform;
    }

    private String CurrentReceivePlatform;
    public void setCurrentReceivePlatform(String CurrentReceivePlatform) {
        this.CurrentReceivePlatform = CurrentReceivePlatform;
    }
    public String getCurrentReceivePlatform() {
        return CurrentReceivePlatform;
    }

    private String ven_cus_short_name;
    public String getVen_cus_short_name() {
        return ven_cus_short_name;
    }

    public void setVen_cus_short_name(String ven_cus_short_name) {
        this.ven_cus_short_name = ven_cus_short_name;
    }

    /**
     * A count kept as text, unlike qty. It has no "0" fallback, so unlike getNotReadQty its getter
     * can return null.
     */
    private String Document_Quantity;
    public String getDocument_Quantity() {
        return Document_Quantity;
    }

    public void setDocument_Quantity(String document_Quantity) {
        Document_Quantity = document_Quantity;
    }


    /**
     * Unread count stored as text; the getter below supplies the default, not the field.
     */
    private String notReadQty;

    /**
     * TextUtils.isEmpty is true for null and for "", so null or "" come back as "0" while "5"
     * comes back as "5". A blank " " or non-numeric text is not empty and passes through
     * unchanged, so parsing the result can still fail.
     */
    public String getNotReadQty() {
        return TextUtils.isEmpty(notReadQty)  ? "0" : notReadQty;
    }

    /**
     * Stores the raw value; the "0" substitution happens only on read, so the field itself can
     * still hold null.
     */
    public void setNotReadQty(String notReadQty) {
        this.notReadQty = notReadQty;
    }

    /**
     * The classification code and its name in NoticClassifyName are set separately; nothing keeps
     * them in agreement.
     */
    private String NoticClassify;

    public String getNoticClassify() {
        return NoticClassify;
    }

    public void setNoticClassify(String noticClassify) {
        NoticClassify = noticClassify;
    }

    private String NoticClassifyName;

    public String getNoticClassifyName() {
        return NoticClassifyName;
    }

    public void setNoticClassifyName(String noticClassifyName) {
        NoticClassifyName = noticClassifyName;
    }
}
