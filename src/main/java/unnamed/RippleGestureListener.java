/*
 * Gesture listener for a RippleView: a long press starts the ripple at the touch point and marks
 * the view as long-pressed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.alvorio.wifipassword.common.ripple.RippleView;

public class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RippleView view;

    public RippleGestureListener(RippleView view) {
        this.view = view;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        view.startRipple(e);
        RippleView.setLongPressed(view, true);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }
}
