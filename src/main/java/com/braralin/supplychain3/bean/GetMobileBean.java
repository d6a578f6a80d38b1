/*
 * Models a reply in three levels: a Success flag and Msg at the top, then a DataBean holding
 * paging figures, a second state and message pair, and a list of rows. Each row is a DataListBean
 * of company and contact details. Callers walk from getData() to getPageInfo(), getResComm() or
 * getDataList(), and each step returns null until its setter has run, so every level needs a check
 * before the next call. The outer Success/Msg pair and the inner ResState/ResMessage pair are
 * stored independently; nothing here keeps them consistent. Only the setters change state, and
 * none of these classes is Serializable.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class GetMobileBean {


    /**
     * Success
     * Msg
     * Data : {"DataList":[...],"PageInfo":{...},"ResComm":{...}}
     */

    private boolean Success;
    private String Msg;
    /**
     * getData returns this same object, so changes made through it change this reply.
     */
    private DataBean Data;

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
     * Static nested, so new GetMobileBean.DataBean() works without an outer instance; the same
     * holds for the three classes declared inside it.
     */
    public static class DataBean {
        /**
         * DataList
         * PageInfo
         * ResComm
         */

        private PageInfoBean PageInfo;
        private ResCommBean ResComm;
        /**
         * Stored by reference: edits to the list after setDataList are visible through
         * getDataList.
         */
        private List<DataListBean> DataList;

        public ResCommBean getResComm() {
            return ResComm;
        }

        public void setResComm(ResCommBean ResComm) {
            this.ResComm = ResComm;
        }

        public PageInfoBean getPageInfo() {
            return PageInfo;
        }

        public void setPageInfo(PageInfoBean PageInfo) {
            this.PageInfo = PageInfo;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }


        /**
         * Six paging values are held as given, and TotlePage is not computed from TotleRecords and
         * PageSize. For example, setting TotleRecords to 45 and PageSize to 20 leaves TotlePage at
         * whatever was set, 0 if nothing was.
         */
        public static class PageInfoBean {
            /**
             * PageSize
             * CurrentPage
             * TotleRecords
             * TotlePage
             * MaxSelectRecords
             * IsFillTotleRecords
             */

            private int PageSize;
            private int CurrentPage;
            private int TotleRecords;
            private int TotlePage;
            private int MaxSelectRecords;
            /**
             * A primitive boolean, false until set, just as the int fields above start at 0.
             */
            private boolean IsFillTotleRecords;

            public int getPageSize() {
                return PageSize;
            }

            /**
             * No range check here or in the other setters: a zero or negative PageSize or
             * CurrentPage is stored as passed.
             */
            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getCurrentPage() {
                return CurrentPage;
            }

            public void setCurrentPage(int CurrentPage) {
                this.CurrentPage = CurrentPage;
            }

            public int getTotleRecords() {
                return TotleRecords;
            }

            public void setTotleRecords(int TotleRecords) {
                this.TotleRecords = TotleRecords;
            }

            public int getTotlePage() {
                return TotlePage;
            }

            public void setTotlePage(int TotlePage) {
                this.TotlePage = TotlePage;
            }

            public int getMaxSelectRecords() {
                return MaxSelectRecords;
            }

            public void setMaxSelectRecords(int MaxSelectRecords) {
                this.MaxSelectRecords = MaxSelectRecords;
            }

            /**
             * The boolean accessor prefix sits in front of the field's own Is, giving the doubled
             * name that callers must use.
             */
            public boolean isIsFillTotleRecords() {
                return IsFillTotleRecords;
            }

            public void setIsFillTotleRecords(boolean IsFillTotleRecords) {
                this.IsFillTotleRecords = IsFillTotleRecords;
            }
        }

        /**
         * ResState starts at 0 when never set, so a 0 here may be either a sent value or no value.
         */
        public static class ResCommBean {
            /**
             * ResState
             * ResMessage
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
         * One row of the list. Only ID is numeric; every other value, including Create_Time and
         * IsCooperate, is kept as a string exactly as set, with no parsing or format check.
         */
        public static class DataListBean {
            /**
             * ID
             * Company_ID
             * Company_Name
             * RegisterID
             * User_PWD
             * Contacts
             * Mobile
             * Email
             * Telephone
             * QQ
             * IsCooperate
             * Create_Time
             * Checked_Status
             * Company_Addr
             * Come_From
             * Inviter
             * PhoneCode
             * UserType
             * Entity_ID
             * Registration_No
             * Exec_Step
             * Error_Msg
             * Reg_Status
             * oldMobile
             */

            private int ID;
            private String Company_ID;
            private String Company_Name;
            private String RegisterID;
            private String User_PWD;
            private String Contacts;
            private String Mobile;
            private String Email;
            private String Telephone;
            private String QQ;
            private String IsCooperate;
            private String Create_Time;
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
            private String oldMobile;

            /**
             * A primitive int, so a row whose ID was never set reads 0.
             */
            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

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

            public String getIsCooperate() {
                return IsCooperate;
            }

            /**
             * The parameter is spelled isCooperate, so the unqualified IsCooperate on the next
             * line is the field; the two names differ only in the case of the first letter.
             */
            public void setIsCooperate(String isCooperate) {
                IsCooperate = isCooperate;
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

            /**
             * oldMobile is the only field here starting with a lower-case letter, hence
             * getOldMobile and setOldMobile. It is stored apart from Mobile, and nothing here
             * copies one into the other.
             */
            public String getOldMobile() {
                return oldMobile;
            }

            public void setOldMobile(String oldMobile) {
                this.oldMobile = oldMobile;
            }
        }
    }
}
