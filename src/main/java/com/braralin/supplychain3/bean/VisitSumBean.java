/*
 * Carries one visit summary as a flat set of string fields plus the ListSalesman list, with no
 * logic beyond plain get and set. Every field starts null and changes only through its own setter.
 * Nothing derives one field from another or checks that related fields agree. Unlike the visit
 * plan holder, this class does not implement Serializable, so as it stands it cannot go through
 * ObjectOutputStream.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * There is no equals or hashCode override. Two summaries with identical fields are therefore
 * unequal and act as distinct keys in hash-based collections.
 */
public class VisitSumBean{

    private String trans_no;
    private String trans_date;
    /**
     * user_id and customer_id are strings, so both null and an empty string are possible and are
     * distinct values.
     */
    private String user_id;
    private String customer_id;
    /**
     * approved and the three approve_remark fields are independent. Setting approved neither
     * clears nor requires any remark.
     */
    private String approved;
    private String approve_man;
    private String approve_remark;
    private String approve_remark1;
    private String approve_remark2;
    /**
     * ptrans_no is a separate string from trans_no, and no code here links or validates the two.
     */
    private String ptrans_no;
    private String salesman_name;
    private String customer_name;
    /**
     * salesman1 and salesman2 sit beside salesman_name1 and salesman_name2 but have separate
     * setters. A caller that updates one must update its partner itself.
     */
    private String salesman1;
    private String salesman2;
    /**
     * department and job are stored separately from salesdept, and no code here maps one onto the
     * other.
     */
    private String department;
    private String job;
    private String salesdept;
    private String salesman;
    private String create_time;
    /**
     * visit_time and create_time are unparsed strings; their format is whatever the source
     * supplied.
     */
    private String visit_time;
    private String visit_object;
    /**
     * The summary text fields, from sum_effect through cust_plan, hold free text as given, with no
     * length or content limits here.
     */
    private String sum_effect;
    private String company_status;
    private String others;
    /**
     * sum_type is free text rather than an enum, so any value is accepted, including null or an
     * unknown code.
     */
    private String sum_type;
    private String next_plan;
    private String cust_plan;
    /**
     * dataOrInterest is the only camelCase field, and its accessors follow the usual
     * getDataOrInterest/setDataOrInterest pattern. The underscore fields keep their underscores in
     * their accessor names.
     */
    private String dataOrInterest;
    private String link_man;
    private String number;
    /**
     * visit_name, business_id and business_name are independent values. Changing business_id
     * leaves business_name untouched.
     */
    private String visit_name;
    private String business_id;
    private String business_name;
    private String salesman_name1;
    private String salesman_name2;
    private String create_name;

    /**
     * The list is stored and returned by reference, so the getter hands out the same object. Edits
     * made by any holder change what every other holder sees.
     */
    private List<BusinessBean> ListSalesman;

    public List<BusinessBean> getListSalesman() {
        return ListSalesman;
    }

    /**
     * The field is assigned without this because the parameter name differs from the field only in
     * the case of its first letter.
     */
    public void setListSalesman(List<BusinessBean> listSalesman) {
        ListSalesman = listSalesman;
    }

    public String getLink_man() {
        return link_man;
    }

    public void setLink_man(String link_man) {
        this.link_man = link_man;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getVisit_name() {
        return visit_name;
    }

    public void setVisit_name(String visit_name) {
        this.visit_name = visit_name;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getSalesman_name1() {
        return salesman_name1;
    }

    public void setSalesman_name1(String salesman_name1) {
        this.salesman_name1 = salesman_name1;
    }

    public String getSalesman_name2() {
        return salesman_name2;
    }

    public void setSalesman_name2(String salesman_name2) {
        this.salesman_name2 = salesman_name2;
    }

    public String getCreate_name() {
        return create_name;
    }

    public void setCreate_name(String create_name) {
        this.create_name = create_name;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    public String getPtrans_no() {
        return ptrans_no;
    }

    public void setPtrans_no(String ptrans_no) {
        this.ptrans_no = ptrans_no;
    }

    public String getVisit_object() {
        return visit_object;
    }

    public void setVisit_object(String visit_object) {
        this.visit_object = visit_object;
    }

    public String getSum_effect() {
        return sum_effect;
    }

    public void setSum_effect(String sum_effect) {
        this.sum_effect = sum_effect;
    }

    public String getCompany_status() {
        return company_status;
    }

    public void setCompany_status(String company_status) {
        this.company_status = company_status;
    }

    public String getCust_plan() {
        return cust_plan;
    }

    public void setCust_plan(String cust_plan) {
        this.cust_plan = cust_plan;
    }

    public String getDataOrInterest() {
        return dataOrInterest;
    }

    public void setDataOrInterest(String dataOrInterest) {
        this.dataOrInterest = dataOrInterest;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getNext_plan() {
        return next_plan;
    }

    public void setNext_plan(String next_plan) {
        this.next_plan = next_plan;
    }

    public String getSum_type() {
        return sum_type;
    }

    public void setSum_type(String sum_type) {
        this.sum_type = sum_type;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getApprove_man() {
        return approve_man;
    }

    public void setApprove_man(String approve_man) {
        this.approve_man = approve_man;
    }

    public String getApprove_remark() {
        return approve_remark;
    }

    public void setApprove_remark(String approve_remark) {
        this.approve_remark = approve_remark;
    }

    public String getApprove_remark1() {
        return approve_remark1;
    }

    public void setApprove_remark1(String approve_remark1) {
        this.approve_remark1 = approve_remark1;
    }

    public String getApprove_remark2() {
        return approve_remark2;
    }

    public void setApprove_remark2(String approve_remark2) {
        this.approve_remark2 = approve_remark2;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getSalesman1() {
        return salesman1;
    }

    public void setSalesman1(String salesman1) {
        this.salesman1 = salesman1;
    }

    public String getSalesman2() {
        return salesman2;
    }

    public void setSalesman2(String salesman2) {
        this.salesman2 = salesman2;
    }

    public String getSalesdept() {
        return salesdept;
    }

    public void setSalesdept(String salesdept) {
        this.salesdept = salesdept;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
