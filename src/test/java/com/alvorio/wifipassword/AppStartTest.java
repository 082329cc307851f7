/*
 * Checks the startup path in order. The Application is the app's own class and already holds its
 * typeface. The welcome screen's enter button starts MainActivity, and that activity, built from
 * the captured intent, contains the pull-to-refresh layout and its list.
 */
package com.alvorio.wifipassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alvorio.wifipassword.modulemain.activity.MainActivity;
import com.alvorio.wifipassword.moduleother.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its Application and launcher activity to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsFromTheLauncherToTheNearbyWifiPage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WifiPasswordAppication);
        // The typeface must be set before any activity is built.
        assertNotNull(WifiPasswordAppication.fontHolder.typeface);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.btn_guide_enter).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the main-thread work posted during setup before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.swipe_target));
        assertNotNull(main.findViewById(R.id.swipeToLoadLayout));
    }
}
