/*
 * Exercises the nearby-networks page inside MainActivity. Scan results and connection info are set
 * on the shadow WifiManager, and suCommand decides whether the app is rooted. Rows are read
 * through the adapter's items and the holders tagged on its views. The page works on a background
 * thread, so the tests combine real sleeps with idling the main looper. Timeouts are reached only
 * through explicit idleFor calls. settle and attached are static so that MainFragmentTest can
 * share them.
 */
package com.alvorio.wifipassword.modulemain.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.modulemain.activity.MainActivity;
import com.alvorio.wifipassword.modulemain.holder.NoConnetedWifiHolder;
import com.alvorio.wifipassword.modulemain.holder.OtherFreeWifiHolder;
import com.alvorio.wifipassword.modulemain.holder.PasswardInvisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.PasswardVisiableHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.NearWifiAdapter;
import unnamed.NearWifiItem;

@RunWith(RobolectricTestRunner.class)
public class NearWifiPageTest {
    /**
     * Looked up per test instance; each test gets a fresh application, so WiFi state set here does
     * not carry over between tests.
     */
    private final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    private ActivityController<MainActivity> controller;
    private Activity activity;

    /**
     * Every scan shares one BSSID and the 2412 MHz frequency; only SSID, capabilities and level
     * differ.
     */
    static ScanResult scan(String ssid, String capabilities, int level) {
        return ShadowScanResult.newInstance(ssid, "aa:bb", capabilities, level, 2412);
    }

    /**
     * suCommand and the scan results are set before the activity is built, so the page sees them
     * on its first load.
     */
    private void start(String su, ScanResult... results) throws Exception {
        MainFragment.suCommand = su;
        shadowOf(wifi).setScanResults(Arrays.asList(results));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    /** Lets the worker thread answer and runs what it posted, without moving the clock. */
    static void settle() throws InterruptedException {
        // Forty rounds of a 40 ms sleep then idle, about 1.6 s of wall time; idle runs only tasks
        // already due, so delayed timeout messages stay pending.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private NearWifiAdapter adapter() {
        // The ListView with id swipe_target holds the nearby list; its adapter is cast to
        // NearWifiAdapter without a check.
        return (NearWifiAdapter) ((ListView) activity.findViewById(R.id.swipe_target)).getAdapter();
    }

    private NearWifiFragment page() {
        // The page is the child fragment in layout_near_wifi under the fragment that fills
        // android.R.id.content.
        return (NearWifiFragment) activity.getFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentById(R.id.layout_near_wifi);
    }

    /**
     * Renders a fresh, unattached view for the first item with that SSID, or returns null; items
     * with a null SSID never match.
     */
    private View row(String ssid) {
        List<NearWifiItem> items = adapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (ssid.equals(items.get(i).ssid)) {
                return adapter().getView(i, null, (ListView) activity.findViewById(R.id.swipe_target));
            }
        }
        return null;
    }

