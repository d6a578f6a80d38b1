/*
 * Describes one product line with two sets of part and unit fields, an old set and a new set, plus
 * sendPlatform and trans_no. parseJSON fills only trans_no and the old_ fields from a JSON object.
 * The new set and sendPlatform come from the five-argument constructor or the setters. Because the
 * class is Serializable, instances can be written whole with Java serialization.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class NoticeIDProductListBean implements Serializable {

    /**
     * Fixed at 1 so that serialized instances keep the same version ID when fields change. Without
     * it, Java serialization would compute an ID from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String old_part_id;
    private String old_description;
    private String old_specification;
    private String old_unit_name;
    private String old_unit;
    private String part_id;
    private String description;
    private String specification;
    private String unit_name;
    private String unit;
    private String sendPlatform;
    private String trans_no;

    /**
     * Reads the JSON keys part_id, description, specification, unit_name and unit into the old_
     * fields, not the same-named new ones, and reads trans_no into trans_no. optString yields an
     * empty string for a missing key, so a key absent from the input overwrites an earlier value
     * with "". If the text is not valid JSON, the JSONObject constructor throws before any field
     * is assigned; the exception is printed and swallowed, and every field keeps its previous
     * value.
     */
    public void parseJSON(String jsonStr) {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            trans_no = jo.optString("trans_no");
            old_part_id = jo.optString("part_id");
            old_description = jo.optString("description");
            old_specification = jo.optString("specification");
            old_unit_name = jo.optString("unit_name");
            old_unit = jo.optString("unit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NoticeIDProductListBean() {
    }

    /**
     * Sets old and new part_id and unit plus sendPlatform. The description, specification and
     * unit_name fields of both sets, and trans_no, stay null until set.
     */
    public NoticeIDProductListBean(String old_part_id, String part_id, String old_unit, String unit, String sendPlatform) {
        this.old_part_id = old_part_id;
        this.part_id = part_id;
        this.old_unit = old_unit;
        this.unit = unit;
        this.sendPlatform = sendPlatform;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public String getOld_part_id() {
        return old_part_id;
    }

    public void setOld_part_id(String old_part_id) {
        this.old_part_id = old_part_id;
    }

    public String getOld_description() {
        return old_description;
    }

    public void setOld_description(String old_description) {
        this.old_description = old_description;
    }

    public String getOld_specification() {
        return old_specification;
    }

    public void setOld_specification(String old_specification) {
        this.old_specification = old_specification;
    }

    public String getOld_unit_name() {
        return old_unit_name;
    }

    public void setOld_unit_name(String old_unit_name) {
        this.old_unit_name = old_unit_name;
    }

    public String getOld_unit() {
        return old_unit;
    }

    public void setOld_unit(String old_unit) {
        this.old_unit = old_unit;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSendPlatform() {
        return sendPlatform;
    }

    public void setSendPlatform(String sendPlatform) {
        this.sendPlatform = sendPlatform;
    }

}
