/*
 * Reuses the NameValue accessors over its own fields. getName and setName read and write name2,
 * getValue and setValue read and write initial, and alias is an extra field with its own
 * accessors.
 */
package com.fentanex.er.model;

import com.google.gson.annotations.SerializedName;

public class ExtendedNameValue extends NameValue {

    private String name2;
    @SerializedName("initial")
    private String initial;
    private String alias;

    @Override
    public String getName() {
        return name2;
    }

    @Override
    public void setName(String name) {
        this.name2 = name;
    }

    @Override
    public String getValue() {
        return initial;
    }

    @Override
    public void setValue(String value) {
        this.initial = value;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

}
