package com.fentanex.er.view.evaluate.wheel_selector;

/**
 * Receives the choice confirmed on a WheelSelector.
 */
public interface WheelSelectListener {
    /**
     * @param tag    the tag given to WheelSelector.setItems with the list
     * @param option the option under the wheel's centre line
     */
    void onItemPicked(String tag, WheelOption option);
}
