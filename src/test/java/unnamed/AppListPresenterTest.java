/*
 * Checks AppListPresenter.buildAppList. From saved networks and earlier rows it keeps only WEP and
 * WPA-PSK entries, in saved order, and carries each row's expanded flag over from the earlier row
 * with the same SSID. When nothing qualifies the result is empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppListPresenterTest {

    /**
     * The password is derived from the SSID so each row's password can be checked against its
     * name.
     */
    private static WifiInfoItem wifi(String ssid, int type) {
        WifiInfoItem item = new WifiInfoItem();
        item.ssid = ssid;
        item.password = ssid + "-pwd";
        item.type = type;
        return item;
    }

    @Test
    public void keepsPasswordTypesInOrderAndTheExpandedState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppListPresenter presenter = new AppListPresenter(activity);
        List<WifiInfoItem> saved = Arrays.asList(wifi("D", 4), wifi("A", 2), wifi("B", 1), wifi("C", 3), wifi("E", 2));
        // Among the earlier rows, E is expanded and A is collapsed, so A must come out false and E
        // true.
        HistoryWifiPwdItem expanded = new HistoryWifiPwdItem();
        expanded.ssid = "E";
        expanded.visible = true;
        HistoryWifiPwdItem collapsed = new HistoryWifiPwdItem();
        collapsed.ssid = "A";

        List<String> rows = new ArrayList<>();
        for (HistoryWifiPwdItem row : presenter.buildAppList(true, false, saved, Arrays.asList(collapsed, expanded))) {
            rows.add(row.ssid + " " + row.password + " " + row.resId + " " + row.visible);
        }
        // WEP (4) and WPA-PSK (2) only, in the saved order; E stays expanded
        assertEquals(Arrays.asList("D D-pwd 0 false", "A A-pwd 0 false", "E E-pwd 0 true"), rows);
        // Open networks alone with null earlier rows give zero rows.
        assertEquals(0, presenter.buildAppList(true, false, Arrays.asList(wifi("B", 1)), null).size());
    }
}
