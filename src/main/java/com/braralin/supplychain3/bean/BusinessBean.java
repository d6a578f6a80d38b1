/*
 * Holds one business record: identifiers, customer and salesman data, process and stage, dates,
 * amounts, a follow-up plan and a list of contact details, with a getter and setter for each
 * field. It is a plain holder with no logic. Dates and amounts are kept as Strings, and only ID
 * (int) and isSelect (boolean) are primitives. Being Serializable lets a whole record be written
 * out as one object, provided the contact list and its elements can be serialized too.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.List;

public class BusinessBean implements Serializable {

    /**
     * trans_no, business_id and line_no are separate String fields; setting one never updates
     * another.
     */
    private String trans_no;
    /**
     * An int, so it reads 0 for a record built by either constructor until setID is called.
     */
    private int ID;
    private String business_id;
    private String customer_id;
    private String business_name;
    private String customer_name;
    private String process_id;
    private String pre_fixture_date;
    /**
     * business_atm and business_amt further down are two distinct fields with separate accessors,
     * so a value set through one is not seen through the other.
     */
    private String business_atm;
    private String find_date;
    private String business_detail;
    private String salesman;
    private String salesman_name;
    private String salesdept;
    private String dept_name;
    private String edit_name;
    private String edit_time;
    private String status;
    private String business_source;//业务来源
    private String business_type;//业务类型
    private String remark;
    private String sale_cue_id;
    private String process_name;
    private String stage_id;
    private String lately_follow_date;
    private String work_plan; //工作计划
    private String line_no;
    private String is_submit;
    private String approved;
    private String stage_name;
    private String part_id;
    private String part_description;
    /**
     * The only boolean field; it is false by default and neither constructor sets it, so it
     * changes only through setSelect.
     */
    private boolean isSelect;
    private String sum_up;
    private String plan_no;
    private String plan_line_no;
    private String cust_fl_num;
    private String business_amt;
    /**
     * Holds elements of CustContactDetailBean's nested DataListBean type. Java serialization of
     * this bean succeeds only if the list object and each element are Serializable; otherwise
     * writing throws NotSerializableException.
     */
    private List<CustContactDetailBean.DataListBean> cust_details;

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    /**
     * Leaves every String and the list null, ID 0 and isSelect false.
     */
    public BusinessBean() {
    }

    /**
     * Fills only salesman and salesman_name. For example, new BusinessBean("S01", "Sales A") gives
     * a record whose other Strings are null and whose ID is 0.
     */
    public BusinessBean(String salesman, String salesman_name) {
        this.salesman = salesman;
        this.salesman_name = salesman_name;
    }

    public List<CustContactDetailBean.DataListBean> getCust_details() {
        return cust_details;
    }

    /**
     * Stores the passed list itself, not a copy, so edits the caller makes to that list show up
     * through getCust_details.
     */
    public void setCust_details(List<CustContactDetailBean.DataListBean> cust_details) {
        this.cust_details = cust_details;
    }

    public String getCust_fl_num() {
        return cust_fl_num;
    }

    public void setCust_fl_num(String cust_fl_num) {
        this.cust_fl_num = cust_fl_num;
    }

    public String getPlan_line_no() {
        return plan_line_no;
    }

    public void setPlan_line_no(String plan_line_no) {
        this.plan_line_no = plan_line_no;
    }

    public String getPlan_no() {
        return plan_no;
    }

    public void setPlan_no(String plan_no) {
        this.plan_no = plan_no;
    }

    public String getSum_up() {
        return sum_up;
    }

    public void setSum_up(String sum_up) {
        this.sum_up = sum_up;
    }

    public String getBusiness_amt() {
        return business_amt;
    }

    public void setBusiness_amt(String business_amt) {
        this.business_amt = business_amt;
    }

    public String getWork_plan() {
        return work_plan;
    }

    public void setWork_plan(String work_plan) {
        this.work_plan = work_plan;
    }

    public String getLately_follow_date() {
        return lately_follow_date;
    }

    public void setLately_follow_date(String lately_follow_date) {
        this.lately_follow_date = lately_follow_date;
    }

    public String getStage_id() {
        return stage_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getIs_submit() {
        return is_submit;
    }

    public void setIs_submit(String is_submit) {
        this.is_submit = is_submit;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    /**
     * Shares the name isSelect with the field; Java allows this because methods and fields have
     * separate namespaces.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select, so the field can be assigned without this.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getProcess_name() {
        return process_name;
    }

    public void setProcess_name(String process_name) {
        this.process_name = process_name;
    }

    public String getPart_description() {
        return part_description;
    }

    public void setPart_description(String part_description) {
        this.part_description = part_description;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }


    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    /**
     * Dates such as pre_fixture_date, find_date and lately_follow_date are unparsed Strings, so no
     * format is enforced when they are set.
     */
    public String getPre_fixture_date() {
        return pre_fixture_date;
    }

    public void setPre_fixture_date(String pre_fixture_date) {
        this.pre_fixture_date = pre_fixture_date;
    }

    public String getBusiness_atm() {
        return business_atm;
    }

    public void setBusiness_atm(String business_atm) {
        this.business_atm = business_atm;
    }

    public String getFind_date() {
        return find_date;
    }

    public void setFind_date(String find_date) {
        this.find_date = find_date;
    }

    public String getBusiness_detail() {
        return business_detail;
    }

    public void setBusiness_detail(String business_detail) {
        this.business_detail = business_detail;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getSalesdept() {
        return salesdept;
    }

    public void setSalesdept(String salesdept) {
        this.salesdept = salesdept;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is a free String; no set of allowed values is checked here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getBusiness_source() {
        return business_source;
    }

    public void setBusiness_source(String business_source) {
        this.business_source = business_source;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    /**
     * Reads cust_stage, which is declared near the end of the class; Java lets a method use a
     * field declared after it.
     */
    public String getCust_stage() {
        return cust_stage;
    }

    public void setCust_stage(String cust_stage) {
        this.cust_stage = cust_stage;
    }

    public String getCreate_man() {
        return create_man;
    }

    public void setCreate_man(String create_man) {
        this.create_man = create_man;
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

    public String getEdit_man() {
        return edit_man;
    }

    public void setEdit_man(String edit_man) {
        this.edit_man = edit_man;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSale_cue_id() {
        return sale_cue_id;
    }

    public void setSale_cue_id(String sale_cue_id) {
        this.sale_cue_id = sale_cue_id;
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

    /**
     * create_name and create_man are distinct fields, as are edit_name and edit_man, and each is
     * set independently.
     */
    public String getCreate_name() {
        return create_name;
    }

    public void setCreate_name(String create_name) {
        this.create_name = create_name;
    }

    public String getEdit_name() {
        return edit_name;
    }

    public void setEdit_name(String edit_name) {
        this.edit_name = edit_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /**
     * create_name, create_time, create_man, edit_man and cust_stage sit after the accessors that
     * use them; their position does not change behavior, and all start null.
     */
    private String create_name;
    private String create_time;
    private String create_man;
    private String edit_man;
    private String cust_stage;

}
