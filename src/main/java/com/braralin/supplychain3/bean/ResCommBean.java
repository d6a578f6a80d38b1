/*
 * Holds the common status block of a server reply: an int status, a message, and optional extras
 * such as a transaction number, image path and URL, a user id and two text flags. It is
 * Serializable, so it can travel wherever Java serialization is used.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * 操作基础的返回数据
 */

public class ResCommBean implements Serializable {
    //提交状态
    private int ResState;
    //提示性信息
    private String ResMessage;
    private String Trans_No;
    private String Imgpath;
    private String img_url;
    private String User_ID;
    /**
     * isToast and isPower are Strings, not booleans; this class gives no meaning to their values.
     */
    private String isToast;
    private String isPower;

    public String getIsPower() {
        return isPower;
    }

    public void setIsPower(String isPower) {
        this.isPower = isPower;
    }

    public String getIsToast() {
        return isToast;
    }

    public void setIsToast(String isToast) {
        this.isToast = isToast;
    }

    public String getImgpath() {
        return Imgpath;
    }

    public void setImgpath(String imgpath) {
        Imgpath = imgpath;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTrans_No() {
        return Trans_No;
    }

    public void setTrans_No(String trans_No) {
        Trans_No = trans_No;
    }

    /**
     * ResState is a primitive int, so it reads 0 when never set.
     */
    public int getResState() {
        return ResState;
    }

    public void setResState(int resState) {
        ResState = resState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public void setResMessage(String resMessage) {
        ResMessage = resMessage;
    }

    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }
}
