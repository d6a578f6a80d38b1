/*
 * Holds one record as a mutable, serializable data holder with seventy-one text fields, one
 * boolean selection flag and two lists, each reached through a plain getter and setter. No method
 * checks, converts or derives anything, so a value read back is exactly the reference last
 * written. Every field stays null, and the flag false, until a caller sets it. Related fields such
 * as an id and its name, or a begin and an end time, are stored independently, so keeping them
 * consistent falls to the code that fills the object.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one is the only way to build it, and Java
 * deserialization restores instances without running it. Since equals and hashCode are not
 * overridden, two records with identical fields still compare unequal.
 */
public class SignRecordBean implements Serializable {
    private String trans_no;
    private String trans_date;
    private String user_id;
    private String customer_id;
    private String customer_name;
    /**
     * approved and the three approve_remark fields are independent strings; nothing in this class
     * ties any remark to the approved value.
     */
    private String approved;
    private String approve_man;
    private String approve_remark;
    private String approve_remark1;
    private String approve_remark2;
    private String cost_center;
    private String salesman;
    private String salesman_name;
    /**
     * These time fields, like trans_date, are plain text with no format check. Ordering them by
     * string comparison only works if every writer uses one fixed-width pattern: "9:05" sorts
     * after "10:00" because '9' is greater than '1'.
     */
    private String app_time;
    private String sign_time;
    private String sign_out_time;
    private String plan_begin_time;
    private String plan_end_time;
    private String sign_place;
    private String remark;
    private String upload_status;
    private String if_up;
    private String if_out;
    private String create_time;
    private String edit_time;
    private String save_time;
    private String save_man;
    private String ptrans_no;
    private String status;
    private String cost_center_name;
    /**
     * The only primitive field, so it starts as false rather than null. Its accessors are
     * isSelect() and setSelect(), which makes the JavaBeans property name select while the field
     * itself is named isSelect.
     */
    private boolean isSelect;
    private String visit_id;
    private String visit_name;
    private String business_id;
    private String business_name;
    private String create_name;

    /**
     * salesman1/salesman_name1 and salesman2/salesman_name2 repeat the salesman/salesman_name pair
     * as separate fields. Nothing keeps an id and its name in step, so setting one leaves the
     * other unchanged.
     */
    private String salesman1;
    private String salesman_name1;
    private String salesman2;
    private String salesman_name2;
    private String self_point;
    private String link_man;
    private String visit_time;
    private String visit_object;
    private String number;
    private String salesdept;

    private String topic;
    private String company_status;
    private String sign_out_place;
    private String cust_add;
    private String sum_id;
    private String cust_plan;
    private String dataOrInterest;
    private String others;
    private String next_plan;
    private String sum_type;
    private String department;
    private String job;
    private String sum_effect;
    private String save_name;
    /**
     * Kept as text like the other values. A caller needing a number must parse it and handle null
     * or non-numeric content, since the setter accepts any string.
     */
    private String sales_value;
    private String dept_name;
    private String visit_type;
    private String remark1;
    private String remark2;
    private String link_man_dept;
    private String link_man_job;
    /**
     * The four repeat fields are stored with no check relating them; for example, nothing requires
     * repeat_begin to precede repeat_end.
     */
    private String repeat_rule;
    private String repeat_cycle;
    private String repeat_begin;
    private String repeat_end;
    /**
     * The capitalised field gives the accessor names getUser_Name and setUser_Name. JavaBeans
     * derives the property name user_Name from them, because only the first letter is lowered when
     * the second is lowercase, so field-based and accessor-based mapping see different names.
     */
    private String User_Name;


    /**
     * Both lists are stored and returned as the very reference passed in, with no copy. A caller
     * that changes the list after setting it, or changes the list it got back, therefore changes
     * this record's contents too. Both lists start as null, not empty.
     */
    private List<BusinessBean> ListSalesman;
    /**
     * Its element type is nested in CRMSignOutBean. Serializing this record also serializes this
     * list and its elements, so they must be serializable at that time or writing throws
     * NotSerializableException.
     */
    private List<CRMSignOutBean.PushNoteBean> ListEmpOutRecListSalesMan;

    public List<CRMSignOutBean.PushNoteBean> getListEmpOutRecListSalesMan() {
        return ListEmpOutRecListSalesMan;
    }

    /**
     * Assigns without a this. prefix. This works only because the parameter name differs from the
     * field name in the case of its first letter; renaming the parameter to match the field would
     * turn the line into a self-assignment that leaves the field untouched.
     */
    public void setListEmpOutRecListSalesMan(List<CRMSignOutBean.PushNoteBean> listEmpOutRecListSalesMan) {
        ListEmpOutRecListSalesMan = listEmpOutRecListSalesMan;
    }

    public String getUser_Name() {
        return User_Name;
    }

    /**
     * Same reliance as setListEmpOutRecListSalesMan: the lowercase-u parameter is what lets the
     * bare name on the left refer to the field.
     */
    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    public String getRepeat_rule() {
        return repeat_rule;
    }

