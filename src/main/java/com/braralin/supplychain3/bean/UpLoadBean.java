package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * One uploaded file: name and Base64 data going up, ResState, ResMessage and img_url coming back.
 */
public class UpLoadBean implements Serializable {
    private String img_url;
    private String ResMessage;
    private int ResState;
    private String data;
    private String name;

    public String getImg_url() {
        return img_url;
    }

    public String getResMessage() {
        return ResMessage;
    }

    public int getResState() {
        return ResState;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }
}
