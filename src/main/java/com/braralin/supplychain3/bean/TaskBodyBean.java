/*
 * Holds one line of data as a serializable bean of eighteen text fields, with getters and setters
 * that store and return values unchanged. Its only constructor fills execute_man, execute_man_name
 * and if_cc, and every other field stays null until a setter runs.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

public class TaskBodyBean implements Serializable {
    private String ID;
    private String trans_no;
    private String line_no;
    private String execute_man;
    private String execute_time;
    private String status;
    private String closed;
    private String user_1;
    private String user_2;
    private String user_3;
    private String user_4;
    private String user_5;
    private String remark;
    private String execute_man_name;
    private String if_cc;
    private String Restquantity;
    private String Restamount;
    private String Restall_amt;

    /**
     * Declaring this constructor removes the implicit no-argument one, so callers must supply
     * these three strings. All three are Strings, so passing them in the wrong order still
     * compiles; the order is execute_man, then execute_man_name, then if_cc. Deserialization does
     * not run this constructor.
     */
    public TaskBodyBean(String execute_man, String execute_man_name, String if_cc) {
        this.execute_man = execute_man;
        this.if_cc = if_cc;
        this.execute_man_name = execute_man_name;
    }

    /**
     * getID keeps both leading capitals, so JavaBeans names the property ID. By contrast,
     * getRestquantity below yields the property restquantity for a field named Restquantity.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getExecute_man() {
        return execute_man;
    }

    public void setExecute_man(String execute_man) {
        this.execute_man = execute_man;
    }

    public String getExecute_time() {
        return execute_time;
    }

    public void setExecute_time(String execute_time) {
        this.execute_time = execute_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getUser_1() {
        return user_1;
    }

    public void setUser_1(String user_1) {
        this.user_1 = user_1;
    }

    public String getUser_2() {
        return user_2;
    }

    public void setUser_2(String user_2) {
        this.user_2 = user_2;
    }

    public String getUser_3() {
        return user_3;
    }

    public void setUser_3(String user_3) {
        this.user_3 = user_3;
    }

    public String getUser_4() {
        return user_4;
    }

    public void setUser_4(String user_4) {
        this.user_4 = user_4;
    }

    public String getUser_5() {
        return user_5;
    }

    public void setUser_5(String user_5) {
        this.user_5 = user_5;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExecute_man_name() {
        return execute_man_name;
    }

    public void setExecute_man_name(String execute_man_name) {
        this.execute_man_name = execute_man_name;
    }

    public String getIf_cc() {
        return if_cc;
    }

    public void setIf_cc(String if_cc) {
        this.if_cc = if_cc;
    }

    public String getRestquantity() {
        return Restquantity;
    }

    /**
     * Assigns without this., relying on the lowercase parameter differing from the capitalised
     * field. A parameter renamed to Restquantity would make this a self-assignment that leaves the
     * field null.
     */
    public void setRestquantity(String restquantity) {
        Restquantity = restquantity;
    }

    public String getRestamount() {
        return Restamount;
    }

    public void setRestamount(String restamount) {
        Restamount = restamount;
    }

    /**
     * Restquantity, Restamount and Restall_amt are text, so any arithmetic on them needs parsing
     * in the caller, which must also handle null.
     */
    public String getRestall_amt() {
        return Restall_amt;
    }

    public void setRestall_amt(String restall_amt) {
        Restall_amt = restall_amt;
    }
}
