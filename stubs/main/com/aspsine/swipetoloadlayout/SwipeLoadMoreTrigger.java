// Replacement of com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger (SwipeToLoadLayout):
// implemented by the footer view, told when loading more starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
