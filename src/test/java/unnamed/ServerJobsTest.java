/*
 * Runs the app's four server calls (config, update check, feedback and usage upload) against an
 * in-process AppServer. The server reads sample config.json and update.json from a temp directory.
 * Each test then makes the server fail by editing or deleting those files, or by stopping it. The
 * server writes what it receives into the same directory, and stored() reads it back. Callbacks
 * arrive on background threads or the main looper, so await() both polls and runs main-thread
 * tasks until its condition holds.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.modulemain.activity.MainActivity;
import com.alvorio.wifipassword.moduleother.activity.FeedbackActivity;
import com.alvorio.wifipassword.userbehavior.BehaviorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four server jobs against the stand-in (stubs/server, sample data), then with it failing. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private Application app;
    private File data;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fresh directory per test, so files one test edits or deletes never reach another.
        data = Files.createTempDirectory("server").toFile();
        for (String name : new String[]{"config.json", "update.json"}) {
            Files.copy(Paths.get("stubs/server/sample-data", name), new File(data, name).toPath());
        }
        // Started on port 0. The real address is read from getBaseUrl and given to the app's
        // request code.
        server = AppServer.start(data, 0);
        BehaviorService.Requests.serverUrl = server.getBaseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws Exception {
        // Waits at most 400 × 25 ms, which is 10 s. Each turn also runs queued main-looper tasks,
        // since many callbacks are posted there.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never became true in time.
        assertTrue(done.getAsBoolean());
    }

    private String stored(String name) throws Exception {
        File file = new File(data, name);
        // A missing file reads as empty text, so checks on it fail rather than throw.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : "";
    }

    private void checkConfig() throws Exception {
        final AtomicInteger calls = new AtomicInteger();
        BehaviorService.Requests.checkConfig(app, new BehaviorCallback(null) {
            @Override
            public void onConfigResult(boolean success, String jsonStr) {
                // super runs before counting, so its work is done by the time await returns.
                super.onConfigResult(success, jsonStr);
                calls.incrementAndGet();
            }
        });
        await(() -> calls.get() == 1);
    }

    @Test
    public void configIsSavedAndKeptWhenTheServerFails() throws Exception {
        // Creating and releasing a DownloadPresenter is enough to start the config fetch awaited
        // below.
        new DownloadPresenter(app).release();
        await(() -> "3".equals(AppSettings.getConfigVersion()));
        assertEquals("com.market.a", AppSettings.getCommentMarkets());
        assertEquals(3, ((ConfigResponse.SplashScreen) GsonUtil.fromJson(AppSettings.getSplashSetting(),
                ConfigResponse.SplashScreen.class)).cTimeout);
        // Bumps the served version from 3 to 4 in place.
        Files.write(new File(data, "config.json").toPath(), stored("config.json").replace("\"3\"", "\"4\"").getBytes("UTF-8"));
        checkConfig();
        assertEquals("4", AppSettings.getConfigVersion());
        new File(data, "config.json").delete(); // the stand-in answers 500 {"status":500}
        checkConfig();
        server.stop();
        // Third round: the server is gone, so the request fails on the network.
        checkConfig();
        // Neither failure changed the saved config.
        assertEquals("4", AppSettings.getConfigVersion());
    }

    @Test
    public void updateIsOfferedOnStartOnlyWhenNewer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Accepting the offer starts the download service. The loop skips other started services
        // until it finds the appupdate task.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (!"appupdate".equals(intent.getStringExtra("task_name")));
        String url = "https://downloads.example/dl/wifi/update/wifipassword_last.apk";
        assertEquals(url, intent.getStringExtra("file_url"));
        final String[] read = new String[2];
        // The presenter's getters return the URL and channel of the update that was offered.
        UpdatePresenter presenter = new UpdatePresenter(activity);
        presenter.getUpdateUrl(new ApiCallback<String>() {
            protected void onSuccess(String result) { read[0] = result; }
            protected void onFailure(int code, String message) { }
        });
        presenter.getUpdateChannel(new ApiCallback<String>() {
            protected void onSuccess(String result) { read[1] = result; }
            protected void onFailure(int code, String message) { }
        });
        await(() -> read[0] != null && read[1] != null);
        assertEquals(url, read[0]);
        assertEquals("com.market.a", read[1]);

        // not newer: an empty answer, onFailure(cancelCode); no update data: the stand-in's
        // 500 {"status":500,...}, onFailure(500); stopped: a network failure, onFailure(cancelCode).
        Files.write(new File(data, "update.json").toPath(), stored("update.json").replace("\"2\"", "\"1\"").getBytes("UTF-8"));
        // Round 1 serves version 1 and then deletes the file. In round 2 there is no file, so
        // delete returns false and the server is stopped. Round 3 runs against the stopped server.
        for (final int expected : new int[]{ResultCodes.cancelCode, 500, ResultCodes.cancelCode}) {
            final AtomicInteger code = new AtomicInteger();
            new UpdatePresenter(activity).checkUpdate(activity, new ResultCallback<UpdateResponse>() {
                public void onSuccess(UpdateResponse result) {
                    // 1 marks a success, which none of the rounds waits for.
                    code.set(1);
                }

                public void onFailure(int failure, String message) {
                    code.set(failure);
                }
            });
            await(() -> code.get() == expected);
            if (!new File(data, "update.json").delete()) server.stop();
        }
    }

    @Test
    public void feedbackIsSentRefusedOrFails() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.btn_feedback_submit).performClick();
        // Submitting with empty content only shows a toast.
        assertEquals(app.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_feedback_content)).setText("连不上网");
        ((EditText) activity.findViewById(R.id.et_feedback_contact)).setText("qq 123");
        activity.findViewById(R.id.btn_feedback_submit).performClick();
        // A sent feedback closes the activity.
        await(activity::isFinishing);
        assertEquals(app.getString(R.string.feedback_succ), ShadowToast.getTextOfLatestToast());
        // The server logs one tab-separated line per feedback: content, contact, a word-character
        // guid, and vcode 1.
        assertTrue(stored("feedback.log").matches("content=连不上网\tcontact=qq 123\tguid=\\w+\tvcode=1\n"));

        FeedbackActivity second = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        server.stop();
        ((EditText) second.findViewById(R.id.et_feedback_content)).setText("没有网络");
        second.findViewById(R.id.btn_feedback_submit).performClick();
        await(() -> app.getString(R.string.feedback_fail).equals(ShadowToast.getTextOfLatestToast()));
        // After a failed send, the activity stays open.
        assertFalse(second.isFinishing());
    }

    @Test
    public void usageIsUploadedThenTheServiceStops() throws Exception {
        // ServerRulesTest maps this same code to operator type 2, which the upload below is
        // checked for.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("46001");
        BehaviorService service = Robolectric.buildService(BehaviorService.class).create().startCommand(0, 1).get();
        await(() -> shadowOf(service).isStoppedBySelf());
        String upload = stored("behavior.log");
        // The upload is JSON holding the guid that GuidHelper gives and the operator type.
        assertTrue(upload, upload.contains("\"guid\":\"" + BehaviorService.GuidHelper.getGuid(app) + "\""));
        assertTrue(upload, upload.contains("\"operator\":2"));
        server.stop();
        BehaviorService again = Robolectric.buildService(BehaviorService.class).create().startCommand(0, 1).get();
        // With the server stopped, the service still stops itself after the failed upload.
        await(() -> shadowOf(again).isStoppedBySelf());
    }
}
