/*
 * Holds the current user's profile fields, plus DataListBean, the element type given to its base
 * class, with account, role and department fields. parseJSON reads one JSON object and copies
 * seven keys into the profile fields, several under different names. DataListBean has no parsing
 * method and only stores and returns values through its setters and getters.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.base.basic.BasicDataListBean;

import org.json.JSONObject;

public class UserInfoBean extends BasicDataListBean<UserInfoBean.DataListBean> {

    /**
     * All seven profile fields are null until parseJSON runs. After a successful parse each is a
     * string, "" when its key is absent.
     */
    private String imgHead;//头像地址
    private String customName;//用户名称
    private String contact;//联系人
    private String tel;//电话
    private String zipCode;//邮编
    private String address;//地址
    private String chn_name;//简称

    /**
     * Keys map to fields as follows: logo_image to imgHead, entity_id to customName, linkman to
     * contact, mob_no to tel, zipcode to zipCode, cust_add to address, and chn_name to chn_name.
     * If the string is not a JSON object, the constructor throws before any field is set, so all
     * keep their earlier values. The list data held through the base class is not touched here.
     */
    public void parseJSON(String jsonstr) {
        JSONObject jo;
        try {
            jo = new JSONObject(jsonstr);
            imgHead = jo.optString("logo_image");//头像地址
            customName = jo.optString("entity_id");//用户名称
            contact = jo.optString("linkman");//联系人
            tel = jo.optString("mob_no");//电话
            zipCode = jo.optString("zipcode");//邮编
            address = jo.optString("cust_add");//地址
            chn_name = jo.optString("chn_name");//简称


        } catch (Exception e) {

            // Every Exception is caught, so parseJSON returns normally in all cases and the caller
            // gets no signal that parsing failed.
            e.printStackTrace();
        }
    }

    public String getImgHead() {
        return imgHead;
    }

    public void setImgHead(String imgHead) {
        this.imgHead = imgHead;
    }

    /**
     * Returns the entity_id value from the last parse, not a separate name field.
     */
    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Filled from the mob_no key.
     */
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChn_name() {
        return chn_name;
    }

    public void setChn_name(String chn_name) {
        this.chn_name = chn_name;
    }

    /**
     * This static nested class is the element type passed to BasicDataListBean at the class
     * declaration. Each String field starts null and both boolean fields start false until a
     * setter runs.
     */
    public static class DataListBean {

        /**
         * Field names keep their capitalised form, and accessor names are built from them; for
         * example, Entity_ID gives getEntity_ID and setEntity_ID.
         */
        private String Entity_ID;
        private String User_ID;
        private String User_PWD;
        private String User_Name;
        private String User_Telphone;
        private String Role_ID;
        private String Role_Name;
        private String Parent_ID;
        /**
         * Being boolean, its getter is isValid_Flag rather than a get method, and it reads false
         * until setValid_Flag(true) is called.
         */
        private boolean Valid_Flag;
        private String ADate;
        private String AUser;
        private String Remark;
        private String Module_Type;
        private String EDate;
        private String EUser;
        private String CDate;
        private String CUser;
        private String RDate;
        private String RUser;
        /**
         * Three numbered name/value pairs, each stored as a separate Name field and Value field
         * with its own getter and setter.
         */
        private String CustomFild1Name;
        private String CustomFild1Value;
        private String CustomFild2Name;
        private String CustomFild2Value;
        private String CustomFild3Name;
        private String CustomFild3Value;

        private String dept_id;// 用戶部門編號
        private String dept_name;// 用戶部門名稱
        /**
         * Boolean, so it reads false unless set. Its getter isIs_limit_power_by_dept_id repeats
         * "is" because the field name already starts with it.
         */
        private boolean is_limit_power_by_dept_id;// 是否限制部門數據權限
        /**
         * Stored as a String, unlike the boolean department flag above, so it reads null rather
         * than false until set.
         */
        private String gs_if_cust_power;// 是否限制客戶權限
        private String gs_if_vend_power;// 是否限制供應商權限
        private String erp_user_id;// ERP用戶工號
        /**
         * These five String fields have no comment of their own and read null until their setters
         * run.
         */
        private String upload_status;
        private String web_ver;
        private String erp_ver;
        private String if_out;
        private String if_up;

        public String getEntity_ID() {
            return Entity_ID;
        }

        public void setEntity_ID(String Entity_ID) {
            this.Entity_ID = Entity_ID;
        }

        public String getUser_ID() {
            return User_ID;
        }

        public void setUser_ID(String User_ID) {
            this.User_ID = User_ID;
        }

        /**
         * Returns the string exactly as it was set; nothing in this class transforms it.
         */
        public String getUser_PWD() {
            return User_PWD;
        }

        public void setUser_PWD(String User_PWD) {
            this.User_PWD = User_PWD;
        }

        public String getUser_Name() {
            return User_Name;
        }

        public void setUser_Name(String User_Name) {
            this.User_Name = User_Name;
        }

        public String getUser_Telphone() {
            return User_Telphone;
        }

        public void setUser_Telphone(String User_Telphone) {
            this.User_Telphone = User_Telphone;
        }

        public String getRole_ID() {
            return Role_ID;
        }

        public void setRole_ID(String Role_ID) {
            this.Role_ID = Role_ID;
        }

        public String getRole_Name() {
            return Role_Name;
        }

        public void setRole_Name(String Role_Name) {
            this.Role_Name = Role_Name;
        }

        public String getParent_ID() {
            return Parent_ID;
        }

        public void setParent_ID(String Parent_ID) {
            this.Parent_ID = Parent_ID;
        }

        /**
         * Returns false on a fresh instance.
         */
        public boolean isValid_Flag() {
            return Valid_Flag;
        }

        public void setValid_Flag(boolean Valid_Flag) {
            this.Valid_Flag = Valid_Flag;
        }

        public String getADate() {
            return ADate;
        }

        public void setADate(String ADate) {
            this.ADate = ADate;
        }

        public String getAUser() {
            return AUser;
        }

        public void setAUser(String AUser) {
            this.AUser = AUser;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getModule_Type() {
            return Module_Type;
        }

        public void setModule_Type(String Module_Type) {
            this.Module_Type = Module_Type;
        }

        public String getEDate() {
            return EDate;
        }

        public void setEDate(String EDate) {
            this.EDate = EDate;
        }

        public String getEUser() {
            return EUser;
        }

        public void setEUser(String EUser) {
            this.EUser = EUser;
        }

        public String getCDate() {
            return CDate;
        }

        public void setCDate(String CDate) {
            this.CDate = CDate;
        }

        public String getCUser() {
            return CUser;
        }

        public void setCUser(String CUser) {
            this.CUser = CUser;
        }

        public String getRDate() {
            return RDate;
        }

        public void setRDate(String RDate) {
            this.RDate = RDate;
        }

        public String getRUser() {
            return RUser;
        }

        public void setRUser(String RUser) {
            this.RUser = RUser;
        }

        public String getCustomFild1Name() {
            return CustomFild1Name;
        }

        public void setCustomFild1Name(String CustomFild1Name) {
            this.CustomFild1Name = CustomFild1Name;
        }

        public String getCustomFild1Value() {
            return CustomFild1Value;
        }

        public void setCustomFild1Value(String CustomFild1Value) {
            this.CustomFild1Value = CustomFild1Value;
        }

        public String getCustomFild2Name() {
            return CustomFild2Name;
        }

        public void setCustomFild2Name(String CustomFild2Name) {
            this.CustomFild2Name = CustomFild2Name;
        }

        public String getCustomFild2Value() {
            return CustomFild2Value;
        }

        public void setCustomFild2Value(String CustomFild2Value) {
            this.CustomFild2Value = CustomFild2Value;
        }

        public String getCustomFild3Name() {
            return CustomFild3Name;
        }

        public void setCustomFild3Name(String CustomFild3Name) {
            this.CustomFild3Name = CustomFild3Name;
        }

        public String getCustomFild3Value() {
            return CustomFild3Value;
        }

        public void setCustomFild3Value(String CustomFild3Value) {
            this.CustomFild3Value = CustomFild3Value;
        }

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        /**
         * Returns false on a fresh instance, as Java's boolean default.
         */
        public boolean isIs_limit_power_by_dept_id() {
            return is_limit_power_by_dept_id;
        }

        /**
         * Takes a primitive boolean, so null cannot be stored here, unlike the String flags below.
         */
        public void setIs_limit_power_by_dept_id(
                boolean is_limit_power_by_dept_id) {
            this.is_limit_power_by_dept_id = is_limit_power_by_dept_id;
        }

        public String getGs_if_cust_power() {
            return gs_if_cust_power;
        }

        public void setGs_if_cust_power(String gs_if_cust_power) {
            this.gs_if_cust_power = gs_if_cust_power;
        }

        public String getGs_if_vend_power() {
            return gs_if_vend_power;
        }

        public void setGs_if_vend_power(String gs_if_vend_power) {
            this.gs_if_vend_power = gs_if_vend_power;
        }

        public String getErp_user_id() {
            return erp_user_id;
        }

        public void setErp_user_id(String erp_user_id) {
            this.erp_user_id = erp_user_id;
        }

        public String getUpload_status() {
            return upload_status;
        }

        public void setUpload_status(String upload_status) {
            this.upload_status = upload_status;
        }

        public String getWeb_ver() {
            return web_ver;
        }

        public void setWeb_ver(String web_ver) {
            this.web_ver = web_ver;
        }

        public String getErp_ver() {
            return erp_ver;
        }

        public void setErp_ver(String erp_ver) {
            this.erp_ver = erp_ver;
        }

        public String getIf_out() {
            return if_out;
        }

        public void setIf_out(String if_out) {
            this.if_out = if_out;
        }

        public String getIf_up() {
            return if_up;
        }

        public void setIf_up(String if_up) {
            this.if_up = if_up;
        }
    }
}
