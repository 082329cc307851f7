// Stand-in for aakira's ExpandableLinearLayout (an AAR not to be had here): a LinearLayout that is
// shown when expanded and gone when collapsed.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {
    private boolean expanded;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(false);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // The library changes its height, animated on toggle; this stub only flips visibility at
        // once.
        setVisibility(expanded ? VISIBLE : GONE);
    }

    /** Toggles between expanded and collapsed. */
    public void toggle() {
        setExpanded(!expanded);
    }
}
