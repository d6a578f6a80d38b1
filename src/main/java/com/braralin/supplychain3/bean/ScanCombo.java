/*
 * An immutable segment: the constructor fixes type, value and name, and only type and value have
 * getters, so name cannot be read back.
 */
package com.braralin.supplychain3.bean;

/**
 * 组合条码按公式拆分后的一段：字段类型、值、字段名称
 */
public class ScanCombo {
    private String type;
    private String value;
    private String name;

    public ScanCombo(String type, String value, String name) {
        this.type = type;
        this.value = value;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
