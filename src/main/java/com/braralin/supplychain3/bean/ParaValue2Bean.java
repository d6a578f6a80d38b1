/*
 * A flat parameter-value record that meets the DeepSelectorBean contract by reporting para_values
 * as its selector id and para_desc as its selector name. The same para_values field carries the
 * @BasicDataId tag, so the tagged id and the selector id are always one value. Every other member
 * just stores and returns a value.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.utils.annotation.BasicDataId;

import java.io.Serializable;

public class ParaValue2Bean extends DeepSelectorBean implements Serializable {
    private int ID;
    private String data_type;
    private String para_group_id;
    private String data_id;
    private String para_id;
    private String para_value;

    /**
     * This tagged field is also what getDeepSelectorId returns, so moving the tag or changing that
     * getter alone would split the two ids.
     */
    @BasicDataId
    private String para_values;//	所选择配置
    private String para_desc;//	所选择配置名称
    private String No_Key;
    private String if_up;//	上传标记
    /**
     * Both version counters are ints that default to 0, and nothing here compares or increments
     * them.
     */
    private int web_ver;//	web 记录版本号
    private int erp_ver;//	erp 记录版本号

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getData_type() {
        return data_type;
    }

    public String getPara_group_id() {
        return para_group_id;
    }

    public String getPara_value() {
        return para_value;
    }

    public void setPara_value(String para_value) {
        this.para_value = para_value;
    }

    public void setPara_group_id(String para_group_id) {
        this.para_group_id = para_group_id;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPara_id() {
        return para_id;
    }

    public void setPara_id(String para_id) {
        this.para_id = para_id;
    }


    public String getPara_values() {
        return para_values;
    }

    public void setPara_values(String para_values) {
        this.para_values = para_values;
    }

    public String getPara_desc() {
        return para_desc;
    }

    public void setPara_desc(String para_desc) {
        this.para_desc = para_desc;
    }

    public String getNo_Key() {
        return No_Key;
    }

    public void setNo_Key(String no_Key) {
        No_Key = no_Key;
    }

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }

    public int getWeb_ver() {
        return web_ver;
    }

    public void setWeb_ver(int web_ver) {
        this.web_ver = web_ver;
    }

    public int getErp_ver() {
        return erp_ver;
    }

    public void setErp_ver(int erp_ver) {
        this.erp_ver = erp_ver;
    }

    @Override
    public String getDeepSelectorId() {
        // Returned as is, with no null handling, unlike ParaValueBean, so an unset para_values
        // yields null.
        return para_values;
    }

    @Override
    public String getDeepSelectorName() {
        // The name comes from para_desc and is null when unset.
        return para_desc;
    }
}
