/*
 * Holds one tab's title and the resource ids of its selected and unselected icons, returned
 * unchanged through the CustomTabEntity getters that the Flyco tab layout reads. The values are
 * set once in the constructor and nothing changes them afterwards.
 */
package com.braralin.supplychain3.finance.main;

import com.flyco.tablayout.listener.CustomTabEntity;

public class FTabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    public FTabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
