/*
 * A Serializable pair fixed at construction. id has no getter, so only name can be read back.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * 发货扫描的一项设置：编号和名称
 */
public class ScanSettingBean implements Serializable {
    private String id;
    private String name;

    public ScanSettingBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
