/*
 * Holds the reply to an invitation-code lookup: a status code, a message and a list of invitation
 * records. FRegisterPresenter receives it from the lookup request and, when the status is 0, hands
 * it to FRegisterActivity. The activity takes the first record to fill in the phone number and
 * company name. It keeps that record so its inviter can be sent with the later verification-code
 * request.
 */
package com.braralin.supplychain3.finance.register;

import java.util.List;

public class FInvitationBean {

    /**
     * Status of the lookup. The presenter treats 0 as success and any other value as failure. As
     * an int it reads 0 when never set.
     */
    private int ResState;
    /**
     * The presenter passes this text to onError when ResState is not 0.
     */
    private String ResMessage;
    /**
     * Invitation records. The registration screen reads only the element at index 0, so a success
     * reply has to carry at least one.
     */
    private List<DataListBean> DataList;

    public int getResState() {
        return ResState;
    }

    public void setResState(int ResState) {
        this.ResState = ResState;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public void setResMessage(String ResMessage) {
        this.ResMessage = ResMessage;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * One invitation record. On the registration screen, Mobile and Company_Name prefill the form
     * and Inviter is forwarded with the verification-code request; the other fields are carried
     * but not read there.
     */
    public static class DataListBean {
        private int ID;
        /**
         * Phone number of the invitee. The screen strips every space before showing it, so "123
         * 4567 8901" appears as "12345678901".
         */
        private String Mobile;
        private String Company_Name;
        /**
         * Not read by the registration screen; the SMS code the user types there is sent from the
         * form, not compared with this value.
         */
        private String Check_Code;
        private String SendMSG_Time;
        private String Send_Message;
        private String MsgType;
        private String RegisterUrl;
        /**
         * Forwarded unchanged as strInviter when a verification code is requested. It is null on
         * the screen's initial empty record, before any code has been checked.
         */
        private String Inviter;
        private String UserType;
        private String Entity_ID;
        /**
         * Holds false when never set, since it is a primitive boolean.
         */
        private boolean Used;
        private String Inviter_User;
        private String Inviter_Mobile;
        private String Inviter_Com_Type;
        private String RegisterID;
        private String InviterCompanyName;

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

        public boolean isUsed() {
            return Used;
        }

        public void setUsed(boolean Used) {
            this.Used = Used;
        }

        public String getInviter_User() {
            return Inviter_User;
        }

        public void setInviter_User(String Inviter_User) {
            this.Inviter_User = Inviter_User;
        }

        public String getInviter_Mobile() {
            return Inviter_Mobile;
        }

        public void setInviter_Mobile(String Inviter_Mobile) {
            this.Inviter_Mobile = Inviter_Mobile;
        }

        public String getInviter_Com_Type() {
            return Inviter_Com_Type;
        }

        public void setInviter_Com_Type(String Inviter_Com_Type) {
            this.Inviter_Com_Type = Inviter_Com_Type;
        }

        public String getRegisterID() {
            return RegisterID;
        }

        public void setRegisterID(String RegisterID) {
            this.RegisterID = RegisterID;
        }

        public String getInviterCompanyName() {
            return InviterCompanyName;
        }

        public void setInviterCompanyName(String InviterCompanyName) {
            this.InviterCompanyName = InviterCompanyName;
        }
    }
}
