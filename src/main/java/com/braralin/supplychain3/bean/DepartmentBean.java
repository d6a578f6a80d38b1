/*
 * Holds one department record and also acts as a picker node through DeepSelectorBean, whose two
 * overrides give the picker dept_id and description. The counts and the supervisor's and parent's
 * names have getters only, while their id fields are settable, so changing an id does not update
 * the matching name.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.utils.annotation.BasicDataId;

/**
 * Department. In the department picker it is a first-level node: dept_id is its id, description its name.
 */
public class DepartmentBean extends DeepSelectorBean {
    @BasicDataId
    private String dept_id;
    private String address;
    private String city;
    private String description;
    private String district;
    /**
     * Counts are read-only strings; a count of 12 arrives as the text "12" and needs parsing
     * before any arithmetic.
     */
    private String employee_count;
    private String fax;
    private String parent_dept_id;
    private String parent_name;
    private String province;
    private String supervisor;
    private String supervisor_name;
    private String telephone;
    private String user_count;

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getEmployee_count() {
        return employee_count;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getParent_dept_id() {
        return parent_dept_id;
    }

    public void setParent_dept_id(String parent_dept_id) {
        this.parent_dept_id = parent_dept_id;
    }

    public String getParent_name() {
        return parent_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public String getSupervisor_name() {
        return supervisor_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUser_count() {
        return user_count;
    }

    /**
     * Returns dept_id unchanged, so a department without one gives the picker a null id.
     */
    @Override
    public String getDeepSelectorId() {
        return dept_id;
    }

    /**
     * The picker label is description; for dept_id "D01" with description "Sales", the picker
     * shows Sales and passes on D01.
     */
    @Override
    public String getDeepSelectorName() {
        return description;
    }
}
