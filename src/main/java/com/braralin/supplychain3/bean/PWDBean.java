/*
 * Carries five strings, an account, a verification code, a new password, a phone number and a
 * flag, as a serializable bean whose accessors store and return each value unchanged, with no
 * checks.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

public class PWDBean implements Serializable {
    private String userID;//用户账号
    private String verificationCode;//验证码

    private String newPWD;//新密码
    private String telPhone;//手机号
    /**
     * No shown code reads or interprets this flag; it is stored and returned as given, and is null
     * until set.
     */
    private String verifFlag;

    public String getVerifFlag() {
        return verifFlag;
    }

    public void setVerifFlag(String verifFlag) {
        this.verifFlag = verifFlag;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }


    public String getNewPWD() {
        return newPWD;
    }

    public void setNewPWD(String newPWD) {
        this.newPWD = newPWD;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
