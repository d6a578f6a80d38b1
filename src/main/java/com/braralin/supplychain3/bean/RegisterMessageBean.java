/*
 * Each field is filled through its own setter, and User_PWD is the only one with a getter. Field
 * names keep capitalised spellings such as Company_Name, which field-based serializers like Gson
 * use as the keys.
 */
package com.braralin.supplychain3.bean;

/**
 * 注册信息: collected over the register steps (phone, company, password) and sent as jsonCompanyEntity.
 */
public class RegisterMessageBean {
    private String Mobile;
    private String Company_Name;
    private String Contacts;
    private String User_PWD;
    /**
     * PhoneCode, Inviter and Entity_ID start as null and stay null unless their setters are
     * called.
     */
    private String PhoneCode;
    private String Inviter;
    private String UserType;
    private String Entity_ID;

    public void setMobile(String mobile) { Mobile = mobile; }
    public void setCompany_Name(String company_Name) { Company_Name = company_Name; }
    public void setContacts(String contacts) { Contacts = contacts; }
    public String getUser_PWD() { return User_PWD; }
    public void setUser_PWD(String user_PWD) { User_PWD = user_PWD; }
    public void setPhoneCode(String phoneCode) { PhoneCode = phoneCode; }
    public void setInviter(String inviter) { Inviter = inviter; }
    public void setUserType(String userType) { UserType = userType; }
    public void setEntity_ID(String entity_ID) { Entity_ID = entity_ID; }
}
