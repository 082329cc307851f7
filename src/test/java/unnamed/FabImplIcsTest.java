/*
 * Checks FabImplIcs's animated hide and show on a laid-out VisibilityAwareImageButton, recording
 * listener calls in events. It also checks that the shadow and border drawables counter-rotate
 * with the button. Time moves only through idle(), so each step of the animation is driven by the
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.VisibilityAwareImageButton;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class FabImplIcsTest {
    /**
     * Holds the listener calls in order, so tests compare whole sequences.
     */
    private final StringBuilder events = new StringBuilder();
    private final FabImpl.ShadowVisibilityListener listener = new FabImpl.ShadowVisibilityListener() {
        public void onShown() { events.append("shown "); }
        public void onHidden() { events.append("hidden "); }
    };
    private VisibilityAwareImageButton button;

    private FabImplIcs laidOutFab() {
        ShadowChoreographer.setPaused(true); // frames only as the test's clock moves
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new VisibilityAwareImageButton(activity, null);
        FabImplIcs fab = new FabImplIcs(button, new ShadowConfig(new ColorDrawable(0xFF00FF00), new ColorDrawable(0)));
        // The button gets a 56×56 layout, and the 20 ms of frames that follow lay it out before
        // any animation starts.
        activity.setContentView(button, new ViewGroup.LayoutParams(56, 56));
        idle(20);
        return fab;
    }

    private static void idle(long ms) { // in steps: a paused Choreographer gives one frame per step
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void hideThenShow() {
        FabImplIcs fab = laidOutFab();
        fab.hide(listener, true);
        idle(50);
        // At 50 ms the hide animation is still running, so the button stays visible.
        assertEquals(View.VISIBLE, button.getVisibility());
        idle(300);
        assertEquals(View.GONE, button.getVisibility());
        // Hiding an already hidden button reports hidden again at once.
        fab.hide(listener, true);
        assertEquals("hidden hidden ", events.toString());

        fab.show(listener, true);
        idle(50);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Show makes the button visible at once, but reports shown only when its animation ends,
        // somewhere between 50 and 350 ms.
        assertEquals("hidden hidden ", events.toString());
        idle(300);
        assertEquals("hidden hidden shown ", events.toString());
        assertEquals(1f, button.getScaleX(), 0f);

        // Before each draw the drawables turn back against the button's rotation.
        button.setRotation(30f);
        button.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(-30f, fab.shadowDrawable.rotation, 0f);
        assertEquals(-30f, fab.borderDrawable.rotation, 0f);
    }

    @Test
    public void showDuringHideCancelsTheHide() {
        FabImplIcs fab = laidOutFab();
        fab.hide(listener, true);
        // The hide is 100 ms into its run when show arrives.
        idle(100);
        fab.show(listener, true);
        idle(400);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(1f, button.getAlpha(), 0f);
        // The cancelled hide never reports hidden, and the button ends fully visible.
        assertEquals("shown ", events.toString());
    }
}
