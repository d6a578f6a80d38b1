/*
 * Gson target for the SelectFunModule reply that LimitDialog parses. ResComm gives the call's
 * state and message, and DataList gives one entry per permission of the requested module. Gson
 * matches JSON keys to field names, so the capitalised, underscored names are the wire format.
 * Renaming a field leaves it unset without any error.
 */
package com.braralin.supplychain3.base.limit;

import java.io.Serializable;
import java.util.List;

public class LimitBean {

    /**
     * ResComm : {"ResState":0,"ResMessage":""}
     * DataList : [{"User_ID":"", "User_Name":"","Role_ID":"","Fun_ID":"0403","Fun_Name":"","Power_ID":"Select","Remark":"","Valid_Flag":true}]
     */

    private ResCommBean ResComm;
    /**
     * LimitDialog searches these entries by Power_ID. The list itself is put into Bundles under
     * the key "PowerList".
     */
    private List<DataListBean> DataList;

    public ResCommBean getResComm() {
        return ResComm;
    }

    public void setResComm(ResCommBean ResComm) {
        this.ResComm = ResComm;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * LimitDialog treats a ResState of 0 as success and any other value as no permission.
     * ResMessage is not read there.
     */
    public static class ResCommBean {
        /**
         * ResState : 0
         * ResMessage :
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
     * Serializable so that a list of these can travel in an Intent Bundle and be read back by
     * LimitDialog.checkIsNotValid on the next screen.
     */
    public static class DataListBean implements Serializable{
        /**
         * User_ID :
         * User_Name :
         * Role_ID :
         * Fun_ID : 0403
         * Fun_Name : xx
         * Power_ID : Select
         * Remark :
         * Valid_Flag : true
         */

        private String User_ID;
        private String User_Name;
        private String Role_ID;
        private String Fun_ID;
        private String Fun_Name;
        /**
         * Action code such as "Select" or "Add". It is compared with equals against LimitConstants
         * values, so spelling and case must match.
         */
        private String Power_ID;
        private String Remark;
        /**
         * This is a primitive, so when the key is missing from the JSON it stays false, which
         * LimitDialog reads as no permission.
         */
        private boolean Valid_Flag;

        public String getUser_ID() {
            return User_ID;
        }

        public void setUser_ID(String User_ID) {
            this.User_ID = User_ID;
        }

        public String getUser_Name() {
            return User_Name;
        }

        public void setUser_Name(String User_Name) {
            this.User_Name = User_Name;
        }

        public String getRole_ID() {
            return Role_ID;
        }

        public void setRole_ID(String Role_ID) {
            this.Role_ID = Role_ID;
        }

        public String getFun_ID() {
            return Fun_ID;
        }

        public void setFun_ID(String Fun_ID) {
            this.Fun_ID = Fun_ID;
        }

        public String getFun_Name() {
            return Fun_Name;
        }

        public void setFun_Name(String Fun_Name) {
            this.Fun_Name = Fun_Name;
        }

        public String getPower_ID() {
            return Power_ID;
        }

        public void setPower_ID(String Power_ID) {
            this.Power_ID = Power_ID;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public boolean isValid_Flag() {
            return Valid_Flag;
        }

        public void setValid_Flag(boolean Valid_Flag) {
            this.Valid_Flag = Valid_Flag;
        }
    }
}
