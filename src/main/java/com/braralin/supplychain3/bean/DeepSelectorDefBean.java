/*
 * Gives the fixed "全部" entry: a TYPE_LIST_1 item with a null id and a constant label.
 */
package com.braralin.supplychain3.bean;

public class DeepSelectorDefBean extends DeepSelectorBean {

    public DeepSelectorDefBean(){
        setType(TYPE_LIST_1);
    }
    @Override
    public String getDeepSelectorId() {
        return null;
    }

    @Override
    public String getDeepSelectorName() {
        return "全部";
    }
}
