package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * One choice of the gender list: id "0" or "1" and its label.
 */
public class GenderBean implements Serializable {
    private String genderId;
    private String genderName;

    public GenderBean(String genderId, String genderName) {
        this.genderId = genderId;
        this.genderName = genderName;
    }

    public String getGenderId() {
        return genderId;
    }

    public String getGenderName() {
        return genderName;
    }
}
