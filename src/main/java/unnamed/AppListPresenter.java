/*
 * Turns a list of free networks into display rows and marks a row visible when a visible history
 * entry shares its ssid. The constructor installs a KingRootDownloadHelper as the inherited
 * download helper.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppListPresenter extends RootInstallPresenter {

    public AppListPresenter(Activity activity) {
        super(activity);
        downloadHelper = new KingRootDownloadHelper(activity);
    }

    /**
     * freeWifis must be non-null because it is iterated directly, while a null historyWifis is
     * treated as an empty history.
     */
    public List<HistoryWifiPwdItem> buildAppList(boolean enableWifi,
                                                 boolean notifyMsg,
                                                 List<WifiInfoItem> freeWifis,
                                                 List<HistoryWifiPwdItem>
                                                         historyWifis) {
        List<HistoryWifiPwdItem> rows = new ArrayList<>();

        // Only visible history entries are collected, so a matching but hidden entry leaves the
        // row's visible flag at its default.
        List<HistoryWifiPwdItem> visiableWifis = new ArrayList<>();
        if (historyWifis != null) {
            for (HistoryWifiPwdItem item : historyWifis) {
                if (item.visible) {
                    visiableWifis.add(item);
                }
            }
        }

        for (WifiInfoItem wifi : freeWifis) {
            HistoryWifiPwdItem row = new HistoryWifiPwdItem();
            row.ssid = wifi.ssid;
            row.password = wifi.password;
            // Only types 2 and 4 produce rows. Example: free networks "A" of type 2 and "B" of
            // type 3, with visible history "A", give one row "A" with visible set; "B" matches no
            // case and is dropped.
            switch (wifi.type) {
                case 2:
                case 4:
                    row.type = 0;
                    row.resId = 0;
                    for (HistoryWifiPwdItem item : visiableWifis) {
                        // Matching is by ssid alone and stops at the first hit; each history ssid
                        // must be non-null.
                        if (item.ssid.equals(row.ssid)) {
                            row.visible = true;
                            break;
                        }
                    }
                    rows.add(row);
                    break;
            }
        }

        return rows;
    }
}
