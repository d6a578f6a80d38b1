// Stand-in for ksoap2-android's org.ksoap2.serialization.PropertyInfo (not served by the registry).
package org.ksoap2.serialization;

/**
 * Keeps only name, type and value, without ksoap2's namespace field.
 */
public class PropertyInfo {
    public static final Class STRING_CLASS = String.class;

    public String name;
    public Object type;
    private Object value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
