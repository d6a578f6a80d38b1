/*
 * Models one node of a function tree. Each node carries id, name, module, validity flag, sort key
 * and type strings, and its child list holds further nodes of the same type to any depth. Nothing
 * here creates the child list, so it stays null until setChild is called.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * 工作平台树数据
 */

public class WorkCenterBean {

    private String fun_type;
    private String valid_flag;
    private String psort;
    private String fun_id;
    private String fun_name;
    private String mod_id;
    private List<WorkCenterBean> child;

    public WorkCenterBean() {
    }

    /**
     * The argument order (id, name, module, validity, sort key, type) differs from the field
     * declaration order. Because every argument is a String, swapping two of them still compiles
     * without warning.
     */
    public WorkCenterBean(String fun_id, String fun_name, String mod_id, String valid_flag, String psort, String fun_type) {
        this.fun_id = fun_id;
        this.fun_name = fun_name;
        this.mod_id = mod_id;
        this.valid_flag = valid_flag;
        this.psort = psort;
        this.fun_type = fun_type;
    }

    public String getFun_type() {
        return fun_type;
    }

    /**
     * Maps true to "Module" and false to "WorkPlatform". A null argument picks the String overload
     * instead, since a primitive boolean cannot be null.
     */
    public void setFun_type(boolean isNormal) {
        this.fun_type = isNormal ? "Module" : "WorkPlatform";
    }

    public String getValid_flag() {
        return valid_flag;
    }

    public void setFun_type(String fun_type) {
        this.fun_type = fun_type;
    }

    public void setValid_flag(String valid_flag) {
        this.valid_flag = valid_flag;
    }

    /**
     * psort is a string, so sorting on it as text orders lexicographically; for example, "10"
     * comes before "9".
     */
    public String getPsort() {
        return psort;
    }

    public void setPsort(String psort) {
        this.psort = psort;
    }

    public List<WorkCenterBean> getChild() {
        return child;
    }

    public void setChild(List<WorkCenterBean> child) {
        this.child = child;
    }

    public String getFun_id() {
        return fun_id;
    }

    public void setFun_id(String Fun_ID) {
        this.fun_id = Fun_ID;
    }

    public String getFun_name() {
        return fun_name;
    }

    public void setFun_name(String Fun_Name) {
        this.fun_name = Fun_Name;
    }

    public String getMod_id() {
        return mod_id;
    }

    public void setMod_id(String ModID) {
        this.mod_id = ModID;
    }


}
