/*
 * Holds a single parameter_value string, given at construction and replaceable through its setter.
 * Declaring this constructor means Java supplies no no-argument constructor.
 */
package com.braralin.supplychain3.bean;

public class SaveFunBean {
    private String parameter_value;

    public SaveFunBean(String parameter_value) {
        this.parameter_value = parameter_value;
    }


    public String getParameter_value() {
        return parameter_value;
    }

    public void setParameter_value(String parameter_value) {
        this.parameter_value = parameter_value;
    }
}
