/*
 * The two constructors fill different halves. The first sets position, name and type and leaves
 * value null. The second sets type and value, leaving position at 0 and name null.
 */
package com.braralin.supplychain3.bean;

/**
 * 扫描输入框的标记：位置、名称、字段类型；暂存时只保存类型和值
 */
public class ScanTag {
    private int position;
    private String name;
    private String type;
    private String value;

    public ScanTag(int position, String name, String type) {
        this.position = position;
        this.name = name;
        this.type = type;
    }

    public ScanTag(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
