/*
 * Drives the real app under Robolectric. It first sets WiFi state and scan results from system
 * properties, then launches the app one or more times by following started activities and
 * services, and finally prints the last screen's text and draws it to a 480x800 PNG. launch,
 * runStartedServices and settle all work through the main looper and the shadow application's
 * queues of started activities and services. Each step therefore drains those queues before the
 * next step reads them.
 */
package com.alvorio.wifipassword;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvorio.wifipassword.moduleother.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android would (Application, then the launcher activity), follows it to its main
 * screen, prints the screen's visible texts and writes target/screenshot.png. The phone's radio is
 * the host's part: nearby networks come from -Dlauncher.networks (lines "ssid|bssid|capabilities|level"),
 * WiFi is off with -Dlauncher.wifi=off. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // WiFi is on unless the property is exactly "off", so a missing property leaves it
        // enabled.
        wifi.setWifiEnabled(!"off".equals(System.getProperty("launcher.wifi")));
        String networks = System.getProperty("launcher.networks");
        if (networks != null) {
            List<ScanResult> results = new ArrayList<>();
            // Lines with fewer than four pipe-separated fields, blank ones included, are skipped;
            // for example "Home|aa:bb|[WPA2-PSK-CCMP][ESS]|-50" gives SSID Home at level -50.
            for (String line : Files.readAllLines(new File(networks).toPath())) {
                String[] f = line.split("\\|");
                if (f.length < 4) {
                    continue;
                }
                ScanResult result = new ScanResult();
                result.SSID = f[0];
                result.BSSID = f[1];
                result.capabilities = f[2];
                // Only the level field is trimmed; a level that is not a number throws
                // NumberFormatException and ends the run.
                result.level = Integer.parseInt(f[3].trim());
                results.add(result);
            }
            shadowOf(wifi).setScanResults(results);
        }

        // launcher.runs defaults to 1; each run launches from the welcome screen again, and only
        // the last run's activity is printed and drawn.
        int runs = Integer.getInteger("launcher.runs", 1);
        Activity activity = null;
        for (int run = 1; run <= runs; run++) {
            System.out.println("== start " + run);
            activity = launch();
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        // Exact 480x800 measure and layout give the decor view a size before drawing; an
        // unmeasured view has zero size and draws nothing into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshot.png");
        // Creates the target directory if it is missing; the path is relative to the working
        // directory.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Starts the launcher activity and follows the activities and services the app starts, as the
     * system would, until one activity stays. On the first-run guide it taps the enter button, as
     * the user would.
     */
    private static Activity launch() throws Exception {
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // At most ten hops, so activities that keep starting one another cannot loop forever.
        for (int step = 0; step < 10; step++) {
            settle();
            runStartedServices();
            // While the guide's enter button exists and its activity is not finishing, the click
            // is the step; the next pass then finds the activity finishing and collects what the
            // click started.
            View enter = activity.findViewById(R.id.btn_guide_enter);
            if (enter != null && !activity.isFinishing()) {
                enter.performClick();
                continue;
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // With no further activity, or an intent without an explicit component, the current
            // activity is the result.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // The next activity is built from its class name with the captured intent, so it sees
            // the same extras the app sent.
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        // The final settle, service run and settle let work started by the last activity, and by
        // any service it started, post its results before the screen is read.
        settle();
        runStartedServices();
        settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    /** Lets the app's worker threads answer and runs what they posted, a few rounds. */
    private static void settle() throws InterruptedException {
        // Twenty rounds each move the looper clock 500 ms and give real threads 50 ms, so one call
        // is about 10 s of looper time and 1 s of wall time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /**
     * Depth-first walk. A view that is not VISIBLE hides its whole subtree, and TextViews with
     * empty text print nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
