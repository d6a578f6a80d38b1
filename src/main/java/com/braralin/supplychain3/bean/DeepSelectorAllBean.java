/*
 * Supplies a selector item whose label comes from deep_Name and whose id is always null, with the
 * item type fixed at construction by either constructor.
 */
package com.braralin.supplychain3.bean;

public class DeepSelectorAllBean extends DeepSelectorBean {

    private String deep_Name;

    /**
     * This constructor leaves deep_Name null, so getDeepSelectorName returns null until
     * setDeep_Name runs.
     */
    public DeepSelectorAllBean(int type) {
        setType(type);
    }

    public DeepSelectorAllBean(int type, String deep_Name) {
        setType(type);
        this.deep_Name = deep_Name;
    }

    public String getDeep_Name() {
        return deep_Name;
    }

    public void setDeep_Name(String deep_Name) {
        this.deep_Name = deep_Name;
    }

    @Override
    public String getDeepSelectorId() {
        return null;
    }

    @Override
    public String getDeepSelectorName() {
        return deep_Name;
    }
}
