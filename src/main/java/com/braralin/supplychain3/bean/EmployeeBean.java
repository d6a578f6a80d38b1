/*
 * Holds one employee record with settable fields and feeds the department picker through
 * DeepSelectorBean, which gets employee_id as the id and name as the label. The same employee_id
 * is the field marked @BasicDataId, so the record id and the picker id are always equal.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.utils.annotation.BasicDataId;

/**
 * Employee. In the department picker it is a selectable node: employee_id is its id, name its name.
 */
public class EmployeeBean extends DeepSelectorBean {
    @BasicDataId
    private String employee_id;
    /**
     * A string, not a boolean, so it is compared as text.
     */
    private String active;
    private String adress;
    private String city;
    private String cult_degree;
    /**
     * dept_id and dept_name are set independently; setDept_id does not update dept_name, so a
     * caller changing one should set the other too.
     */
    private String dept_id;
    private String dept_name;
    private String district;
    /**
     * Getter only: this value is read as received and cannot be set through the bean.
     */
    private String isHasUserID;
    private String mob;
    private String name;
    private String province;
    private String school;
    private String sex;
    private String sheng_address;
    private String sheng_no;

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCult_degree() {
        return cult_degree;
    }

    public void setCult_degree(String cult_degree) {
        this.cult_degree = cult_degree;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getIsHasUserID() {
        return isHasUserID;
    }

    public String getMob() {
        return mob;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSheng_address() {
        return sheng_address;
    }

    public void setSheng_address(String sheng_address) {
        this.sheng_address = sheng_address;
    }

    public String getSheng_no() {
        return sheng_no;
    }

    public void setSheng_no(String sheng_no) {
        this.sheng_no = sheng_no;
    }

    /**
     * Returns employee_id itself, so changing or clearing it changes the picker's id too.
     */
    @Override
    public String getDeepSelectorId() {
        return employee_id;
    }

    /**
     * The picker label is name, the same value getName returns; an employee with no name shows a
     * null label.
     */
    @Override
    public String getDeepSelectorName() {
        return name;
    }
}
