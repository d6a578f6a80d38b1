/*
 * Holds one numbering setup record as plain fields with a getter and setter each. It computes
 * nothing, so no rule here joins prefix, suffix, last number and the other settings. Three fields
 * are ints and the rest are Strings, so values that look like options are kept as text and given
 * meaning only by code that reads them.
 */
package com.braralin.supplychain3.bean;

public class AutoNumberBean {

    private int ID;
    private String part_id;
    private String auto_numbering;
    private String alpha_prefix;
    private String alpha_suffix;
    /**
     * No range check: a negative value is stored as given, and 0 is also the default before any
     * set.
     */
    private int decimal_places;
    /**
     * This class never advances it on its own; it changes only through setLast_number.
     */
    private int last_number;
    private String add_date;
    /**
     * Kept as an unparsed String, so an invalid pattern is not caught when it is set.
     */
    private String date_format;
    /**
     * add_cust, add_vend, add_no, if_repair_no, add_part and if_up are Strings rather than
     * booleans, so each may be null until set and gets no default text.
     */
    private String add_cust;
    private String add_vend;
    private String add_no;
    private String if_repair_no;
    private String reset_type;
    private String add_part;
    private String code_rule;
    private String if_up;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getAuto_numbering() {
        return auto_numbering;
    }

    public void setAuto_numbering(String auto_numbering) {
        this.auto_numbering = auto_numbering;
    }

    public String getAlpha_prefix() {
        return alpha_prefix;
    }

    public void setAlpha_prefix(String alpha_prefix) {
        this.alpha_prefix = alpha_prefix;
    }

    public String getAlpha_suffix() {
        return alpha_suffix;
    }

    public void setAlpha_suffix(String alpha_suffix) {
        this.alpha_suffix = alpha_suffix;
    }

    public int getDecimal_places() {
        return decimal_places;
    }

    public void setDecimal_places(int decimal_places) {
        this.decimal_places = decimal_places;
    }

    public int getLast_number() {
        return last_number;
    }

    public void setLast_number(int last_number) {
        this.last_number = last_number;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getDate_format() {
        return date_format;
    }

    public void setDate_format(String date_format) {
        this.date_format = date_format;
    }

    public String getAdd_cust() {
        return add_cust;
    }

    public void setAdd_cust(String add_cust) {
        this.add_cust = add_cust;
    }

    public String getAdd_vend() {
        return add_vend;
    }

    public void setAdd_vend(String add_vend) {
        this.add_vend = add_vend;
    }

    public String getAdd_no() {
        return add_no;
    }

    public void setAdd_no(String add_no) {
        this.add_no = add_no;
    }

    public String getIf_repair_no() {
        return if_repair_no;
    }

    public void setIf_repair_no(String if_repair_no) {
        this.if_repair_no = if_repair_no;
    }

    public String getReset_type() {
        return reset_type;
    }

    public void setReset_type(String reset_type) {
        this.reset_type = reset_type;
    }

    public String getAdd_part() {
        return add_part;
    }

    public void setAdd_part(String add_part) {
        this.add_part = add_part;
    }

    public String getCode_rule() {
        return code_rule;
    }

    public void setCode_rule(String code_rule) {
        this.code_rule = code_rule;
    }

    public String getIf_up() {
        return if_up;
    }

    public void setIf_up(String if_up) {
        this.if_up = if_up;
    }
}
