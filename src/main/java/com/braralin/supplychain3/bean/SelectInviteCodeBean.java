/*
 * Plain holder for eleven fields: an ID plus mobile, company, check code, message, type,
 * registration, inviter, user type and entity values. Each field has one getter and one setter and
 * there is no other logic. The setters need this. because each parameter has the same name as its
 * field.
 */
package com.braralin.supplychain3.bean;

public class SelectInviteCodeBean {

    /**
     * Being an int, ID reads 0 when never set, while every other field reads null.
     */
    private int ID;
    private String Mobile;
    private String Company_Name;
    private String Check_Code;
    /**
     * Kept as text with no date parsing or format check, so callers must interpret it.
     */
    private String SendMSG_Time;
    private String Send_Message;
    private String MsgType;
    private String RegisterUrl;
    private String Inviter;
    private String UserType;
    private String Entity_ID;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getCompany_Name() {
        return Company_Name;
    }

    public void setCompany_Name(String Company_Name) {
        this.Company_Name = Company_Name;
    }

    public String getCheck_Code() {
        return Check_Code;
    }

    public void setCheck_Code(String Check_Code) {
        this.Check_Code = Check_Code;
    }

    public String getSendMSG_Time() {
        return SendMSG_Time;
    }

    public void setSendMSG_Time(String SendMSG_Time) {
        this.SendMSG_Time = SendMSG_Time;
    }

    public String getSend_Message() {
        return Send_Message;
    }

    public void setSend_Message(String Send_Message) {
        this.Send_Message = Send_Message;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String MsgType) {
        this.MsgType = MsgType;
    }

    public String getRegisterUrl() {
        return RegisterUrl;
    }

    public void setRegisterUrl(String RegisterUrl) {
        this.RegisterUrl = RegisterUrl;
    }

    public String getInviter() {
        return Inviter;
    }

    public void setInviter(String Inviter) {
        this.Inviter = Inviter;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    public String getEntity_ID() {
        return Entity_ID;
    }

    public void setEntity_ID(String Entity_ID) {
        this.Entity_ID = Entity_ID;
    }
}
