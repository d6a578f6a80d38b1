/*
 * Parses one flat JSON entry (customer and vendor names, content, time, direction flag and sender)
 * into string fields, each with a getter and setter.
 */
package com.braralin.supplychain3.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryRecordListBean1 {
    
    private String customer_name;
    private String vendor_name;
    private String link_content;
    private String create_time;
    private String SendOrReceiveFlag;
    private String Sender;

    /**
     * Keys are read straight from the top-level object, with no "record" wrapper, and a missing
     * key becomes "" rather than null. Malformed JSON throws inside the constructor; the exception
     * is caught and printed, so no field changes. Unlike HistoryRecordListBean, this class is not
     * Serializable.
     */
    public void parseJSON(String jsonStr){
        try {
            JSONObject jo = new JSONObject(jsonStr);
            customer_name = jo.optString("customer_name");
            vendor_name = jo.optString("vendor_name");
            link_content = jo.optString("link_content");
            create_time = jo.optString("create_time");
            // The flag is kept as its raw string; no comparison or conversion happens here.
            SendOrReceiveFlag = jo.optString("SendOrReceiveFlag");
            Sender = jo.optString("Sender");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getLink_content() {
        return link_content;
    }

    public void setLink_content(String link_content) {
        this.link_content = link_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSendOrReceiveFlag() {
        return SendOrReceiveFlag;
    }

    public void setSendOrReceiveFlag(String sendOrReceiveFlag) {
        SendOrReceiveFlag = sendOrReceiveFlag;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }


}
