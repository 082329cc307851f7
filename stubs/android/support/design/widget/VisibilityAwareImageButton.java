// Stand-in for the design support library's VisibilityAwareImageButton (an AAR not to be had here):
// an ImageButton whose visibility the FAB code sets through internalSetVisibility.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The library class also routes setVisibility through internalSetVisibility; this stub does not.
 */
public class VisibilityAwareImageButton extends ImageButton {

    public VisibilityAwareImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** fromUser tells whether the user asked for the change; this stand-in keeps no record of it. */
    public final void internalSetVisibility(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
    }
}
