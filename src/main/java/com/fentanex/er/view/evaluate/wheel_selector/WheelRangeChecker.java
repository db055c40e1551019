package com.fentanex.er.view.evaluate.wheel_selector;

/**
 * Tells which item positions of a WheelView are in its visible range.
 */
public interface WheelRangeChecker {
    /**
     * @param index adapter position, which may be negative or past the end on a cyclic wheel
     * @return true when the item at this position is to be shown
     */
    boolean isInRange(int index);
}
