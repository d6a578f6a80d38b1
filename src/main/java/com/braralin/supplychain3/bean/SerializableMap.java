/*
 * Wraps a String-to-PartBean map in a Serializable holder; the map is stored and returned by
 * reference.
 */
package com.braralin.supplychain3.bean;

import java.io.Serializable;
import java.util.Map;

public class SerializableMap implements Serializable {

    private Map<String, PartBean> map;

    public Map<String, PartBean> getMap() {
        return map;
    }

    public void setMap(Map<String, PartBean> map) {
        this.map = map;
    }
}
