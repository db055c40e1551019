/*
 * Keeps one wheel option's id and title in mutable fields; the two getters serve WheelOption, and
 * Serializable allows Java serialization of the item.
 */
package com.fentanex.er.view.evaluate.wheel_selector;

import java.io.Serializable;

/**
 * Plain WheelOption made of an id and a title.
 */
public class WheelItem implements WheelOption, Serializable {

    private String id;
    private String title;

    /**
     * Neither value is checked, so a null id or title is stored as given.
     */
    public WheelItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
