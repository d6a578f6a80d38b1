/*
 * Holds seven string values for a push notice: notice id, classify code, transaction number, order
 * type, bill status, short name and send platform. There is no logic, every field is null until
 * set, and the accessors keep each field's own capitalization in their names, such as
 * getNoticClassify, getBill_status and getVen_cus_short_name.
 */
package com.braralin.supplychain3.bean;

public class JpushExtras {

    /**
     * The field names begin with upper-case letters while the setter parameters begin in lower
     * case, so the setters assign without this.
     */
    private String NoticeID;
    private String NoticClassify;
    private String TransNo;
    private String OrderType;
    /**
     * The only field written in snake case; its setter uses this because the parameter name
     * matches exactly.
     */
    private String bill_status;
    private String Ven_cus_short_name;
    private String SendPlatform;

    public String getNoticeID() {
        return NoticeID;
    }

    public void setNoticeID(String noticeID) {
        NoticeID = noticeID;
    }

    public String getNoticClassify() {
        return NoticClassify;
    }

    public void setNoticClassify(String noticClassify) {
        NoticClassify = noticClassify;
    }

    public String getTransNo() {
        return TransNo;
    }

    public void setTransNo(String transNo) {
        TransNo = transNo;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getBill_status() {
        return bill_status;
    }

    public void setBill_status(String bill_status) {
        this.bill_status = bill_status;
    }

    public String getVen_cus_short_name() {
        return Ven_cus_short_name;
    }

    public void setVen_cus_short_name(String ven_cus_short_name) {
        Ven_cus_short_name = ven_cus_short_name;
    }

    public String getSendPlatform() {
        return SendPlatform;
    }

    public void setSendPlatform(String sendPlatform) {
        SendPlatform = sendPlatform;
    }
}
