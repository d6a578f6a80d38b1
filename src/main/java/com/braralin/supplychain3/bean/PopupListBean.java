package com.braralin.supplychain3.bean;

/**
 * Entry of a popup list: a label alone, or a remembered login (user id, name and password).
 */
public class PopupListBean {
    private String id;
    private String name;
    private String pwd;

    public PopupListBean(String name) {
        this.name = name;
    }

    public PopupListBean(String id, String name, String pwd) {
        this.id = id;
        this.name = name;
        this.pwd = pwd;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPwd() {
        return pwd;
    }
}
