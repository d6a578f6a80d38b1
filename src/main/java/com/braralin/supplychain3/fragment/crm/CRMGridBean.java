/*
 * Holds one grid cell's drawable resource id and label, which CRMGridAdapter reads when binding a
 * cell.
 */
package com.braralin.supplychain3.fragment.crm;

public class CRMGridBean {

    /**
     * Passed directly to ImageView.setImageResource.
     */
    private int iconResId;
    private String iconDesc;

    public CRMGridBean(int iconResId, String iconDesc){
        this.iconResId = iconResId;
        this.iconDesc = iconDesc;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getIconDesc() {
        return iconDesc;
    }

    public void setIconDesc(String iconDesc) {
        this.iconDesc = iconDesc;
    }

}
