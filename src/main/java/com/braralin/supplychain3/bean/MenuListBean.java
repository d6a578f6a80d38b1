/*
 * Pairs a group title with its tiles. The list reference is stored and returned as given, so
 * changes made through getList alter this group.
 */
package com.braralin.supplychain3.bean;

import java.util.List;

/**
 * A titled group of menu tiles.
 */
public class MenuListBean {
    private String menuType;
    private List<MenuBean> list;

    public MenuListBean(String menuType, List<MenuBean> list) {
        this.menuType = menuType;
        this.list = list;
    }

    public List<MenuBean> getList() {
        return list;
    }

    public String getMenuType() {
        return menuType;
    }
}
