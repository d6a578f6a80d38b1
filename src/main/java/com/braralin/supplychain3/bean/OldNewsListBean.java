/*
 * Holds one notice row for a list display. It is filled either by the four-argument constructor,
 * which sets an icon resource ID with title, detail and time, or by the empty constructor followed
 * by parseJSON, which copies a JSON object's keys into the fields. The keys read have the same
 * names as fields of NewsResult.DataListBean, and three of them land in renamed fields.
 */
package com.braralin.supplychain3.bean;

import org.json.JSONObject;

public class OldNewsListBean {
    private String AUser;
    /**
     * parseJSON never sets this int. It stays 0 unless the four-argument constructor or
     * setNewsLogoResId gives it a value. newsLogoUrl, likewise, is set only through its setter.
     */
    private int newsLogoResId;
    private String newsLogoUrl;
    private String newsTitle;
    private String newsDetail;
    private String newsTime;
    private String NoticeID;
    private String Bill_Status;
    private String OrderType;
    private String FromOrderType;
    private String SendPlatform;
    private String ReadStatus;
    private String ReceivePlatform;
    private String OrderID;
    private String ExpandOrderID;

    /**
     * Builds an entry without parsing. The other string fields, including NoticeID and OrderID,
     * stay null.
     */
    public OldNewsListBean(int newsLogoResId, String newsTitle, String newsDetail, String newsTime) {
        this.newsLogoResId = newsLogoResId;
        this.newsTitle = newsTitle;
        this.newsDetail = newsDetail;
        this.newsTime = newsTime;
    }

    public OldNewsListBean() {
    }

    /**
     * Maps ven_cus_short_name to newsTitle, Msg to newsDetail and SendTime to newsTime; every
     * other key goes into the field of the same name. optString returns an empty string for a
     * missing key, so after parsing each of these thirteen fields holds "" rather than null. If
     * the text is not valid JSON, the exception is printed and swallowed before any assignment, so
     * the fields keep their earlier values.
     */
    public void parseJSON(String jsonStr) {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            newsTitle = jo.optString("ven_cus_short_name");
            newsDetail = jo.optString("Msg");
            newsTime = jo.optString("SendTime");
            NoticeID = jo.optString("NoticeID");
            Bill_Status = jo.optString("Bill_Status");
            OrderType = jo.optString("OrderType");
            FromOrderType = jo.optString("FromOrderType");
            SendPlatform = jo.optString("SendPlatform");
            ReadStatus = jo.optString("ReadStatus");
            ReceivePlatform = jo.optString("ReceivePlatform");
            OrderID = jo.optString("OrderID");
            ExpandOrderID = jo.optString("ExpandOrderID");
            AUser = jo.optString("AUser");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAUser() {
        return AUser;
    }

    public void setAUser(String AUser) {
        this.AUser = AUser;
    }

    public int getNewsLogoResId() {
        return newsLogoResId;
    }

    public void setNewsLogoResId(int newsLogoResId) {
        this.newsLogoResId = newsLogoResId;
    }

    public String getNewsLogoUrl() {
        return newsLogoUrl;
    }

    public void setNewsLogoUrl(String newsLogoUrl) {
        this.newsLogoUrl = newsLogoUrl;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsDetail() {
        return newsDetail;
    }

    public void setNewsDetail(String newsDetail) {
        this.newsDetail = newsDetail;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public String getNoticeID() {
        return NoticeID;
    }

    public void setNoticeID(String noticeID) {
        NoticeID = noticeID;
    }

    public String getBill_Status() {
        return Bill_Status;
    }

    public void setBill_Status(String bill_Status) {
        Bill_Status = bill_Status;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getFromOrderType() {
        return FromOrderType;
    }

    public void setFromOrderType(String fromOrderType) {
        FromOrderType = fromOrderType;
    }

    public String getSendPlatform() {
        return SendPlatform;
    }

    public void setSendPlatform(String sendPlatform) {
        SendPlatform = sendPlatform;
    }

    public String getReadStatus() {
        return ReadStatus;
    }

    public void setReadStatus(String readStatus) {
        ReadStatus = readStatus;
    }

    public String getReceivePlatform() {
        return ReceivePlatform;
    }

    public void setReceivePlatform(String receivePlatform) {
        ReceivePlatform = receivePlatform;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getExpandOrderID() {
        return ExpandOrderID;
    }

    public void setExpandOrderID(String expandOrderID) {
        ExpandOrderID = expandOrderID;
    }
}
