/*
 * Describes one parameter node that can form a tree: each instance holds its own parameter
 * metadata plus two lists of further ParaValueBean instances, ParaList and Children. Through the
 * DeepSelectorBean overrides it offers a selector id and name, where _isDirectory picks which code
 * field becomes the id and description supplies the name. Apart from those two overrides, every
 * member just stores and returns a value, without validation or copying.
 */
package com.braralin.supplychain3.bean;

import com.braralin.supplychain3.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class ParaValueBean extends DeepSelectorBean implements Serializable {
    /**
     * Declared as Object, like para_length, so it can hold any value; readers must check the
     * runtime type before casting.
     */
    private Object ob_rows_use;
    private int ID;
    /**
     * Drives getDeepSelectorId: true selects para_code, and false, the default, selects para_id.
     */
    private boolean _isDirectory;
    private String data_type;
    private String data_id;
    private String para_group_id;
    private String para_id;
    private String effect_range;
    private String value_type;
    private String input_type;
    private String is_filter;
    /**
     * Typed as Object; nothing here converts it to a number, so a caller that needs one must check
     * the type and convert.
     */
    private Object para_length;
    private String description;
    /**
     * para_values and para_desc are kept but not used by the selector overrides here, whereas
     * ParaValue2Bean builds its id and name from them.
     */
    private String para_values;
    private String para_desc;
    private String No_Key;


    private String add_position;
    private String add_to_fit_length;
    private String if_doc;
    private String para_code;
    private String para_code_name;
    private String para_option;
    /**
     * Flags such as is_filter, if_doc, required and allow_editing are strings, not booleans, and
     * nothing here limits their values.
     */
    private String required;
    private String if_up;
    private int web_ver;
    private int erp_ver;

    /**
     * Because the getter is named is_isDirectory, bean introspection reports the property as
     * _isDirectory.
     */
    public boolean is_isDirectory() {
        return _isDirectory;
    }

    public void set_isDirectory(boolean _isDirectory) {
        this._isDirectory = _isDirectory;
    }

    /**
     * Both lists hold nested ParaValueBean instances, which gives the recursive shape; they are
     * null until set, and nothing links ParaList to Children.
     */
    private List<ParaValueBean> ParaList;
    private List<ParaValueBean> Children;


    public List<ParaValueBean> getParaList() {
        return ParaList;
    }

    public void setParaList(List<ParaValueBean> paraList) {
        ParaList = paraList;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean.
     */
    public List<ParaValueBean> getChildren() {
        return Children;
    }

    public void setChildren(List<ParaValueBean> children) {
        Children = children;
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


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getEffect_range() {
        return effect_range;
    }

    public void setEffect_range(String effect_range) {
        this.effect_range = effect_range;
    }

    public String getValue_type() {
        return value_type;
    }

    public void setValue_type(String value_type) {
        this.value_type = value_type;
    }

    public String getInput_type() {
        return input_type;
    }

    public void setInput_type(String input_type) {
        this.input_type = input_type;
    }

    public String getIf_doc() {
        return if_doc;
    }

    public void setIf_doc(String if_doc) {
        this.if_doc = if_doc;
    }

    public String getPara_code() {
        return para_code;
    }

    public void setPara_code(String para_code) {
        this.para_code = para_code;
    }

    public String getPara_code_name() {
        return para_code_name;
    }

    public void setPara_code_name(String para_code_name) {
        this.para_code_name = para_code_name;
    }

    public String getPara_option() {
        return para_option;
    }

    public void setPara_option(String para_option) {
        this.para_option = para_option;
    }

    public Object getPara_length() {
        return para_length;
    }

    public void setPara_length(Object para_length) {
        this.para_length = para_length;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getAllow_editing() {
        return allow_editing;
    }

    public void setAllow_editing(String allow_editing) {
        this.allow_editing = allow_editing;
    }

    public String getAdd_to_fit_length() {
        return add_to_fit_length;
    }

    public void setAdd_to_fit_length(String add_to_fit_length) {
        this.add_to_fit_length = add_to_fit_length;
    }

    public String getAdd_position() {
        return add_position;
    }

    public void setAdd_position(String add_position) {
        this.add_position = add_position;
    }

    public Object getOb_rows_use() {
        return ob_rows_use;
    }

    public void setOb_rows_use(Object ob_rows_use) {
        this.ob_rows_use = ob_rows_use;
    }

    /**
     * Declared after its accessors; Java lets method bodies use a field declared later in the
     * class, so the order has no effect.
     */
    private String allow_editing;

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

    public String getIs_filter() {
        return is_filter;
    }

    public void setIs_filter(String is_filter) {
        this.is_filter = is_filter;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * A single para_value, distinct from the para_values field above; each has its own accessors.
     */
    private String para_value;


    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }


    public String getPara_group_id() {
        return para_group_id;
    }

    public void setPara_group_id(String para_group_id) {
        this.para_group_id = para_group_id;
    }

    public String getPara_id() {
        return para_id;
    }

    public void setPara_id(String para_id) {
        this.para_id = para_id;
    }

    public String getPara_value() {
        return para_value;
    }

    public void setPara_value(String para_value) {
        this.para_value = para_value;
    }

    /**
     * Four display-description strings, set and read independently of description, which alone
     * feeds getDeepSelectorName.
     */
    private String para_description;
    private String para_group_description;
    private String data_type_description;
    private String para_group_value_description;

    public String getPara_description() {
        return para_description;
    }

    public void setPara_description(String para_description) {
        this.para_description = para_description;
    }

    public String getPara_group_description() {
        return para_group_description;
    }

    public void setPara_group_description(String para_group_description) {
        this.para_group_description = para_group_description;
    }

    public String getData_type_description() {
        return data_type_description;
    }

    public void setData_type_description(String data_type_description) {
        this.data_type_description = data_type_description;
    }

    public String getPara_group_value_description() {
        return para_group_value_description;
    }

    public void setPara_group_value_description(String para_group_value_description) {
        this.para_group_value_description = para_group_value_description;
    }

    // Directory nodes are identified by para_code, leaf nodes by para_id
    @Override
    public String getDeepSelectorId() {
        // Example: with _isDirectory true, para_code "P01" and para_id "7", the id comes from
        // "P01"; with it false, the id comes from "7". Either value passes through
        // StringUtil.ifNullToStr first.
        return _isDirectory ? StringUtil.ifNullToStr(this.para_code) : StringUtil.ifNullToStr(this.para_id);
    }

    @Override
    public String getDeepSelectorName() {
        // The name comes from description, not para_desc or para_description, and has no null
        // handling.
        return this.description;
    }
}
