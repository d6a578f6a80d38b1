/*
 * Holds one visit plan record as mutable, unvalidated state. Every field starts null (ID starts 0,
 * isSelect starts false) and changes only through its own setter, and no field is derived from
 * another. Times, dates, flags and the approval state are all kept as raw strings, so any format
 * check or parsing happens in the code that reads them. Because the class implements Serializable,
 * a whole record, including the ListSalesman list, can be written and restored through Java
 * serialization.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes streams written with the earlier shape fail to deserialize with
 * InvalidClassException.
 */
public class VisitPlanBean implements Serializable {
    /**
     * ID is the only numeric field. An unset record reports 0, which cannot be told apart from a
     * real ID of 0.
     */
    private int ID;
    private String trans_no;
    private String trans_date;
    private String user_id;
    /**
     * customer_id and customer_name are set independently, and nothing here keeps them consistent.
     * The same holds for salesman and salesman_name, salesdept and dept_name, and save_man and
     * save_name.
     */
    private String customer_id;
    /**
     * approved is a plain string, so the code that fills it decides which values mean approval;
     * this class does not check them.
     */
    private String approved;
    private String approve_man;
    private String approve_remark;
    private String approve_remark1;
    private String approve_remark2;
    private String salesdept;
    private String salesman;
    /**
     * create_time, app_time and save_time hold text only. Comparing them as strings gives the
     * right order only when every value uses the same fixed-width format.
     */
    private String create_time;
    private String app_time;
    private String save_man;
    private String save_time;
    private String topic;
    private String status;
    private String visit_time;
    /**
     * The repeat_* fields and the plan_begin_time/plan_end_time pair are stored as given. No range
     * or ordering between a begin value and its end value is enforced.
     */
    private String repeat_rule;
    private String repeat_cycle;
    private String repeat_begin;
    private String repeat_end;
    private String plan_begin_time;
    private String plan_end_time;
    /**
     * sign_time and sign_out_time are independent strings, so a sign-out can be recorded without a
     * sign-in and the reverse.
     */
    private String sign_time;
    private String sign_out_time;
    private String remark;
    private String remark1;
    private String remark2;
    private String dept_name;
    private String salesman_name;
    private String create_name;
    private String save_name;
    private String customer_name;
    private String link_man;
    private String visit_object;
    /**
     * number is a String, so leading zeros and non-numeric content are kept untouched.
     */
    private String number;
    private String visit_type;
    private String visit_name;
    private String business_name;
    private String business_id;
    /**
     * Java serialization writes this list together with its elements. The list implementation and
     * every BusinessBean in it must therefore be serializable, or writeObject throws
     * NotSerializableException. A null list serializes without error.
     */
    private List<BusinessBean> ListSalesman;

    public List<BusinessBean> getListSalesman() {
        return ListSalesman;
    }

    /**
     * The parameter differs from the field only in case, which is why the assignment needs no this
     * qualifier. The list is stored by reference, so later changes made through the caller's list
     * show up here.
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

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public String getVisit_name() {
        return visit_name;
    }

    public void setVisit_name(String visit_name) {
        this.visit_name = visit_name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    /**
     * isSelect starts false. It is not transient, so it is serialized along with the other fields.
     */
    private boolean isSelect;
    private String cust_add;

    /**
     * Because the accessor pair is isSelect()/setSelect, JavaBeans introspection exposes the flag
     * as a boolean property named select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCust_add() {
        return cust_add;
    }

    public void setCust_add(String cust_add) {
        this.cust_add = cust_add;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * trans_no and trans_date are kept as text, with no uniqueness or date-format check.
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

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getApproved() {
        return approved;
    }

    /**
     * Setters accept null and empty strings alike and overwrite the field without comparing it to
     * the current value.
     */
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

    public String getSalesdept() {
        return salesdept;
    }

    public void setSalesdept(String salesdept) {
        this.salesdept = salesdept;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getApp_time() {
        return app_time;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public String getSave_man() {
        return save_man;
    }

    public void setSave_man(String save_man) {
        this.save_man = save_man;
    }

    public String getSave_time() {
        return save_time;
    }

    public void setSave_time(String save_time) {
        this.save_time = save_time;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public String getCreate_name() {
        return create_name;
    }

    public void setCreate_name(String create_name) {
        this.create_name = create_name;
    }

    public String getSave_name() {
        return save_name;
    }

    public void setSave_name(String save_name) {
        this.save_name = save_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }
}
