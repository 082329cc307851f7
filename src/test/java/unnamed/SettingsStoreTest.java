/*
 * Checks the app's stored settings in three parts: NameValuePairStore's typed reads with defaults,
 * AppSettings and GuidePreferences values surviving a fresh set of singletons, and the
 * comment-prompt state built from them. restart() clears the singletons, so the next getInstance
 * calls rebuild them over the stored data. This is how persistence is tested.
 */
package unnamed;

import static org.junit.Assert.*;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    /** The app's singletons outlive a test's Application: drop them, as a restart of the app does. */
    static void restart() throws Exception {
        // Each class keeps its singleton in a static field named instance, and clearing it forces
        // a new one on next use.
        for (Class<?> c : new Class<?>[]{DatabaseManager.class, NameValuePairStore.class, GuidePreferences.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        ImageLoader.getInstance().destroy();
        // Re-initialised for the current Application, which Robolectric replaces for every test.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
    }

    @Before
    public void setUp() throws Exception {
        // Run before every test, so no singleton is still bound to a previous test's Application.
        restart();
    }

    @Test
    public void defaultsOnlyForMissingKeysAndTextRules() {
        NameValuePairStore store = NameValuePairStore.getInstance();
        assertEquals("d", store.getString("k", "d"));
        assertEquals(7L, store.getLong("k", 7L));
        assertTrue(store.getBoolean("k", true));
        // Empty text counts as a stored value for getString, but it is not a number, so getLong
        // still falls back to its default.
        store.putString("k", "");
        assertEquals("", store.getString("k", "d"));
        assertEquals(7L, store.getLong("k", 7L));
        store.putString("k", "12a");
        // Partly numeric text falls back too.
        assertEquals(7L, store.getLong("k", 7L));
        store.putString("k", "yes");
        assertTrue(store.getBoolean("k", true));
        // "yes" is not read as a boolean, so each read returns its own default.
        assertFalse(store.getBoolean("k", false));
        store.putBoolean("k", false);
        assertFalse(store.getBoolean("k", true));
        store.putLong("k", -1500L);
        assertEquals(-1500L, store.getLong("k", 0L));
    }

    @Test
    public void settingsKeptAcrossNewStore() throws Exception {
        AppSettings.saveConfig("1", "m1", "s1");
        // The second save replaces all three values of the first.
        AppSettings.saveConfig("2", "m2", "s2");
        AppSettings.setUpdateUrl("http://u");
        AppSettings.setUpdateMarkets("um");
        AppSettings.setHasCommented(true);
        AppSettings.markPwdSucceed();
        long before = System.currentTimeMillis();
        // The argument is added to the current time, so the stored value is at least before +
        // 60000.
        AppSettings.setLastShowTime(60000L);
        GuidePreferences.getInstance().setGuide(false);
        // The fresh singletons read back what the first ones stored.
        restart();
        assertEquals("2", AppSettings.getConfigVersion());
        assertEquals("m2", AppSettings.getCommentMarkets());
        assertEquals("s2", AppSettings.getSplashSetting());
        assertEquals("http://u", AppSettings.getUpdateUrl());
        assertEquals("um", AppSettings.getUpdateMarkets());
        assertTrue(AppSettings.hasCommented());
        assertTrue(AppSettings.isPwdSucceed());
        // Never set, so it reads false.
        assertFalse(AppSettings.isFreeWifiConnected());
        assertTrue(AppSettings.getLastShowTime() >= before + 60000L);
        assertFalse(GuidePreferences.getInstance().isGuide());
    }

    @Test
    public void commentPromptNeededAfterPasswordSuccess() {
        // Before any password success, the flag is false and the last show time is 0. fetch
        // returns every value as text.
        assertEquals("false", new CommentStateCallable(null).fetch().get("NEED_SET_COMMENT_DIALOG_FLAG"));
        assertEquals("0", new CommentStateCallable(null).fetch().get("LAST_SHOW_TIM"));
        AppSettings.markPwdSucceed();
        assertEquals("true", new CommentStateCallable(null).fetch().get("NEED_SET_COMMENT_DIALOG_FLAG"));
    }
}
