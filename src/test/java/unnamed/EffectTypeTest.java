/*
 * Checks that showing KingRootDialog runs its entrance animation: a zoom that reaches full scale
 * first and a longer fade, both stepped by the test clock in 10 ms frames.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alvorio.wifipassword.common.dialog.impl.KingRootDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class EffectTypeTest {

    private static void idle(long ms) { // in steps: a paused Choreographer gives one frame per step
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void dialogShowRunsModalInWithItsDuration() {
        ShadowChoreographer.setPaused(true); // frames only as the test's clock moves
        KingRootDialog dialog = new KingRootDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        // The dialog's root view carries the scale and alpha that the animation changes.
        View view = KingRootDialog.getDialogView(dialog);
        // The show listener sets 150 ms: the zoom has ended, the fade (x1.5) not yet.
        idle(250);
        assertEquals(1f, view.getScaleX(), 0f);
        assertTrue(view.getAlpha() < 1f);
        idle(100);
        // So the fade ends between 250 and 350 ms after show(), and a delta of 0 demands exactly
        // 1.
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
