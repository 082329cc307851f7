/*
 * Tests the saved-network side of MainFragment: parseNetworks on supplicant text,
 * readSavedNetworks run through the static suCommand, and the saved page's rows as its adapter
 * renders them. suCommand is static and shared by every test and page, so each test sets it before
 * it is read. The relative stub path resolves against the working directory.
 */
package com.alvorio.wifipassword.modulemain.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.modulemain.activity.MainActivity;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdInvisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.WifiInfoItem;

/**
 * The root read of the saved networks and the saved-password page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /**
     * Flattens each item to ssid|password|type so that lists compare as strings; a null password
     * prints as null.
     */
    private static List<String> describe(List<WifiInfoItem> items) {
        List<String> out = new ArrayList<>();
        for (WifiInfoItem item : items) {
            out.add(item.ssid + "|" + item.password + "|" + item.type);
        }
        return out;
    }

    @Test
    public void supplicantBlocksAreParsed() {
        // Five blocks, two of them named Home, plus a global ctrl_interface line outside any block
        // that must not produce a network.
        String conf = "ctrl_interface=wlan0\nnetwork={\n\tssid=\"Home\"\n\tpsk=\"old pass\"\n\tkey_mgmt=WPA-PSK\n}\n"
                + "network={\n\tssid=e5aeb6e9878c\n\tpsk=0123456789abcdef\n}\n"
                + "network={\n\tssid=\"Cafe\"\n\tkey_mgmt=NONE\n}\n"
                + "network={\n\tssid=\"Corp\"\n\tkey_mgmt=WPA-EAP IEEE8021X\n\tidentity=\"me\"\n}\n"
                + "network={\n\tssid=\"Home\"\n\tpsk=\"new pass\"\n\tkey_mgmt=WPA-PSK\n}\n";
        // unquoted ssid is hex of UTF-8, unquoted psk stays as written, a later block of one name wins in its place
        assertEquals(Arrays.asList("Home|new pass|2", "家里|0123456789abcdef|2", "Cafe|null|1", "Corp|null|3"),
                describe(MainFragment.parseNetworks(conf)));
    }

    @Test
    public void rootedOnlyWhenSuAnswers() {
        // rootDenied is set only when su starts but fails. A missing binary returns null and
        // leaves the flag clear; a command that exits with failure returns null and sets the flag.
        MainFragment fragment = new MainFragment();
        MainFragment.suCommand = "stubs/su";
        // A working su gives a non-empty list and leaves rootDenied clear.
        assertFalse(fragment.readSavedNetworks().isEmpty());
        assertFalse(fragment.rootDenied);

        MainFragment.suCommand = "no-such-su";
        assertNull(fragment.readSavedNetworks());
        assertFalse(fragment.rootDenied);

        // a su that runs but refuses
        MainFragment.suCommand = "false";
        assertNull(fragment.readSavedNetworks());
        assertTrue(fragment.rootDenied);
    }

    /**
     * Renders every adapter position without a recycled view and labels it by the holder in its
     * tag: "shown" for the visible-password holder, "hidden" for the invisible one, "?" otherwise.
     */
    private static List<String> rows(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.list_saved_wifi);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String kind = row.getTag() instanceof HistoryWifiPwdVisiableHolder ? "shown" : row.getTag() instanceof HistoryWifiPwdInvisiableHolder ? "hidden" : "?";
            out.add(((TextView) row.findViewById(R.id.text_wifi_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.text_pwd)).getText() + " " + kind);
        }
        return out;
    }

    @Test
    @Config(qualifiers = "h800dp") // room for the five rows
    public void savedPageRowsWithAndWithoutRoot() throws Exception {
        MainFragment.suCommand = "stubs/su";
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(new ArrayList<android.net.wifi.ScanResult>());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each tab click rebuilds the saved page, and settle lets the su read finish and post its
        // rows.
        activity.findViewById(R.id.tab_saved_wifi).performClick();
        NearWifiPageTest.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_near_wifi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_saved_root).getVisibility());
        // Four rows show their passwords; the EAP network shows the notice text in the hidden
        // layout.
        assertEquals(Arrays.asList("HomeNet home2016 shown", "Office 5G open sesame 42 shown", "家里 jiali8888 shown",
                "OldFlat oldflat123 shown", "CorpNet 暂不支持密码查看 hidden"), rows(activity));

        // an expanded row stays expanded when the page is built again
        ListView list = (ListView) activity.findViewById(R.id.list_saved_wifi);
        // Position 1 is Office 5G. After the rebuild only it is expanded, while position 0 stays
        // collapsed.
        NearWifiPageTest.attached(list, 1).findViewById(R.id.layout_item).performClick();
        activity.findViewById(R.id.tab_saved_wifi).performClick();
        NearWifiPageTest.settle();
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.expandableLayout).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.expandableLayout).getVisibility());

        // without root: the saved names with the password hidden, and the root offer
        WifiConfiguration home = new WifiConfiguration();
        // WifiManager stores the SSID in quotes. When su is missing, this network is the page's
        // only row.
        home.SSID = "\"HomeNet\"";
        wifi.addNetwork(home);
        MainFragment.suCommand = "no-such-su";
        activity.findViewById(R.id.tab_saved_wifi).performClick();
        NearWifiPageTest.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_saved_root).getVisibility());
        // The one row from WifiManager has its password field gone, not merely blank.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(row.getTag() instanceof HistoryWifiPwdInvisiableHolder);
        assertEquals(View.GONE, row.findViewById(R.id.text_pwd).getVisibility());

        // root granted while the app runs: the EAP row, in the view the list had shown, keeps its notice
        MainFragment.suCommand = "stubs/su";
        activity.findViewById(R.id.tab_saved_wifi).performClick();
        NearWifiPageTest.settle();
        // getChildAt reads the attached view the list reuses, not a fresh one from getView, so
        // state left on it by the no-root pass shows up here.
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.text_pwd).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();

        // a saved WPA-PSK network with no psk, in the view that showed HomeNet's password, shows none
        File dir = Files.createTempDirectory("root").toFile();
        // Writes an executable shell script named su that prints one WPA-PSK block with no psk,
        // then points suCommand at it.
        Files.write(new File(dir, "conf").toPath(), "network={\n\tssid=\"Bare\"\n\tkey_mgmt=WPA-PSK\n}\n".getBytes("UTF-8"));
        File su = new File(dir, "su");
        Files.write(su.toPath(), ("#!/bin/sh\ncat " + dir + "/conf\n").getBytes("UTF-8"));
        su.setExecutable(true);
        MainFragment.suCommand = su.getPath();
        activity.findViewById(R.id.tab_saved_wifi).performClick();
        NearWifiPageTest.settle();
        // Row 0 is Bare, and the empty text after the space shows that the password field was
        // cleared rather than keeping the earlier row's password.
        assertEquals("Bare ", ((TextView) list.getChildAt(0).findViewById(R.id.text_wifi_name)).getText() + " "
                + ((TextView) list.getChildAt(0).findViewById(R.id.text_pwd)).getText());
    }
}
