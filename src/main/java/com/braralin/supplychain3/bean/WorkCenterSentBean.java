/*
 * Holds one function entry's id, name, type, module id, sort value and valid flag as strings,
 * filled either from six explicit values or by copying five of them out of a FunBean.
 */
package com.braralin.supplychain3.bean;

public class WorkCenterSentBean {
    private String fun_id;
    private String fun_name;
    private String mod_id;
    private String psort;
    private String valid_flag;
    private String fun_type;


    /**
     * The parameter order puts fun_type third, unlike the field order, and every parameter is a
     * String, so swapped arguments compile and land in the wrong fields.
     */
    public WorkCenterSentBean(String fun_id, String fun_name, String fun_type, String mod_id, String psort, String valid_flag) {
        this.fun_id = fun_id;
        this.fun_name = fun_name;
        this.fun_type = fun_type;
        this.mod_id = mod_id;
        this.psort = psort;
        this.valid_flag = valid_flag;
    }

    /**
     * Copies five values from the given bean, but not fun_type, which stays null until setFun_type
     * is called; a null funBean throws NullPointerException on the first getter call.
     */
    public WorkCenterSentBean(FunBean funBean) {
        this.fun_id = funBean.getFun_id();
        this.fun_name = funBean.getFun_name();
        this.mod_id = funBean.getMod_id();
        this.psort = funBean.getPsort();
        this.valid_flag = funBean.getValid_flag();
    }

    public String getFun_id() {
        return fun_id;
    }

    public void setFun_id(String fun_id) {
        this.fun_id = fun_id;
    }

    public String getFun_type() {
        return fun_type;
    }

    public void setFun_type(String fun_type) {
        this.fun_type = fun_type;
    }

    public String getFun_name() {
        return fun_name;
    }

    public void setFun_name(String fun_name) {
        this.fun_name = fun_name;
    }

    public String getMod_id() {
        return mod_id;
    }

    public void setMod_id(String mod_id) {
        this.mod_id = mod_id;
    }

    public String getPsort() {
        return psort;
    }

    public void setPsort(String psort) {
        this.psort = psort;
    }

    public String getValid_flag() {
        return valid_flag;
    }

    public void setValid_flag(String valid_flag) {
        this.valid_flag = valid_flag;
    }
}
