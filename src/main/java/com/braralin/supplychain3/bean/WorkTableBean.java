/*
 * Maps a response with an integer state, a message, a count, a list of user-role-function rows and
 * a list of per-user parameter rows, each row type a nested static class with plain accessors.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

public class WorkTableBean {

    /**
     * Primitive int, so a response that never sets it reads as 0 rather than null.
     */
    private int ResState;
    private String ResMessage;
    /**
     * Held apart from DataList; nothing here makes quantity equal DataList.size(), so one cannot
     * be taken as proof of the other.
     */
    private int quantity;
    /**
     * Both lists stay null until their setters run, so iteration needs a null check first.
     */
    private List<DataListBean> DataList;
    private List<Table2Bean> Table2;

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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    public List<Table2Bean> getTable2() {
        return Table2;
    }

    public void setTable2(List<Table2Bean> Table2) {
        this.Table2 = Table2;
    }

    /**
     * Static nested, so rows can be created without an enclosing WorkTableBean; each row carries
     * user, role and function ids with their names, a power id and a remark.
     */
    public static class DataListBean {

        private String User_ID;
        private String User_Name;
        private String Role_ID;
        private String Fun_ID;
        private String Fun_Name;
        private String Power_ID;
        private String Remark;
        /**
         * A primitive boolean here, unlike the String valid_flag in WorkCenterSentBean, so a value
         * moved between the two needs an explicit conversion; an unset flag reads false.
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

    /**
     * One row per parameter name and value for a user, with a description and an on/off flag.
     */
    public static class Table2Bean {

        /**
         * The id is a primitive int, reading 0 when unset, while WorkPlanBean keeps its ID as a
         * String.
         */
        private int ID;
        private String user_id;
        private String parameter;
        private String parameter_value;
        private String description;
        private boolean valid_flag;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getParameter() {
            return parameter;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public String getParameter_value() {
            return parameter_value;
        }

        public void setParameter_value(String parameter_value) {
            this.parameter_value = parameter_value;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * The getter uses the is prefix because the field is a primitive boolean, so under
         * JavaBeans naming the property is valid_flag.
         */
        public boolean isValid_flag() {
            return valid_flag;
        }

        public void setValid_flag(boolean valid_flag) {
            this.valid_flag = valid_flag;
        }
    }
}
