/*
 * Turns each WifiMessage from the page's worker thread into rows and hands them to the adapter on
 * the UI thread through the given Handler, so the adapter's lists change only there. The adapter
 * field must be set, by building a NearWifiAdapter with this presenter, before the first message
 * arrives, since processMessage and buildHeader both read it. The other public methods are small
 * services for the row holders. downloadHelper is set here for the inherited root and free-WiFi
 * dialogs.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.modulemain.fragment.NearWifiFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the nearby WiFi rows and serves the row holders: icons, loading, connect, share record.
 */
public class NearWifiPresenter extends RootInstallPresenter {
    private NearWifiView view;
    /**
     * Set by the adapter that shows this presenter's rows.
     */
    NearWifiAdapter adapter;

    public NearWifiPresenter(NearWifiFragment fragment) {
        super(fragment.getActivity());
        this.view = fragment;
        downloadHelper = new WifiManagerDownloadHelper(activity);
    }

    /**
     * Runs on the page's worker thread. Type 0 turns the data into rows (header, connected network,
     * saved networks, split, other networks, footer); types 1 and 2 put the row that was connecting
     * back to status 1. The adapter is changed on the UI thread only, where a row shown expanded
     * keeps that state in its new row of the same ssid.
     */
    public void processMessage(Handler handler, final NearWifiFragment.WifiMessage message) {
        if (message.type != 0) {
            view.markDirty();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only rows still connecting (status 2) to the message's ssid go back to 1.
                    // The null check skips split and footer rows, which are built with a null
                    // ssid.
                    for (NearWifiItem item : adapter.getItems()) {
                        if (item.status == 2 && item.ssid != null && item.ssid.equals(message.ssid)) {
                            item.status = 1;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            return;
        }
        NearWifiData data = message.info;
        // Built as new lists instead of changing the adapter's own, so the UI thread keeps drawing
        // the old rows until setItems swaps them.
        final List<NearWifiItem> items = new ArrayList<>();
        final List<Integer> viewTypes = new ArrayList<>();
        NearWifiItem header = buildHeader(data);
        if (header != null) {
            items.add(header);
            viewTypes.add(2);
        }
        if (data.wifiInfoData != null) {
            items.add(data.wifiInfoData);
            viewTypes.add(getViewType(data.wifiInfoData));
        }
        if (data.listCanConnect != null) {
            for (NearWifiItem item : data.listCanConnect) {
                items.add(item);
                viewTypes.add(getViewType(item));
            }
        }
        // The split row is added only when networks follow it, so a null or empty list leaves no
        // lone divider.
        if (data.listPassConnect != null && data.listPassConnect.size() > 0) {
            items.add(new NearWifiItem());
            viewTypes.add(4);
            for (NearWifiItem item : data.listPassConnect) {
                items.add(item);
                viewTypes.add(getViewType(item));
            }
        }
        // The footer is always last; with no networks the list is just the header, if any, and the
        // footer.
        items.add(new NearWifiItem());
        viewTypes.add(5);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (NearWifiItem shown : adapter.getItems()) {
                    for (NearWifiItem item : items) {
                        // |= never clears a flag. A new row becomes selected when a selected shown
                        // row has the same ssid, and shown rows that are not selected never reach
                        // equals. Example: with shown A selected and B not, the new A becomes
                        // selected and the new B is left as it was.
                        item.selected |= shown.selected && shown.ssid.equals(item.ssid);
                    }
                }
                adapter.setItems(items, viewTypes);
            }
        });
    }

    /**
     * A known password (type 2) gets the visible row, a saved network without one (3, 4) the
     * hidden one, open and other networks (5, 1) the free-WiFi row.
     */
    private int getViewType(NearWifiItem item) {
        switch (item.type) {
            case 2:
                return 0;
            case 3:
            case 4:
                return 1;
            default:
                return 3;
        }
    }

    /**
     * No header when rooted and connected.
     */
    private NearWifiItem buildHeader(NearWifiData data) {
        NearWifiItem header = new NearWifiItem();
        // Order matters. When not rooted, a denied root request takes the header before the
        // connected check. When rooted, a header appears only while not connected.
        if (!data.root && adapter.fragment.rootDenied) {
            header.type = 4;
            header.ssid = "未获得Root授权";
            header.bssid = "点击查看如何授予Root权限";
        } else if (!data.root && data.connected) {
            header.type = 1;
            header.ssid = "手机未Root，无法查看WiFi密码";
            header.bssid = "点击一键Root，查看已保存的WiFi密码";
        } else if (!data.root) {
            header.type = 5;
            header.ssid = "当前未连接WiFi";
            header.bssid = "一键Root后可查看并连接已保存的WiFi";
        } else if (!data.connected) {
            header.type = 6;
            header.ssid = "当前未连接WiFi";
            header.bssid = "点击刷新附近的WiFi";
        } else {
            return null;
        }
        return header;
    }

    /**
     * The lock icon, fainter the weaker the signal (level 0 to 3).
     */
    public void loadIcon(ImageView imageView, int type, int level) {
        imageView.setImageResource(R.mipmap.ic_wifi_lock);
        // Level 0 gives 255*1/4 = 63, 1 gives 127, 2 gives 191 and 3 gives 255. Multiplying first
        // keeps the integer division from rounding level 0 down to 0.
        imageView.setImageAlpha(255 * (level + 1) / 4);
    }

    /**
     * Like loadIcon, but an open network (type 5) gets the free icon.
     */
    public void loadIconWithStatus(ImageView imageView, int type, int level) {
        loadIcon(imageView, type, level);
        // Runs after loadIcon, so for an open network the free icon replaces the lock icon just
        // set.
        if (type == 5) {
            imageView.setImageResource(R.mipmap.ic_wifi_free);
        }
    }

    public void showLoading(ProgressBar progressBar, int size) {
        ViewGroup.LayoutParams params = progressBar.getLayoutParams();
        params.width = size;
        params.height = size;
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void connect(String ssid, String password) {
        view.connectWifi(ssid, password);
    }

    /**
     * A share counts for the comment guide: its state is reset and asked again in a day.
     */
    public void recordShare() {
        ShowIntervalPresenter presenter = new ShowIntervalPresenter(activity);
        presenter.resetCommentState(null);
        presenter.setDayInterval(null);
    }
}
