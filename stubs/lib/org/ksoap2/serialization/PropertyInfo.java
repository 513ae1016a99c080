// Stand-in for org.ksoap2.serialization.PropertyInfo (ksoap2, not served by the Maven registry):
// one named, typed value of a SOAP request or response element.
package org.ksoap2.serialization;

public class PropertyInfo {
    private String name;
    private Object value;
    private Object type;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** The Java class of the value (Integer, Long, String ...); it names the xsi:type written. */
    public void setType(Object type) {
        this.type = type;
    }

    public Object getType() {
        return type;
    }
}
