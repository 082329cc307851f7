/*
 * Drives the download service end to end against AppServer, which runs in a child JVM and serves
 * one 200000-byte random file over HTTPS. Each test starts a download in one of three ways: from
 * the root dialog, by task name, or by resuming a planted database record and .tmp file. host()
 * then hands the queued service intents to one DownLoadService, and finish() waits for it to stop
 * itself and replays its main-thread reports. installed() checks the install intent against the
 * served file's MD5. setUp first uses up the service start the app makes on its own, so each test
 * sees only its own starts.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.common.dialog.impl.KingRootDialog;
import com.alvorio.wifipassword.download.DownLoadService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Downloads from the server stand-in on 127.0.0.1:443 (downloads.example by the hosts file). */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {
    private static final String URL = "https://downloads.example/dl/wifi/r/kingroot/kingroot_last.apk?guid=g";
    private static Process server;
    private static File served;
    private Application app;
    private ServiceController<DownLoadService> service;
    /**
     * Start ids given to startCommand. JUnit builds a new test instance per test, so the count
     * begins again at 0, and each delivered intent gets the next number.
     */
    private int startId;

    @BeforeClass
    public static void startServer() throws Exception {
        // The file mirrors the download URL's path below files/ inside a fresh temp directory,
        // whose path is the server's first argument.
        File data = Files.createTempDirectory("dl").toFile();
        served = new File(data, "files/dl/wifi/r/kingroot/kingroot_last.apk");
        served.getParentFile().mkdirs();
        byte[] bytes = new byte[200000];
        // A fixed seed gives the same content on every run, and all MD5 checks compare against
        // this file rather than a constant.
        new Random(6).nextBytes(bytes);
        Files.write(served.toPath(), bytes);
        // Its own JVM: in this one Robolectric puts Conscrypt first, which the JDK's TLS server cannot start with.
        server = new ProcessBuilder("java", "stubs/server/AppServer.java", data.getPath(), "0", "443",
                "target/tls/server.p12", "changeit").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // Blocks until the server prints its "https on" line, echoing its earlier output, so no
        // test connects before the server listens.
        for (String line = out.readLine(); !line.contains("https on"); line = out.readLine()) System.out.println(line);
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears the notifier's state left by an earlier test before any new report arrives.
        DownloadNotifier.getInstance(app).reset();
        host(); // the app's start: nothing to resume, so the service stops itself and goes
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Destroying and nulling the service makes the test's own host() call build a fresh one,
        // instead of sending its intents to one that has already stopped.
        service.destroy();
        service = null;
    }

    /** Android's part: delivers the started DownLoadService intents to one service. */
    private void host() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // Other services the app starts are taken off the queue and left unhandled.
            if (!intent.getComponent().getClassName().equals(DownLoadService.class.getName())) continue;
            // Only the first matching intent creates the service, so repeated starts reach the
            // same instance, as on a device.
            if (service == null) service = Robolectric.buildService(DownLoadService.class, intent).create();
            // Each start gets the next id, as the system numbers the starts of one running
            // service.
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    /** Waits for the task to end, then delivers its reports one by one: the progress texts shown. */
    private List<String> finish() throws Exception {
        // Polls for up to 600 × 50 ms, which is 30 s, while the download runs on its own thread.
        // On timeout it carries on, and the checks below fail.
        for (int i = 0; i < 600 && !shadowOf(service.get()).isStoppedBySelf(); i++) Thread.sleep(50);
        NotificationManager nm = (NotificationManager) app.getSystemService("notification");
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        List<String> shown = new ArrayList<>();
        // Running one task at a time and reading notification 0 after each one catches every
        // progress text posted, not only the last.
        while (!looper.isIdle()) {
            looper.runOneTask();
            Notification n = shadowOf(nm).getNotification(0);
            if (n != null) shown.add(((TextView) n.contentView.apply(app, null).findViewById(R.id.text_progress)).getText().toString());
        }
        // The task's last report must remove notification 0, so a leftover notification fails the
        // test.
        assertNull(shadowOf(nm).getNotification(0));
        return shown;
    }

    private File installed() throws Exception {
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent carries a file URI into the download folder. Equal MD5s prove every
        // byte arrived, including any resumed part.
        File apk = new File(install.getData().getPath());
        assertEquals(AppServer.md5(served), AppServer.md5(apk));
        return apk;
    }

    @Test
    public void kingRootNotInstalledIsDownloadedAndInstalled() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RootInstallPresenter presenter = new RootInstallPresenter(activity);
        presenter.downloadHelper = new KingRootDownloadHelper(activity);
        // Nothing is registered in the test package manager, so the presenter shows KingRootDialog
        // with its download button.
        presenter.handleRootAction();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof KingRootDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_download).performClick();
        host();
        List<String> shown = finish();
        assertEquals("0%", shown.get(0));
        assertEquals("100%", shown.get(shown.size() - 1));
        // More than 10 texts for 200000 bytes shows that progress is reported during the download,
        // not only at its ends.
        assertTrue(shown.size() > 10);
        // The bytes are fetched as kingroot_last.apk but end up in a file named after the task,
        // kingroot.apk.
        assertEquals("kingroot.apk", installed().getName());
    }

    /** Leaves what an interrupted download leaves (its record and .tmp), then the app starts again. */
    private List<String> resume(byte[] head, String md5) throws Exception {
        // Writes the row straight into the service's own database in column order: an automatic
        // id, task name, URL, temp file name, total size, bytes already saved, MD5, and 1 for the
        // last column.
        try (SQLiteDatabase db = app.openOrCreateDatabase("downloadtask.db", 0, null)) {
            db.execSQL("INSERT INTO table_task VALUES (NULL, ?, ?, ?, ?, ?, ?, 1)",
                    new Object[]{"kingroot", URL, "kingroot.tmp", md5 == null ? 0 : served.length(), head.length, md5});
        }
        // The .tmp holds exactly the head bytes that the record says were saved.
        Files.write(new File(DownLoadService.downloadPath, "kingroot.tmp").toPath(), head);
        // continueTask starts the service for stored records, and host() then delivers that start.
        DownLoadService.continueTask(app, DownLoadService.callback);
        host();
        return finish();
    }

    @Test
    public void interruptedDownloadResumesFromItsTmpFile() throws Exception {
        // The head is the first 100000 of the 200000 bytes, stored with the correct MD5.
        List<String> shown = resume(Arrays.copyOf(Files.readAllBytes(served.toPath()), 100000), AppServer.md5(served));
        // Half the file is already there, so the second report reads 50% or more, where a restart
        // from byte 0 would show a small figure. The list serves as the failure message.
        assertTrue(shown.toString(), Integer.parseInt(shown.get(1).replace("%", "")) >= 50);
        installed();
    }

    @Test
    public void taskStoppedBeforeItsFirstBytesStartsOverOnResume() throws Exception {
        // the record a start by name leaves before the server answers: no total, no checksum yet
        List<String> shown = resume(new byte[0], null);
        assertEquals("100%", shown.get(shown.size() - 1));
        installed();
    }

    @Test
    public void fileWhoseMd5DiffersIsDeletedAndReportedFailed() throws Exception {
        // A zero-filled first half is stored with the real file's MD5, so the download runs to the
        // end but the checksum check fails.
        List<String> shown = resume(new byte[100000], AppServer.md5(served));
        assertTrue(shown.contains("100%"));
        // No install is offered, and the finished .apk has been removed.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(new File(DownLoadService.downloadPath, "kingroot.apk").exists());
    }

    @Test
    public void secondStartOfRunningTaskIsReportedStartedAndRunsOnce() throws Exception {
        final int[] started = {0};
        DownLoadService.callback = new DownloadReporter(app) {
            @Override
            public void onStarted(String taskName) {
                started[0]++;
                super.onStarted(taskName);
            }
        };
        DownLoadService.startTask(app, "kingroot", URL);
        // A second start under the same name, queued while the first is still pending.
        DownLoadService.startTask(app, "kingroot", URL);
        host();
        finish();
        assertEquals(2, started[0]); // the second start, and the one run's own start
        installed();
        // A single install intent shows the task ran only once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void installedHelperAppIsOpened() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registers a launcher activity for the helper package from ThirdPartyConfig in the test
        // package manager.
        ComponentName main = new ComponentName(ThirdPartyConfig.tencentWifiPackage, "com.tencent.wifimanager.Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        new RootInstallPresenter(activity).handleFreeWifiAction();
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
        // Opening the app directly means no download dialog was shown.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
