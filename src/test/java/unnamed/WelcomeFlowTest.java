/*
 * Drives WelcomeActivity under Robolectric and checks where it sends the user. A first run waits
 * on a guide screen until its enter button is clicked, and later runs go straight to MainActivity.
 * Once the splash image from the saved config is cached, the splash shows for cTimeout seconds, or
 * a tap opens its link. launch builds each activity, and assertWentToMain checks that the next
 * started intent is MainActivity and that the activity is finishing.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.modulemain.activity.MainActivity;
import com.alvorio.wifipassword.moduleother.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WelcomeFlowTest {
    @Before
    public void setUp() throws Exception {
        SettingsStoreTest.restart();
    }

    static WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    static void assertWentToMain(WelcomeActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideOnFirstRunOnlyThenStraightToMainWithoutConfig() throws Exception {
        WelcomeActivity first = launch();
        assertNull(shadowOf(first).getNextStartedActivity());
        first.findViewById(R.id.btn_guide_enter).performClick();
        assertWentToMain(first);
        // The launch after this restart must skip the guide: its button is absent and MainActivity
        // starts at once.
        SettingsStoreTest.restart();
        WelcomeActivity second = launch();
        assertNull(second.findViewById(R.id.btn_guide_enter));
        assertWentToMain(second);
    }

    @Test
    public void splashShownOnceItsImageIsCachedThenMain() throws Exception {
        GuidePreferences.getInstance().setGuide(false);
        // A file URL to an image in the source tree lets the image load without a network.
        final String pic = "file://" + new File("src/main/res/mipmap-mdpi/ic_logo.png").getAbsolutePath();
        AppSettings.saveConfig("1", "", "{\"cIsShow\":1,\"cPicUrl\":\"" + pic + "\",\"cTimeout\":3,\"cLinkUrl\":\"http://link.example/\"}");
        // The image is not cached yet, so this launch skips the splash and goes straight on, and
        // the test then waits for the cache.
        assertWentToMain(launch());
        CommentGuideTest.idleUntil(() -> ImageLoaderManager.getInstance().isImageCached(pic));

        WelcomeActivity splash = launch();
        assertNotNull(splash.findViewById(R.id.iv_splash));
        // With cTimeout 3, nothing has started after 2 seconds of main-looper time, and the third
        // second ends the splash.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertWentToMain(splash);

        WelcomeActivity clicked = launch();
        clicked.findViewById(R.id.iv_splash).performClick();
        // getNextStartedActivity removes each intent it returns, so this reads the link intent and
        // assertWentToMain then reads the MainActivity intent started after it.
        assertEquals("http://link.example/", shadowOf(clicked).getNextStartedActivity().getDataString());
        assertWentToMain(clicked);
    }
}
