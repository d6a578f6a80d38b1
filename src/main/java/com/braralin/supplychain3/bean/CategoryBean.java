package com.braralin.supplychain3.bean;

import java.io.Serializable;

/**
 * Node of a category tree. Subclasses copy their own code and name into id and name (setIdAndName),
 * which the category picker shows and passes on.
 */
public class CategoryBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
