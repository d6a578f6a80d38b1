/*
 * Turns a JSON reply string into a status code and message, plus, depending on the variant, an
 * order number, type, payment number or transaction number. Each parse method builds an org.json
 * JSONObject and reads keys with opt calls, so a missing key gives 0 or an empty string instead of
 * an error. The ResComm variants read the status from a nested object. Every variant catches any
 * exception and only prints it, leaving the fields at their earlier values. Fields a variant does
 * not read stay untouched, so reusing one instance across variants mixes results.
 */
package com.braralin.supplychain3.bean;

import org.json.JSONObject;

/**
 * 基类数据model
 */

public class ResBean {

    private int resState;  //返回状态
    private String resMessage;  //返回信息
    private String resOradeNo;  //订单号
    private String resType;
    private String resPayNo;  //付款流水号
    private String transNo; //流水单

    /**
     * 获取基本的返回信息
     *
     * @param str json
     */
    public void parseJSON(String str) {
        try {
            JSONObject jo = new JSONObject(str);
            // optInt yields 0 when ResState is missing or not numeric, so a 0 here may also mean
            // the key was absent.
            resState = jo.optInt("ResState");
            resMessage = jo.optString("ResMessage");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取基本的返回信息，字段直接位于Json根部，返回OrderNo
     *
     * @param jsonStr json
     */
    public void parseJSON1(String jsonStr) {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            resState = jo.optInt("ResState");
            resMessage = jo.optString("ResMessage");
            resOradeNo = jo.optString("ResOradeNo");
            resType = jo.optString("ResType");
            transNo = jo.optString("TransNo");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取基本的返回信息，字段直接位于Json根部，返回支付单的订单号
     *
     * @param jsonStr json
     */
    public void parseJSON2(String jsonStr) {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            resState = jo.optInt("ResState");
            resMessage = jo.optString("ResMessage");
            resPayNo = jo.optString("ResPayNo");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 基于resComm的信息
     *
     * @param str json
     */
    public void parseJSONComm(String str) {
        try {
            // If ResComm is absent, optJSONObject returns null and the next line throws a
            // NullPointerException; the catch swallows it, and resState and resMessage keep their
            // prior values.
            JSONObject joRC = new JSONObject(str).optJSONObject("ResComm");
            resState = joRC.optInt("ResState");
            resMessage = joRC.optString("ResMessage");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 基于resComm的信息
     *
     * @param str json
     */
    public void parseJSONComm1(String str) {
        try {
            JSONObject jo = new JSONObject(str);
            JSONObject joRC = jo.optJSONObject("ResComm");
            resState = joRC.optInt("ResState");
            resMessage = joRC.optString("ResMessage");

            // Trans_No is read from the root, not from ResComm, and is reached only when ResComm
            // exists.
            transNo = jo.optString("Trans_No");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getResState() {
        return resState;
    }

    public void setResState(int resState) {
        this.resState = resState;
    }

    public String getResMessage() {
        return resMessage;
    }

    public void setResMessage(String resMessage) {
        this.resMessage = resMessage;
    }

    public String getResOradeNo() {
        return resOradeNo;
    }

    public void setResOradeNo(String resOradeNo) {
        this.resOradeNo = resOradeNo;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getResPayNo() {
        return resPayNo;
    }

    public void setResPayNo(String resPayNo) {
        this.resPayNo = resPayNo;
    }

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }
}
