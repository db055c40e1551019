// Replacement of com.aspsine.swipetoloadlayout.SwipeRefreshTrigger (SwipeToLoadLayout):
// implemented by the header view, told when refreshing starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
