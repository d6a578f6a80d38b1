/*
 * Parses a history entry whose fields sit under a "record" key and keeps them all as strings,
 * along with a line number set by the caller. The class is Serializable, so entries can be passed
 * whole between components.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryRecordListBean implements Serializable{

    private static final long serialVersionUID = 1L;
    private String type;
    private String time;
    private String text;
    private String platformID;
    private String head;
    private String bodyList;
    private String companyname;
    private int lineNo;

    /**
     * Reads "record" as text and parses it a second time. This works whether record arrives as a
     * JSON string or as a nested object, since the object's text form re-parses. If record is
     * missing, optString yields "" and the second parse throws; the exception is caught and
     * printed, and every field keeps its old value.
     */
    public void parseJSON(String jsonStr){
        try {
            JSONObject jo = new JSONObject(jsonStr);
            JSONObject jo1 = new JSONObject(jo.optString("record"));
            type = jo1.optString("type");
            time = jo1.optString("time");
            text = jo1.optString("text");
            platformID = jo1.optString("platformID");
            head = jo1.optString("head");
            // head and bodyList stay raw strings; nested JSON under these keys is kept as its JSON
            // text for later parsing.
            bodyList = jo1.optString("bodyList");
            companyname = jo1.optString("companyname");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public String getPlatformID() {
        return platformID;
    }
    public void setPlatformID(String platformID) {
        this.platformID = platformID;
    }
    public String getHead() {
        return head;
    }
    public void setHead(String head) {
        this.head = head;
    }
    public String getBodyList() {
        return bodyList;
    }
    public void setBodyList(String bodyList) {
        this.bodyList = bodyList;
    }
    public String getCompanyname() {
        return companyname;
    }
    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    /**
     * Not touched by parseJSON; it holds whatever setLineNo last stored, 0 by default.
     */
    public int getLineNo() {
        return lineNo;
    }

    public void setLineNo(int lineNo) {
        this.lineNo = lineNo;
    }


}
