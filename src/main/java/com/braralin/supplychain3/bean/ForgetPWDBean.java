/*
 * Carries the four text values of a password-reset request: account, new password, phone number
 * and the code sent to that phone. Each has a plain getter and setter, and nothing here checks the
 * values or relates them to one another.
 */
package com.braralin.supplychain3.bean;

/**
 * 忘记密码
 *
 */
public class ForgetPWDBean {
	/**
	 * 账号
	 */
	private String userID;
	/**
	 * 新密码
	 */
	private String newPWD;
	/**
	 * 手机号
	 */
	private String telPhone;
	/**
	 * 手机验证码
	 */
	private String verificationCode;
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
