package com.fentanex.er.view.evaluate.wheel_selector;

/**
 * One choice of a WheelSelector: an id for the program and a title shown on the wheel.
 */
public interface WheelOption {
    String getId();

    String getTitle();
}
