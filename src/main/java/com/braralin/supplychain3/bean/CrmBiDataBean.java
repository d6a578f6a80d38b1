package com.braralin.supplychain3.bean;

/**
 * One cell of a CRM report card: a name and a value with its unit, or two values with their units.
 */
public class CrmBiDataBean {

    private String name;
    private String value;
    private String value2;
    private String unit1;
    private String unit2;

    public CrmBiDataBean(String name, String value, String unit1) {
        this(name, value, "", unit1, "");
    }

    public CrmBiDataBean(String name, String value, String value2, String unit1, String unit2) {
        this.name = name;
        this.value = value;
        this.value2 = value2;
        this.unit1 = unit1;
        this.unit2 = unit2;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getValue2() {
        return value2;
    }

    public String getUnit1() {
        return unit1;
    }

    public String getUnit2() {
        return unit2;
    }
}