    public void setRepeat_rule(String repeat_rule) {
        this.repeat_rule = repeat_rule;
    }

    public String getRepeat_cycle() {
        return repeat_cycle;
    }

    public void setRepeat_cycle(String repeat_cycle) {
        this.repeat_cycle = repeat_cycle;
    }

    public String getRepeat_begin() {
        return repeat_begin;
    }

    public void setRepeat_begin(String repeat_begin) {
        this.repeat_begin = repeat_begin;
    }

    public String getRepeat_end() {
        return repeat_end;
    }

    public void setRepeat_end(String repeat_end) {
        this.repeat_end = repeat_end;
    }

    public String getLink_man_dept() {
        return link_man_dept;
    }

    public void setLink_man_dept(String link_man_dept) {
        this.link_man_dept = link_man_dept;
    }

    public String getLink_man_job() {
        return link_man_job;
    }

    public void setLink_man_job(String link_man_job) {
        this.link_man_job = link_man_job;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getSales_value() {
        return sales_value;
    }

    public void setSales_value(String sales_value) {
        this.sales_value = sales_value;
    }

    public String getSave_name() {
        return save_name;
    }

    public void setSave_name(String save_name) {
        this.save_name = save_name;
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

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getSign_out_place() {
        return sign_out_place;
    }

    public void setSign_out_place(String sign_out_place) {
        this.sign_out_place = sign_out_place;
    }

    public String getCust_add() {
        return cust_add;
    }

    public void setCust_add(String cust_add) {
        this.cust_add = cust_add;
    }

    public String getSum_id() {
        return sum_id;
    }

    public void setSum_id(String sum_id) {
        this.sum_id = sum_id;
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

    public String getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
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

    public String getSelf_point() {
        return self_point;
    }

    public void setSelf_point(String self_point) {
        this.self_point = self_point;
    }

    public String getVisit_object() {
        return visit_object;
    }

    public void setVisit_object(String visit_object) {
        this.visit_object = visit_object;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLink_man() {
        return link_man;
    }

    public void setLink_man(String link_man) {
        this.link_man = link_man;
    }

    /**
     * Returns null until setListSalesman is called, so callers iterating it must check for null
     * first.
     */
    public List<BusinessBean> getListSalesman() {
        return ListSalesman;
    }

    /**
     * Same case-difference reliance as setListEmpOutRecListSalesMan for reaching the field.
     */
    public void setListSalesman(List<BusinessBean> listSalesman) {
        ListSalesman = listSalesman;
    }

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public String getVisit_name() {
        return visit_name;
    }

    public void setVisit_name(String visit_name) {
        this.visit_name = visit_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Pairs with isSelect() rather than a getSelect(). The parameter select differs from the field
     * name, so the bare assignment still reaches the field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * trans_no has no uniqueness or format rule here; any string, including null or empty, is
     * accepted and returned unchanged.
     */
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

    /**
     * customer_id and customer_name are written by separate setters, so changing the id alone
     * leaves the old name in place.
     */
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

    public String getCost_center() {
        return cost_center;
    }

    public void setCost_center(String cost_center) {
        this.cost_center = cost_center;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getApp_time() {
        return app_time;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getSign_out_time() {
        return sign_out_time;
    }

    public void setSign_out_time(String sign_out_time) {
        this.sign_out_time = sign_out_time;
    }

    /**
     * Nothing compares plan_begin_time with plan_end_time, so a record may hold an end earlier
     * than its begin, or only one of the two.
     */
    public String getPlan_begin_time() {
        return plan_begin_time;
    }

    public void setPlan_begin_time(String plan_begin_time) {
        this.plan_begin_time = plan_begin_time;
    }

    public String getPlan_end_time() {
        return plan_end_time;
    }

    public void setPlan_end_time(String plan_end_time) {
        this.plan_end_time = plan_end_time;
    }

    public String getSign_place() {
        return sign_place;
    }

    public void setSign_place(String sign_place) {
        this.sign_place = sign_place;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * upload_status, if_up, if_out and status take any string. No set of allowed values is defined
     * in this class, so callers comparing them should handle null.
     */
    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }

    public String getIf_out() {
        return if_out;
    }

    public void setIf_out(String if_out) {
        this.if_out = if_out;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public String getSave_time() {
        return save_time;
    }

    public void setSave_time(String save_time) {
        this.save_time = save_time;
    }

    public String getSave_man() {
        return save_man;
    }

    public void setSave_man(String save_man) {
        this.save_man = save_man;
    }

    /**
     * ptrans_no has no link to trans_no in this code; each is set and read on its own.
     */
    public String getPtrans_no() {
        return ptrans_no;
    }

    public void setPtrans_no(String ptrans_no) {
        this.ptrans_no = ptrans_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    /**
     * Like the other id/name pairs, cost_center_name is independent of cost_center, so both
     * setters must be called when the cost center changes.
     */
    public String getCost_center_name() {
        return cost_center_name;
    }

    public void setCost_center_name(String cost_center_name) {
        this.cost_center_name = cost_center_name;
    }
}
