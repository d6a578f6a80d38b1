/*
 * Holds one legal-person record with its audit data as mutable Serializable state: a numeric ID,
 * create, audit and deadline times, a remark, auditor, platform id, name, id number, two image
 * paths and the submitting operator. All of these are Strings except ID and Juridical_Is_Checked,
 * which are ints. The accessors repeat each field name exactly, capital letters and underscores
 * included, and only store and return values.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

public class LegalPersonApprveBean implements Serializable {

    /**
     * An int, so it reads 0 until set and an unset record cannot be told apart from one whose ID
     * really is 0.
     */
    private int ID;
    /**
     * Times are kept as strings in whatever format the producer used; nothing here parses or
     * orders them.
     */
    private String Juridical_Create_Time;
    private String Juridical_Remark;
    private String Juridical_Auditor;
    private String Juridical_Audit_Time;
    private String Platform_ID;
    /**
     * An int check state, defaulting to 0 like ID; the meaning of each number is not defined in
     * this class.
     */
    private int Juridical_Is_Checked;
    private String Juridical_Name;
    private String Juridical_ID;
    /**
     * The two image paths are separate fields, so a record holds at most two images and either may
     * be null.
     */
    private String Juridical_Img_Path1;
    private String Juridical_Img_Path2;
    private String Juridical_Submit_Operator;
    /**
     * A deadline stored as text, so comparing it with a date means parsing it first, and null is
     * possible.
     */
    private String Juridical_ID_Deadline;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getJuridical_Create_Time() {
        return Juridical_Create_Time;
    }

    public void setJuridical_Create_Time(String Juridical_Create_Time) {
        this.Juridical_Create_Time = Juridical_Create_Time;
    }

    public String getJuridical_Remark() {
        return Juridical_Remark;
    }

    public void setJuridical_Remark(String Juridical_Remark) {
        this.Juridical_Remark = Juridical_Remark;
    }

    public String getJuridical_Auditor() {
        return Juridical_Auditor;
    }

    public void setJuridical_Auditor(String Juridical_Auditor) {
        this.Juridical_Auditor = Juridical_Auditor;
    }

    public String getJuridical_Audit_Time() {
        return Juridical_Audit_Time;
    }

    public void setJuridical_Audit_Time(String Juridical_Audit_Time) {
        this.Juridical_Audit_Time = Juridical_Audit_Time;
    }

    public String getPlatform_ID() {
        return Platform_ID;
    }

    public void setPlatform_ID(String Platform_ID) {
        this.Platform_ID = Platform_ID;
    }

    public int getJuridical_Is_Checked() {
        return Juridical_Is_Checked;
    }

    public void setJuridical_Is_Checked(int Juridical_Is_Checked) {
        this.Juridical_Is_Checked = Juridical_Is_Checked;
    }

    public String getJuridical_Name() {
        return Juridical_Name;
    }

    public void setJuridical_Name(String Juridical_Name) {
        this.Juridical_Name = Juridical_Name;
    }

    public String getJuridical_ID() {
        return Juridical_ID;
    }

    public void setJuridical_ID(String Juridical_ID) {
        this.Juridical_ID = Juridical_ID;
    }

    public String getJuridical_Img_Path1() {
        return Juridical_Img_Path1;
    }

    public void setJuridical_Img_Path1(String Juridical_Img_Path1) {
        this.Juridical_Img_Path1 = Juridical_Img_Path1;
    }

    public String getJuridical_Img_Path2() {
        return Juridical_Img_Path2;
    }

    public void setJuridical_Img_Path2(String Juridical_Img_Path2) {
        this.Juridical_Img_Path2 = Juridical_Img_Path2;
    }

    public String getJuridical_Submit_Operator() {
        return Juridical_Submit_Operator;
    }

    public void setJuridical_Submit_Operator(String Juridical_Submit_Operator) {
        this.Juridical_Submit_Operator = Juridical_Submit_Operator;
    }

    public String getJuridical_ID_Deadline() {
        return Juridical_ID_Deadline;
    }

    public void setJuridical_ID_Deadline(String Juridical_ID_Deadline) {
        this.Juridical_ID_Deadline = Juridical_ID_Deadline;
    }
}
