/*
 * An immutable value for one tile: the constructor sets all three fields and only getters follow.
 */
package com.braralin.supplychain3.bean;

/**
 * One menu tile: icon, label and label colour (resource ids).
 */
public class MenuBean {
    private int iconResId;
    private String desc;
    private int descColor;

    /**
     * With no setters, a tile changes only by building a new MenuBean.
     */
    public MenuBean(int iconResId, String desc, int descColor) {
        this.iconResId = iconResId;
        this.desc = desc;
        this.descColor = descColor;
    }

    public String getDesc() {
        return desc;
    }

    public int getDescColor() {
        return descColor;
    }

    public int getIconResId() {
        return iconResId;
    }
}
