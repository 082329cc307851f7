package com.alvorio.wifipassword.modulemain.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdInvisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ApiCallback;
import unnamed.ApiUtils;
import unnamed.AppListPresenter;
import unnamed.BaseFragment;
import unnamed.BaseHolder;
import unnamed.DataProvider;
import unnamed.HistoryWifiPwdItem;
import unnamed.NearWifiData;
import unnamed.NearWifiItem;
import unnamed.ToastUtil;
import unnamed.WifiInfoItem;

/**
 * The main screen: the nearby WiFi page (NearWifiFragment) and, as a second page, the saved
 * passwords. It reads WiFi from WifiManager and the saved networks through the root shell.
 */
public class MainFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The su program that runs "cat" on the supplicant file; a run points it at a stand-in with
     * -Dwifipassword.su=PATH.
     */
    public static String suCommand = System.getProperty("wifipassword.su", "su");
    static final String SUPPLICANT_FILE = "/data/misc/wifi/wpa_supplicant.conf";

    /**
     * True once the supplicant file was read through su; rootDenied when su ran but refused.
     */
    public boolean rooted;
    public boolean rootDenied;

    private WifiManager wifiManager;
    private NearWifiFragment nearWifiFragment;
    private AppListPresenter appListPresenter;
    private List<WifiInfoItem> savedNetworks = new ArrayList<>();
    private List<HistoryWifiPwdItem> savedRows = new ArrayList<>();
    private SavedWifiAdapter savedAdapter = new SavedWifiAdapter();
    private View nearPage;
    private View savedPage;
    private View rootButton;
    private String connectingSsid;
    /**
     * The network added for the running connect, removed again when its password is refused.
     */
    private int addedNetworkId = -1;

    private BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                if (connectingSsid != null && intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING) {
                    if (addedNetworkId != -1) {
                        wifiManager.removeNetwork(addedNetworkId);
                    }
                    connectFailed(connectingSsid);
                }
                return;
            }
            if (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0) == WifiManager.WIFI_STATE_ENABLING) {
                nearWifiFragment.showLoading();
                return;
            }
            refreshWifiInfo();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        appListPresenter = new AppListPresenter(activity);
        nearPage = rootView.findViewById(R.id.layout_near_wifi);
        savedPage = rootView.findViewById(R.id.layout_saved_wifi);
        rootButton = rootView.findViewById(R.id.btn_saved_root);
        ((ListView) rootView.findViewById(R.id.list_saved_wifi)).setAdapter(savedAdapter);
        rootView.findViewById(R.id.tab_near_wifi).setOnClickListener(this);
        rootView.findViewById(R.id.tab_saved_wifi).setOnClickListener(this);
        rootButton.setOnClickListener(this);
        if (savedInstanceState == null) {
            nearWifiFragment = new NearWifiFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.layout_near_wifi, nearWifiFragment).commit();
        } else {
            nearWifiFragment = (NearWifiFragment) getChildFragmentManager().findFragmentById(R.id.layout_near_wifi);
        }
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        activity.registerReceiver(wifiReceiver, filter);
        refreshWifiInfo();
    }

    @Override
    public void onDestroyView() {
        activity.unregisterReceiver(wifiReceiver);
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_near_wifi:
                nearPage.setVisibility(View.VISIBLE);
                savedPage.setVisibility(View.GONE);
                break;
            case R.id.tab_saved_wifi:
                nearPage.setVisibility(View.GONE);
                savedPage.setVisibility(View.VISIBLE);
                refreshWifiInfo();
                break;
            case R.id.btn_saved_root:
                appListPresenter.handleRootAction();
                break;
        }
    }

    /**
     * Reads WiFi and the saved networks off the UI thread, then shows them on both pages.
     */
    public void refreshWifiInfo() {
        ApiUtils.execute((RxAppCompatActivity) activity, new DataProvider() {
            @Override
            public Object load() {
                return loadWifiInfo();
            }
        }, false, new ApiCallback<NearWifiData>() {
            @Override
            protected void onSuccess(NearWifiData data) {
                showSavedRows();
                if (data == null) {
                    nearWifiFragment.onWifiStateChanged(false);
                } else if (data.wifiInfoData == null && data.listCanConnect.isEmpty() && data.listPassConnect.isEmpty()) {
                    nearWifiFragment.onNoWifiResult(rooted);
                } else {
                    if (data.wifiInfoData != null && data.wifiInfoData.ssid.equals(connectingSsid)) {
                        connectingSsid = null;
                    }
                    nearWifiFragment.showWifiInfoView(data);
                }
            }

            @Override
            protected void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Null when WiFi is off. Each network in range (strongest first, one per name) is the
     * connected one or goes to listCanConnect when saved, else to listPassConnect.
     */
    private NearWifiData loadWifiInfo() {
        List<WifiInfoItem> saved = readSavedNetworks();
        rooted = saved != null;
        savedNetworks = rooted ? saved : new ArrayList<WifiInfoItem>();
        if (!wifiManager.isWifiEnabled()) {
            return null;
        }
        NearWifiData data = new NearWifiData();
        data.root = rooted;
        data.listCanConnect = new ArrayList<>();
        data.listPassConnect = new ArrayList<>();
        WifiInfo info = wifiManager.getConnectionInfo();
        String connectedSsid = info != null && info.getNetworkId() != -1 ? unquote(info.getSSID()) : null;
        data.connected = connectedSsid != null;
        List<ScanResult> results = new ArrayList<>(wifiManager.getScanResults());
        Collections.sort(results, new Comparator<ScanResult>() {
            @Override
            public int compare(ScanResult a, ScanResult b) {
                return b.level - a.level;
            }
        });
        Set<String> seen = new HashSet<>();
        for (ScanResult result : results) {
            if (TextUtils.isEmpty(result.SSID) || !seen.add(result.SSID)) {
                continue;
            }
            NearWifiItem item = new NearWifiItem();
            item.ssid = result.SSID;
            item.level = WifiManager.calculateSignalLevel(result.level, 4);
            item.status = result.SSID.equals(connectedSsid) ? 3 : 1;
            WifiInfoItem known = findSaved(result.SSID);
            List<NearWifiItem> list = data.listCanConnect;
            if (isOpen(result)) {
                item.type = 5;
                list = data.listPassConnect;
            } else if (known != null && !TextUtils.isEmpty(known.password)) {
                item.type = 2;
                item.bssid = known.password;
            } else if (known != null) {
                item.type = 3;
                item.bssid = "暂不支持密码查看";
            } else if (getConfiguredId(result.SSID) != -1) {
                item.type = 4;
            } else {
                item.type = 1;
                list = data.listPassConnect;
            }
            if (item.status == 3) {
                data.wifiInfoData = item;
            } else {
                list.add(item);
            }
        }
        return data;
    }

    /**
     * Runs "su -c cat SUPPLICANT_FILE"; null when there is no su (not rooted) or it refused
     * (rootDenied).
     */
    List<WifiInfoItem> readSavedNetworks() {
        rootDenied = false;
        try {
            Process process = new ProcessBuilder(suCommand, "-c", "cat " + SUPPLICANT_FILE).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append("\n");
            }
            rootDenied = process.waitFor() != 0;
            return rootDenied ? null : parseNetworks(text.toString());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The supplicant file's network blocks in file order, one per ssid (a later block replaces an
     * earlier one of the same name). A quoted ssid is text, an unquoted one hex of its UTF-8 bytes;
     * psk (or wep_key0) is the password, quotes removed. Type: key_mgmt NONE is 1 open or 4 WEP,
     * WPA-PSK or a psk is 2, anything else (EAP, ...) 3.
     */
    static List<WifiInfoItem> parseNetworks(String text) {
        Map<String, WifiInfoItem> networks = new LinkedHashMap<>();
        WifiInfoItem item = null;
        String keyMgmt = null;
        boolean wep = false;
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.startsWith("network={")) {
                item = new WifiInfoItem();
                keyMgmt = null;
                wep = false;
            } else if (item == null) {
                continue;
            } else if (line.startsWith("ssid=")) {
                item.ssid = decodeSsid(line.substring(5));
            } else if (line.startsWith("psk=")) {
                item.password = unquote(line.substring(4));
            } else if (line.startsWith("wep_key0=")) {
                item.password = unquote(line.substring(9));
                wep = true;
            } else if (line.startsWith("key_mgmt=")) {
                keyMgmt = line.substring(9);
            } else if (line.equals("}")) {
                if ("NONE".equals(keyMgmt)) {
                    item.type = wep ? 4 : 1;
                } else if (item.password != null || (keyMgmt != null && keyMgmt.contains("WPA-PSK"))) {
                    item.type = 2;
                } else {
                    item.type = 3;
                }
                if (item.ssid != null) {
                    networks.put(item.ssid, item);
                }
                item = null;
            }
        }
        return new ArrayList<>(networks.values());
    }

    private static String decodeSsid(String value) {
        if (value.startsWith("\"")) {
            return unquote(value);
        }
        byte[] bytes = new byte[value.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(value.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static String unquote(String value) {
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    private static boolean isOpen(ScanResult result) {
        return !result.capabilities.matches(".*(WEP|PSK|EAP|SAE).*");
    }

    private WifiInfoItem findSaved(String ssid) {
        for (WifiInfoItem item : savedNetworks) {
            if (ssid.equals(item.ssid)) {
                return item;
            }
        }
        return null;
    }

    private int getConfiguredId(String ssid) {
        for (WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
            if (ssid.equals(unquote(config.SSID))) {
                return config.networkId;
            }
        }
        return -1;
    }

    /**
     * Connects to a network in range: a saved one is enabled as it is unless a password is given;
     * otherwise it is added with the given password, or the one read with root, or none when it is
     * open. Without any, the password dialog is asked for. The result comes with the WiFi
     * broadcasts.
     */
    public void sendWifiPassword(String ssid, String password) {
        ScanResult result = null;
        for (ScanResult scanResult : wifiManager.getScanResults()) {
            if (ssid.equals(scanResult.SSID)) {
                result = scanResult;
            }
        }
        if (!wifiManager.isWifiEnabled() || result == null) {
            nearWifiFragment.onConnectAborted(ssid);
            return;
        }
        int networkId = getConfiguredId(ssid);
        addedNetworkId = -1;
        if (networkId == -1 || !TextUtils.isEmpty(password)) {
            WifiInfoItem known = findSaved(ssid);
            if (TextUtils.isEmpty(password) && known != null) {
                password = known.password;
            }
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + ssid + "\"";
            if (isOpen(result)) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else if (TextUtils.isEmpty(password)) {
                nearWifiFragment.showPasswordDialog(ssid);
                return;
            } else {
                config.preSharedKey = "\"" + password + "\"";
            }
            networkId = wifiManager.addNetwork(config);
            addedNetworkId = networkId;
        }
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            connectFailed(ssid);
            return;
        }
        connectingSsid = ssid;
    }

    private void connectFailed(String ssid) {
        connectingSsid = null;
        ToastUtil.showShortToast(activity, "连接" + ssid + "失败");
        nearWifiFragment.onConnectFailed(ssid);
    }

    /**
     * The saved-password page: buildAppList's rows (expanded rows stay expanded), then the
     * networks whose kind of password cannot be shown; without root the saved names (open ones
     * aside) with their password hidden, and the root offer.
     */
    private void showSavedRows() {
        List<HistoryWifiPwdItem> rows = appListPresenter.buildAppList(wifiManager.isWifiEnabled(), false, savedNetworks, savedRows);
        for (WifiInfoItem network : savedNetworks) {
            if (network.type == 3) {
                rows.add(hiddenRow(network.ssid, 1));
            }
        }
        if (!rooted) {
            for (WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
                if (!config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
                    rows.add(hiddenRow(unquote(config.SSID), 2));
                }
            }
        }
        savedRows = rows;
        rootButton.setVisibility(rooted ? View.GONE : View.VISIBLE);
        savedAdapter.notifyDataSetChanged();
    }

    private HistoryWifiPwdItem hiddenRow(String ssid, int resId) {
        HistoryWifiPwdItem row = new HistoryWifiPwdItem();
        row.ssid = ssid;
        row.resId = resId;
        return row;
    }

    /**
     * Rows with resId 0 show the password, the others hide it.
     */
    class SavedWifiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return savedRows.size();
        }

        @Override
        public Object getItem(int position) {
            return savedRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return savedRows.get(position).resId == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HistoryWifiPwdItem row = savedRows.get(position);
            if (convertView == null) {
                BaseHolder holder = row.resId == 0 ? new HistoryWifiPwdVisiableHolder() : new HistoryWifiPwdInvisiableHolder();
                convertView = holder.createView(activity, parent);
            }
            if (row.resId == 0) {
                ((HistoryWifiPwdVisiableHolder) convertView.getTag()).bindData(row);
            } else {
                ((HistoryWifiPwdInvisiableHolder) convertView.getTag()).bindData(row);
            }
            return convertView;
        }
    }
}
