/*
 * Tests when MainActivity offers the comment dialog and what its two buttons store in AppSettings.
 * Each test starts from reset settings. start() builds the activity and polls the looper until the
 * check has answered, and idleUntil waits for a settings value that is written after a click.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.common.dialog.impl.CommentGuideDialog;
import com.alvorio.wifipassword.modulemain.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommentGuideTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test so that settings written by one test do not reach the next.
        SettingsStoreTest.restart();
    }

    /** Starts MainActivity and lets its comment check answer; returns the comment dialog, if any. */
    static Dialog start() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Fifty rounds of a 20 ms sleep then idle, about 1 s, give the check time to answer and
        // post the dialog.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns the first comment dialog that is still showing and ignores all other dialogs.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CommentGuideDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        // Polls up to 100 times, about 2 s, and fails the test if the condition never holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void noPromptWithoutShowTimeOrOnceCommented() throws Exception {
        // With no show time stored there is no prompt; with a past show time but already commented
        // there is none either.
        assertNull(start());
        // A show time of -1000 ms is in the past, so the prompt is due.
        AppSettings.setLastShowTime(-1000L);
        AppSettings.setHasCommented(true);
        assertNull(start());
    }

    @Test
    public void laterPutsThePromptOffFourteenDays() throws Exception {
        AppSettings.setLastShowTime(-1000L);
        Dialog dialog = start();
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        // At least 13 days ahead leaves a margin below the fourteen-day delay for the time the
        // test itself takes.
        long due = System.currentTimeMillis() + 13 * 86400000L;
        idleUntil(() -> AppSettings.getLastShowTime() > due);
        assertFalse(AppSettings.hasCommented());
        // With the show time now in the future, the next start shows nothing.
        assertNull(start());
    }

    @Test
    public void goMarksCommentedAndOpensTheMarket() throws Exception {
        AppSettings.setLastShowTime(-1000L);
        Dialog dialog = start();
        dialog.findViewById(R.id.btn_go).performClick();
        assertFalse(dialog.isShowing());
        // Go opens the app's market page through a started activity.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.alvorio.wifipassword", market.getDataString());
        // hasCommented is polled rather than read once, because it may be set after the click
        // returns.
        idleUntil(AppSettings::hasCommented);
    }
}
