/*
 * Overrides every NameValue accessor to read and write its own name and value fields, so the
 * superclass fields stay unset through these methods.
 */
package com.fentanex.er.model;

public class SimpleNameValue extends NameValue {
    private String name;
    private String value;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
