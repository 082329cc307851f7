// Stand-in for aspsine's SwipeToLoadLayout (an AAR not to be had here): a layout holding
// swipe_target whose pull-to-refresh is started by setRefreshing(true).
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener refreshListener;
    private boolean refreshEnabled = true;
    private boolean refreshing;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    /** true starts a refresh (when enabled and not already running); false ends it. */
    public void setRefreshing(boolean refresh) {
        if (!refresh) {
            refreshing = false;
            return;
        }
        if (refreshEnabled && !refreshing) {
            refreshing = true;
            if (refreshListener != null) {
                // The listener runs at once on the calling thread, whereas the library first
                // animates its header into the refreshing position.
                refreshListener.onRefresh();
            }
        }
    }

    /** Whether a refresh is running. */
    public boolean isRefreshing() {
        return refreshing;
    }
}
