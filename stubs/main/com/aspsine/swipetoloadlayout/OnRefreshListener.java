// Replacement of com.aspsine.swipetoloadlayout.OnRefreshListener (SwipeToLoadLayout): the listener
// told when the list is to be refreshed.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