    /** The row at position as the list shows it (click listeners need an attached view). */
    static View attached(ListView list, int position) {
        // Lays the window out at 480x2000 so every row of a short list exists as a child; the
        // position becomes a child index by subtracting the first visible position.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2000);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * True only for a view that exists and is VISIBLE; GONE and INVISIBLE both count as not shown.
     */
    private boolean shown(int id) {
        View view = activity.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void pageWithNetworksGivesEachItsRowAndCopiesAPassword() throws Exception {
        // HomeNet is saved and reported as the current connection, with the id addNetwork
        // returned, so the page treats it as connected.
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"HomeNet\"";
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setNetworkId(wifi.addNetwork(home));
        shadowOf(wifi).setConnectionInfo(info);
        // Scans come in an order that differs from the expected rows, with levels from -50 to -75,
        // so the result shows the page's own sorting.
        start("stubs/su", scan("Stranger", "[WPA2-PSK-CCMP][ESS]", -65), scan("HomeNet", "[WPA2-PSK-CCMP][ESS]", -50),
                scan("Cafe Free", "[ESS]", -60), scan("Office 5G", "[WPA2-PSK-CCMP][ESS]", -70),
                scan("CorpNet", "[WPA2-EAP-CCMP][ESS]", -75));

        assertTrue(shown(R.id.swipeToLoadLayout));
        List<String> rows = new ArrayList<>();
        for (NearWifiItem item : adapter().getItems()) {
            // Each item as ssid/type/status; the divider and the footer have a null SSID and 0 for
            // both numbers.
            rows.add(item.ssid + "/" + item.type + "/" + item.status);
        }
        // rooted and connected: no header; connected first, saved ones by signal, split, the others, footer
        assertEquals(Arrays.asList("HomeNet/2/3", "Office 5G/2/1", "CorpNet/3/1", "null/0/0",
                "Cafe Free/5/1", "Stranger/1/1", "null/0/0"), rows);
        assertTrue(row("HomeNet").getTag() instanceof PasswardVisiableHolder);
        assertTrue(row("CorpNet").getTag() instanceof PasswardInvisiableHolder);
        assertTrue(row("Cafe Free").getTag() instanceof OtherFreeWifiHolder);
        // Position 6, the trailing footer, has view type 5.
        assertEquals(5, adapter().getItemViewType(6));

        // Row 1 is Office 5G, a saved network whose password comes from the stub su.
        View office = attached((ListView) activity.findViewById(R.id.swipe_target), 1);
        office.findViewById(R.id.layout_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, office.findViewById(R.id.expandableLayout).getVisibility());
        office.findViewById(R.id.layout_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The clipboard holds the name and the password on two labelled lines, and the latest
        // toast confirms the copy.
        assertEquals("WiFi名称：Office 5G\nWiFi密码：open sesame 42",
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        // the list built again from new scan results keeps the row expanded
        RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        settle();
        // row() renders a fresh view with no recycled one, so the expanded state here must come
        // from the rebuilt item, not from the old view.
        assertEquals(View.VISIBLE, row("Office 5G").findViewById(R.id.expandableLayout).getVisibility());
    }

    @Test
    public void withoutRootSavedPasswordsAreHiddenAndTheHeaderOffersRoot() throws Exception {
        // Office 5G is saved only in WifiManager, and with no su its password cannot be read.
        WifiConfiguration office = new WifiConfiguration();
        office.SSID = "\"Office 5G\"";
        wifi.addNetwork(office);
        start("no-such-su", scan("Office 5G", "[WPA2-PSK-CCMP][ESS]", -70), scan("Stranger", "[WPA2-PSK]", -60));

        // rooted is held by the parent MainFragment, not by the nearby page.
        assertFalse(((MainFragment) page().getParentFragment()).rooted);
        NearWifiItem header = adapter().getItems().get(0);
        // Without root and with no connection, item 0 is the type-5 header using the not-connected
        // holder, item 1 is type 4, and item 3 is type 1.
        assertEquals(5, header.type);
        assertTrue(adapter().getView(0, null, null).getTag() instanceof NoConnetedWifiHolder);
        assertEquals(4, adapter().getItems().get(1).type);
        assertTrue(row("Office 5G").getTag() instanceof PasswardInvisiableHolder);
        assertEquals(1, adapter().getItems().get(3).type);
    }

    @Test
    public void pageStatesAndTimeouts() throws Exception {
        // WiFi is off before start, so the page opens on its closed state.
        wifi.setWifiEnabled(false);
        start("stubs/su");
        assertTrue(shown(R.id.layout_wifi_closed));

        // a tap turns WiFi on and waits; message 2 brings the closed page back after 25 s
        activity.findViewById(R.id.layout_wifi_closed).performClick();
        // The click itself enables WiFi and shows the progress layout at once.
        assertTrue(wifi.isWifiEnabled());
        assertTrue(shown(R.id.progressbar_layout));
        shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.SECONDS);
        assertTrue(shown(R.id.layout_wifi_closed));

        // pull-to-refresh with no networks: rooted shows the no-WiFi page, and the answer cancels message 0
        page().onRefresh();
        settle();
        assertTrue(shown(R.id.layout_no_wifi));
        // The second refresh runs without su. The 16 s that pass afterwards would fire a message 0
        // still pending, yet the no-root page must stay.
        MainFragment.suCommand = "no-such-su";
        page().onRefresh();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.SECONDS);
        assertTrue(shown(R.id.layout_no_root_no_wifi));
        assertTrue(shown(R.id.btn_download_kingroot) && shown(R.id.btn_free_wifi));
        assertTrue(!shown(R.id.layout_no_wifi) && !shown(R.id.swipeToLoadLayout));

        // closing the page ends its worker thread
        long workers = workers();
        controller.destroy();
        settle();
        // Destroying the activity must stop exactly one worker thread.
        assertEquals(workers - 1, workers());
    }

    /** Live threads running a page's RequestWorker. */
    private static long workers() {
        // Counts live threads with any stack frame whose class name ends in
        // NearWifiFragment$RequestWorker, so workers of other pages are counted too.
        return Thread.getAllStackTraces().values().stream().filter(frames -> Arrays.stream(frames)
                .anyMatch(frame -> frame.getClassName().endsWith("NearWifiFragment$RequestWorker"))).count();
    }

    @Test
    public void aSecondConnectIsRefusedUntilTheFirstEnds() throws Exception {
        start("stubs/su", scan("Stranger", "[WPA2-PSK-CCMP][ESS]", -65), scan("Cafe Free", "[ESS]", -60));
        NearWifiFragment page = page();

        // no password known: the dialog is asked for, which ends the connect
        page.connectWifi("Stranger", null);
        assertFalse(page.connecting);
        // connect with the field empty: the dialog asks again
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_connect).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // An open network needs no password, so this connect starts and stays in progress.
        page.connectWifi("Cafe Free", null);
        assertTrue(page.connecting);
        // The enabled network is the configuration this connect just added, which is the only one
        // configured.
        assertEquals(Integer.valueOf(wifi.getConfiguredNetworks().get(0).networkId), shadowOf(wifi).getLastEnabledNetwork().first);
        // While a connect is running, a second request is refused with a toast and adds no
        // configuration.
        page.connectWifi("Stranger", "secret12");
        assertEquals("当前正在连接WiFi，请稍后再进行连接", ShadowToast.getTextOfLatestToast());
        assertEquals(1, wifi.getConfiguredNetworks().size());

        // a refused password fails the connect; then a new one may start
        RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        shadowOf(Looper.getMainLooper()).idle();
        // The authentication error fails the connect and removes the configuration it had added,
        // so connecting is clear again.
        assertFalse(page.connecting);
        assertEquals(0, wifi.getConfiguredNetworks().size());
        page.connectWifi("Stranger", "secret12");
        // The next connect proceeds and stores the passphrase in quotes, as WifiConfiguration
        // expects.
        assertEquals("\"secret12\"", wifi.getConfiguredNetworks().get(0).preSharedKey);
    }
}
