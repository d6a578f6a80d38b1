/*
 * Holds one company's certification record as plain fields with a getter and setter for each, and
 * is Serializable so it can be passed as a whole object. Times, deadlines and addresses are all
 * kept as strings with no parsing or checks, and the getters and setters appear in a different
 * order from the fields.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * 用户认证信息情况 Bean
 *
 */
public class CompanyApproveBean implements Serializable {
    /**
     * 主键
     */
    private int ID;
    /**
     * 平台ID
     */
    private String Platform_ID;
    /**
     * 注册时间
     */
    private String Create_Time;
    /**
     * 企业备注
     */
    private String Company_Remark;
    /**
     * 审核人
     */
    private String Auditor;
    /**
     * 审核时间
     */
    private String Audit_Time;
    /**
     * 注册地址
     */
    private String Register_Address;
    /**
     * 注册省
     */
    private String Register_Province;
    /**
     * 注册市
     */
    private String Register_City;
    /**
     * 注册县
     */
    private String Register_District;
    /**
     * 企业名称 （认证认定名称）
     */
    private String Company_Name;
    /**
     * 认证号码
     */
    private String Credential_Number;
    /**
     * An image path kept as a string; nothing here loads or checks it.
     */
    private String Company_Img_Path;
    private String Submit_Operator;
    /**
     * Kept as a string, so leading zeros and separators stay as given.
     */
    private String Company_Telephone;
    private String Industry;
    /**
     * Unlike the four separate Register_ fields, the linked province, city and area are one
     * combined string, so this class offers no access to the separate parts.
     */
    private String Link_Pro_City_Country;
    private String Link_Address;
    /**
     * A deadline held as text, so comparing it to a date means the caller must parse it first.
     */
    private String Credential_Deadline;
    /**
     * An int, unlike the String flags in other beans, and 0 until set, so a record that was never
     * set reads the same as one whose value is 0.
     */
    private int Is_Checked;

    /**
     * 注册用户ID
     */
    private String Company_User;

    /**
     * ID is an int key that defaults to 0, so an object never given an ID reports 0.
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    /**
     * The setters assign to the capitalized field directly; the lower-case parameter name means no
     * this is needed.
     */
    public void setCreate_Time(String create_Time) {
        Create_Time = create_Time;
    }

    public String getCompany_Remark() {
        return Company_Remark;
    }

    public void setCompany_Remark(String company_Remark) {
        Company_Remark = company_Remark;
    }

    public String getAuditor() {
        return Auditor;
    }

    public void setAuditor(String auditor) {
        Auditor = auditor;
    }

    public String getAudit_Time() {
        return Audit_Time;
    }

    /**
     * Audit_Time, like Create_Time, is free text with no format enforced.
     */
    public void setAudit_Time(String audit_Time) {
        Audit_Time = audit_Time;
    }

    public String getRegister_Address() {
        return Register_Address;
    }

    public void setRegister_Address(String register_Address) {
        Register_Address = register_Address;
    }

    public String getRegister_Province() {
        return Register_Province;
    }

    public void setRegister_Province(String register_Province) {
        Register_Province = register_Province;
    }

    public String getRegister_City() {
        return Register_City;
    }

    public void setRegister_City(String register_City) {
        Register_City = register_City;
    }

    public String getRegister_District() {
        return Register_District;
    }

    public void setRegister_District(String register_District) {
        Register_District = register_District;
    }

    public String getPlatform_ID() {
        return Platform_ID;
    }

    public void setPlatform_ID(String platform_ID) {
        Platform_ID = platform_ID;
    }

    public String getCompany_Name() {
        return Company_Name;
    }

    public void setCompany_Name(String company_Name) {
        Company_Name = company_Name;
    }

    public String getCredential_Number() {
        return Credential_Number;
    }

    public void setCredential_Number(String credential_Number) {
        Credential_Number = credential_Number;
    }

    public String getCompany_Img_Path() {
        return Company_Img_Path;
    }

    public void setCompany_Img_Path(String company_Img_Path) {
        Company_Img_Path = company_Img_Path;
    }

    public String getSubmit_Operator() {
        return Submit_Operator;
    }

    /**
     * Submit_Operator and Auditor are independent strings; setting one never fills the other.
     */
    public void setSubmit_Operator(String submit_Operator) {
        Submit_Operator = submit_Operator;
    }

    public String getCompany_Telephone() {
        return Company_Telephone;
    }

    public void setCompany_Telephone(String company_Telephone) {
        Company_Telephone = company_Telephone;
    }

    public String getIndustry() {
        return Industry;
    }

    public void setIndustry(String industry) {
        Industry = industry;
    }

    public String getLink_Pro_City_Country() {
        return Link_Pro_City_Country;
    }

    public void setLink_Pro_City_Country(String link_Pro_City_Country) {
        Link_Pro_City_Country = link_Pro_City_Country;
    }

    public String getLink_Address() {
        return Link_Address;
    }

    public void setLink_Address(String link_Address) {
        Link_Address = link_Address;
    }

    public String getCredential_Deadline() {
        return Credential_Deadline;
    }

    public void setCredential_Deadline(String credential_Deadline) {
        Credential_Deadline = credential_Deadline;
    }

    public int getIs_Checked() {
        return Is_Checked;
    }

    public void setIs_Checked(int is_Checked) {
        Is_Checked = is_Checked;
    }

    /**
     * Company_User is separate from Submit_Operator, and nothing here links the two.
     */
    public String getCompany_User() {
        return Company_User;
    }

    public void setCompany_User(String company_User) {
        Company_User = company_User;
    }
}
