package com.fentanex.er.view.evaluate.wheel_selector;

/**
 * Plain WheelOption made of an id and a title.
 */
public class WheelItem implements WheelOption {

    private String id;
    private String title;

    public WheelItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
