/*
 * Holds one user account and exposes it to the deep selector through the two overrides at the
 * bottom, which return User_ID as the selection id and User_Name as its label. The constructor
 * fills only those two fields. Every other field keeps its default (null, or false for
 * Default_Login) until a setter runs.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.utils.annotation.BasicDataId;

public class AccountBean extends DeepSelectorBean {
    /**
     * Tag constant holding the class's simple name; no member of this class reads it.
     */
    public static final String TAG = "AccountBean";
    private String CH_Name;
    /**
     * Primitive boolean, so an account never passed through setDefault_Login reads as false rather
     * than null.
     */
    private boolean Default_Login;
    private String EN_Name;
    private String Mobile;
    private String Open_ID;
    private String Platform_ID;
    /**
     * Separate from User_Name below. The selector label reads User_Name, so setting only UserName
     * leaves that label unchanged.
     */
    private String UserName;
    private String dept_name;
    @BasicDataId
    private String User_ID;
    private String User_Name;

    public AccountBean(String user_ID, String user_Name) {
        User_ID = user_ID;
        User_Name = user_Name;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public boolean isDefault_Login() {
        return Default_Login;
    }

    public void setDefault_Login(boolean default_Login) {
        Default_Login = default_Login;
    }

    public String getPlatform_ID() {
        return Platform_ID;
    }

    public void setPlatform_ID(String platform_ID) {
        Platform_ID = platform_ID;
    }

    public String getCH_Name() {
        return CH_Name;
    }

    public void setCH_Name(String CH_Name) {
        this.CH_Name = CH_Name;
    }

    public String getEN_Name() {
        return EN_Name;
    }

    public void setEN_Name(String EN_Name) {
        this.EN_Name = EN_Name;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getOpen_ID() {
        return Open_ID;
    }

    public void setOpen_ID(String open_ID) {
        Open_ID = open_ID;
    }

    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }


    /**
     * Returns the current User_ID, so a later setUser_ID changes the id the selector sees.
     */
    @Override
    public String getDeepSelectorId() {
        return User_ID;
    }

    @Override
    public String getDeepSelectorName() {
        return User_Name;
    }
}
