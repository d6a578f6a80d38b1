/*
 * Serializable holder for a server status and message, plus an image path, an image URL, a user ID
 * and a transaction number. Every field is a String with a plain getter and setter and no checks.
 * Result.isSuccess2 reads its ResState when an instance is nested as ResComm.
 */
package com.braralin.supplychain3.bean.json;

import java.io.Serializable;

public class Res implements Serializable {

  private String Imgpath;
  private String ResState;
  private String ResMessage;
  private String User_ID;
  private String img_url;
  private String Trans_No;//流水号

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

  public String getResState() {
    return ResState;
  }

  public void setResState(String resState) {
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
