package com.braralin.supplychain3.base.basic;

import java.io.Serializable;

/**
 * A basic-data record (customer type, part, merchant, ...) that list screens can mark as picked.
 */
public class BasicDataBean implements Serializable {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
