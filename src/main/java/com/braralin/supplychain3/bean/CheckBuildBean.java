/*
 * Holds a nested response result: a top-level success flag and message, a DataBean with a
 * ResCommBean status pair, and a list of DataListBean records. Every class here is a plain holder
 * with no parsing, checks or defaults of its own, so whatever fills it sets all values through the
 * setters, and each getter hands back exactly the field it stores. The fields keep their
 * capitalized, underscored spellings, and any mapper that matches values by field name depends on
 * those exact spellings.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class CheckBuildBean {

    /**
     * Primitive boolean, so it reads false until set; to callers, a value that was never set looks
     * the same as an explicit false.
     */
    private boolean Success;
    private String Msg;
    /**
     * Null until setData is called, so callers reading getData().getDataList() must expect a null
     * at either level.
     */
    private DataBean Data;

    /**
     * Named isSuccess rather than getSuccess, following the bean naming rule for a boolean
     * property.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Wraps the status part and the record list together; because it is static, it can be created
     * without an outer CheckBuildBean instance.
     */
    public static class DataBean {

        private ResCommBean ResComm;
        /**
         * Has no empty-list default: it stays null until setDataList is called, so an empty list
         * and a missing one are different values here.
         */
        private List<DataListBean> DataList;

        public ResCommBean getResComm() {
            return ResComm;
        }

        public void setResComm(ResCommBean ResComm) {
            this.ResComm = ResComm;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing items through
         * it changes this bean.
         */
        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        /**
         * A second status layer beside the outer Success and Msg; nothing here ties ResState to
         * Success, so the two are read separately.
         */
        public static class ResCommBean {

            /**
             * An int that defaults to 0, so a state that was never set reads as 0.
             */
            private int ResState;
            private String ResMessage;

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
        }

        /**
         * One record of the list, with 22 String fields and a getter and setter for each; no field
         * is typed as a number, date or flag, so any conversion happens where the values are used.
         */
        public static class DataListBean {

            private String Company_ID;
            private String Company_Name;
            private String RegisterID;
            private String User_PWD;
            private String Contacts;
            private String Mobile;
            private String Email;
            private String Telephone;
            private String QQ;
            /**
             * Kept as text; it is not parsed into a time here.
             */
            private String Create_Time;
            /**
             * Checked_Status, Reg_Status and Exec_Step are all free strings, so this class does
             * not check their allowed values.
             */
            private String Checked_Status;
            private String Company_Addr;
            private String Come_From;
            private String Inviter;
            private String PhoneCode;
            private String UserType;
            private String Entity_ID;
            private String Registration_No;
            private String Exec_Step;
            private String Error_Msg;
            private String Reg_Status;
            /**
             * All fields default to null, so the getters return null for anything never set.
             */
            private String SendPlatformID;

            public String getCompany_ID() {
                return Company_ID;
            }

            public void setCompany_ID(String Company_ID) {
                this.Company_ID = Company_ID;
            }

            public String getCompany_Name() {
                return Company_Name;
            }

            public void setCompany_Name(String Company_Name) {
                this.Company_Name = Company_Name;
            }

            public String getRegisterID() {
                return RegisterID;
            }

            public void setRegisterID(String RegisterID) {
                this.RegisterID = RegisterID;
            }

            public String getUser_PWD() {
                return User_PWD;
            }

            public void setUser_PWD(String User_PWD) {
                this.User_PWD = User_PWD;
            }

            public String getContacts() {
                return Contacts;
            }

            public void setContacts(String Contacts) {
                this.Contacts = Contacts;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getTelephone() {
                return Telephone;
            }

            public void setTelephone(String Telephone) {
                this.Telephone = Telephone;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String Create_Time) {
                this.Create_Time = Create_Time;
            }

            public String getChecked_Status() {
                return Checked_Status;
            }

            public void setChecked_Status(String Checked_Status) {
                this.Checked_Status = Checked_Status;
            }

            public String getCompany_Addr() {
                return Company_Addr;
            }

            public void setCompany_Addr(String Company_Addr) {
                this.Company_Addr = Company_Addr;
            }

            public String getCome_From() {
                return Come_From;
            }

            public void setCome_From(String Come_From) {
                this.Come_From = Come_From;
            }

            public String getInviter() {
                return Inviter;
            }

            public void setInviter(String Inviter) {
                this.Inviter = Inviter;
            }

            public String getPhoneCode() {
                return PhoneCode;
            }

            public void setPhoneCode(String PhoneCode) {
                this.PhoneCode = PhoneCode;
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

            public String getRegistration_No() {
                return Registration_No;
            }

            public void setRegistration_No(String Registration_No) {
                this.Registration_No = Registration_No;
            }

            public String getExec_Step() {
                return Exec_Step;
            }

            public void setExec_Step(String Exec_Step) {
                this.Exec_Step = Exec_Step;
            }

            public String getError_Msg() {
                return Error_Msg;
            }

            public void setError_Msg(String Error_Msg) {
                this.Error_Msg = Error_Msg;
            }

            public String getReg_Status() {
                return Reg_Status;
            }

            public void setReg_Status(String Reg_Status) {
                this.Reg_Status = Reg_Status;
            }

            public String getSendPlatformID() {
                return SendPlatformID;
            }

            public void setSendPlatformID(String SendPlatformID) {
                this.SendPlatformID = SendPlatformID;
            }
        }
    }
}
