// Stand-in for SwipeToLoadLayout's refresh listener (the library is an AAR not to be had here).
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
