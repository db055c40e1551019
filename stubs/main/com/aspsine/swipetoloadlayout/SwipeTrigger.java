// Replacement of com.aspsine.swipetoloadlayout.SwipeTrigger (SwipeToLoadLayout): the steps of a swipe
// that SwipeToLoadLayout reports to its header and footer views.
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
