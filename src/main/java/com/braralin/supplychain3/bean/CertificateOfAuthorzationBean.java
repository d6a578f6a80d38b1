/*
 * Holds one authorisation record as a Serializable JavaBean whose private fields are each reached
 * through a getter and setter pair that stores and returns the value unchanged.
 * Authorization_Is_Checked is the only int field and reads 0 until set. All other fields are
 * Strings that read null, dates and times included, so no format or ordering is checked here.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/*
授权委托Bean
 */
 public class CertificateOfAuthorzationBean implements Serializable {
    //授权单号
     private String ID;
    //平台供应商ID
     private String Platform_ID;
    //用户ID
     private String User_ID;
    //用户名
     private String User_Name;
    //身份证号
     private String Identification_Card;
    //授权委托图片路径
     private String Authorization_Img_Path;
    //授权状态 0-待审核 1-已审核 2-不通过
     private int Authorization_Is_Checked;
    //提交操作人
     private String Authorization_Submit_Operator;
    //手机号
     private String Mobile;
    //电子邮箱
     private String Email;
    //审核人
     private String Authorization_Auditor;
    //审核时间
     private String Authorization_Audit_Time;
    //备注
     private String Authorization_Remark;
    //创建时间
     private String Authorization_Create_Time;
//    授权截至日期
     private String Authorization_Deadline;

    /**
     * Creation time, audit time and deadline are independent strings; setting one never updates
     * another.
     */
    public String getAuthorization_Create_Time() {
        return Authorization_Create_Time;
    }

    public void setAuthorization_Create_Time(String authorization_Create_Time) {
        Authorization_Create_Time = authorization_Create_Time;
    }

    public String getAuthorization_Remark() {
        return Authorization_Remark;
    }

    public void setAuthorization_Remark(String authorization_Remark) {
        Authorization_Remark = authorization_Remark;
    }

    public String getAuthorization_Auditor() {
        return Authorization_Auditor;
    }

    public void setAuthorization_Auditor(String authorization_Auditor) {
        Authorization_Auditor = authorization_Auditor;
    }

    public String getAuthorization_Audit_Time() {
        return Authorization_Audit_Time;
    }

    public void setAuthorization_Audit_Time(String authorization_Audit_Time) {
        Authorization_Audit_Time = authorization_Audit_Time;
    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPlatform_ID() {
        return Platform_ID;
    }

    /**
     * Most fields here begin with a capital letter, so each setter's lower-case parameter name
     * already differs from the field. The bare assignment therefore needs no this. prefix.
     */
    public void setPlatform_ID(String platform_ID) {
        Platform_ID = platform_ID;
    }

    /**
     * A fresh instance returns 0, the same value the field comment gives its first state. An unset
     * record therefore cannot be told apart from one explicitly set to 0.
     */
    public int getAuthorization_Is_Checked() {
        return Authorization_Is_Checked;
    }

    /**
     * Any int is stored as given; values outside 0 to 2 are not rejected.
     */
    public void setAuthorization_Is_Checked(int authorization_Is_Checked) {
        Authorization_Is_Checked = authorization_Is_Checked;
    }

    public String getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    public String getIdentification_Card() {
        return Identification_Card;
    }

    public void setIdentification_Card(String identification_Card) {
        Identification_Card = identification_Card;
    }

    public String getAuthorization_Img_Path() {
        return Authorization_Img_Path;
    }

    public void setAuthorization_Img_Path(String authorization_Img_Path) {
        Authorization_Img_Path = authorization_Img_Path;
    }

    public String getAuthorization_Submit_Operator() {
        return Authorization_Submit_Operator;
    }

    public void setAuthorization_Submit_Operator(String authorization_Submit_Operator) {
        Authorization_Submit_Operator = authorization_Submit_Operator;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * The deadline is text, so comparing it with a date needs parsing by the caller. A null or
     * malformed value is returned unchanged.
     */
    public String getAuthorization_Deadline()
    {
        return Authorization_Deadline;
    }

    public void setAuthorization_Deadline(String authorization_Deadline) {
        Authorization_Deadline = authorization_Deadline;
    }
}
