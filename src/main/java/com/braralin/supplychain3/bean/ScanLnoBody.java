/*
 * Implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapters call
 * getItemType to choose the row layout for each field.
 */
package com.braralin.supplychain3.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 批号明细的一个字段：名称、值；itemType 0 只读，1 可编辑，2 可选择
 */
public class ScanLnoBody implements MultiItemEntity {
    private String field;
    private String name;
    private String fieldValue;
    /**
     * field, name and itemType are fixed in the constructor. Only fieldValue can change
     * afterwards, through setFieldValue.
     */
    private int itemType;

    public ScanLnoBody(String field, String name, String fieldValue, int itemType) {
        this.field = field;
        this.name = name;
        this.fieldValue = fieldValue;
        this.itemType = itemType;
    }

    public String getField() {
        return field;
    }

    public String getName() {
        return name;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
