// Replacement of com.aspsine.swipetoloadlayout.OnLoadMoreListener (SwipeToLoadLayout): the listener
// told when the next page is to be loaded.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
