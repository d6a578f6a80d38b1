/*
 * Holds one setting record as strings: identifiers, transaction type, module, a description, a
 * parameter name and its value, display and sort fields, plus an isGone flag. Each accessor stores
 * or returns its field as it is, except getParameter_value, which turns a null or empty value into
 * an empty string. The class is Serializable, and every field it holds is a String or a boolean.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SettingBean implements Serializable {

    /**
     * ID is a String here, unlike the int ID in SerialNoListBean's rows.
     */
    private String ID;
    private String trans_id;
    private String trans_type;
    private String description;
    private String parameter_value;
    private String type;
    private String module;
    private String write_type;
    private String belong_class;
    private String column;
    private String type_name;
    private String fun_id;
    private String web_type_id;
    private String parameter;
    private String remark;
    /**
     * sortValue is text, so ordering by it compares characters: "10" sorts before "2".
     */
    private String sortValue;
    /**
     * Defaults to false. The getter is isGone and the setter is setGone, following boolean
     * property naming.
     */
    private boolean isGone;

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public boolean isGone() {
        return isGone;
    }

    public void setGone(boolean gone) {
        isGone = gone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getWeb_type_id() {
        return web_type_id;
    }

    public void setWeb_type_id(String web_type_id) {
        this.web_type_id = web_type_id;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    public String getSortValue() {
        return sortValue;
    }

    public void setSortValue(String sortValue) {
        this.sortValue = sortValue;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFun_id() {
        return fun_id;
    }

    public void setFun_id(String fun_id) {
        this.fun_id = fun_id;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length String, so a field never set or
     * set to null reads back as "", while the other getters here return null in that case. A value
     * of " " is not empty and comes back unchanged.
     */
    public String getParameter_value() {
        return TextUtils.isEmpty(parameter_value) ? "" : parameter_value;
    }

    /**
     * Stores null as given; only the getter replaces it with the empty string.
     */
    public void setParameter_value(String parameter_value) {
        this.parameter_value = parameter_value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWrite_type() {
        return write_type;
    }

    public void setWrite_type(String write_type) {
        this.write_type = write_type;
    }

    public String getBelong_class() {
        return belong_class;
    }

    public void setBelong_class(String belong_class) {
        this.belong_class = belong_class;
    }
}
