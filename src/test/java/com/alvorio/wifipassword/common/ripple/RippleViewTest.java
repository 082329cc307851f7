/*
 * Checks RippleView's touch handling and drawing. A press held past the long-press timeout fires
 * only the long-click listener, and only when the finger is lifted. The draws after that paint one
 * circle per frame, centred on the touch point, with the radius growing to the view's width.
 */
package com.alvorio.wifipassword.common.ripple;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class RippleViewTest {

    @Test
    public void longPressStartsRippleAtTouchPointAndLongClicksOnUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view has no attributes; the 200x100 layout params set the width that the last
        // circle's radius reaches.
        RippleView view = new RippleView(activity, null);
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 100));
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder clicks = new StringBuilder();
        view.setOnClickListener(v -> clicks.append("click "));
        // append returns the builder, which is never null, so the listener always reports the long
        // click as handled.
        view.setOnLongClickListener(v -> clicks.append("long ") != null);

        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 40, 0));
        // Moving the clock 100 ms past the long-press timeout lets the pending long-press check
        // run while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Nothing fires before the finger is lifted.
        assertEquals("", clicks.toString());
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 50, 40, 0));
        assertEquals("long ", clicks.toString());

        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        ShadowCanvas shadow = Shadow.extract(canvas);
        // Forty-two draws: frames 1 to 41 each paint a circle and the 42nd paints none.
        for (int i = 0; i < 42; i++) {
            view.draw(canvas);
        }
        // One circle per frame from the touch point, growing to the view's width, then none.
        assertEquals(41, shadow.getCirclePaintHistoryCount());
        // Index 40 is the 41st and last circle, so it sits at the touch point (50, 40) with a
        // radius equal to the full 200 px width.
        assertEquals(50f, shadow.getDrawnCircle(40).centerX, 0f);
        assertEquals(40f, shadow.getDrawnCircle(40).centerY, 0f);
        assertEquals(200f, shadow.getDrawnCircle(40).radius, 0f);
    }
}
