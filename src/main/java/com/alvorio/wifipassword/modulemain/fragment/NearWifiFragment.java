/*
 * Shows nearby WiFi networks inside a parent MainFragment and switches between a list, a
 * WiFi-closed page, a spinner and two empty pages through setPageState. Scan and connect results
 * arrive through the public callbacks, and each callback first passes isReady(), which also
 * cancels the pending delayed timeout messages. A connection attempt sets the connecting flag and
 * disables pull-to-refresh until a result or failure callback clears it. List data and connection
 * outcomes are packed into WifiMessage objects and queued to a background RequestWorker thread,
 * which hands each one, with the handler, to presenter.processMessage. onActivityCreated must run
 * before any of this, because it creates the presenter, the adapter and the worker.
 */
package com.alvorio.wifipassword.modulemain.fragment;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.common.dialog.impl.GetRootPerDialog;
import com.alvorio.wifipassword.common.dialog.impl.WifiPasswordInputDialog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.BaseFragment;
import unnamed.GetRootDialogDismissListener;
import unnamed.KeyboardUtil;
import unnamed.LogUtil;
import unnamed.NearWifiAdapter;
import unnamed.NearWifiData;
import unnamed.NearWifiHandlerCallback;
import unnamed.NearWifiPresenter;
import unnamed.NearWifiView;
import unnamed.NetworkUtil;
import unnamed.ToastUtil;
import unnamed.UmengReporter;
import unnamed.NearWifiItem;
import unnamed.WifiPasswordInputCallback;

/**
 * Page states are 0 list, 1 WiFi closed, 2 loading, 3 no WiFi, 4 no root and no WiFi. Handler
 * "what" codes 0, 1 and 2 are separate delayed messages, and isReady() and onDestroyView() cancel all three
 * together.
 */
public class NearWifiFragment extends BaseFragment implements NearWifiView, View.OnClickListener, AdapterView.OnItemClickListener, OnRefreshListener {
    @Bind(R.id.swipe_target)
    ListView mSwipeMenuListView;

    /**
     * The generated ViewBinder sets this field and nulls it on unbind; isReady() treats null here
     * as a UI that is not ready.
     */
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.progressbar_layout)
    View mLoadingProgressLayout;

    private NearWifiAdapter wifiAdapter;
    /**
     * Stays true from connectWifi until showWifiInfoView, onConnectAborted, showPasswordDialog or
     * onConnectFailed clears it, and while it is set further connect requests are refused.
     */
    public boolean connecting;

    /**
     * With no Looper argument, this Handler uses the looper of the thread that constructs the
     * fragment, and NearWifiHandlerCallback receives its delayed messages.
     */
    private Handler handler = new Handler(new NearWifiHandlerCallback(this));

    /**
     * Each of these three views is inflated from its stub the first time setPageState needs it and
     * stays null until then, so the code that hides them null-checks first.
     */
    private View wifiClosedView;
    private View noWifiView;
    private View noRootNoWifiView;

    private WifiPasswordInputDialog passwordDialog;

    private boolean refreshPending;

    private NearWifiPresenter presenter;
    private MainFragment mainFragment;
    private RequestWorker requestWorker;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires this fragment to be nested in a MainFragment; refreshing and sending
        // passwords both go through that parent.
        mainFragment = (MainFragment) getParentFragment();
        presenter = new NearWifiPresenter(this);
        wifiAdapter = new NearWifiAdapter(this, presenter);
        mSwipeMenuListView.setAdapter(wifiAdapter);
        mSwipeMenuListView.setOnItemClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // With a network available, the list waits for results, and message 1 fires after 15000 ms
        // unless a callback's isReady() removes it first.
        if (NetworkUtil.isNetworkAvailable(activity)) {
            handler.sendEmptyMessageDelayed(1, 15000);
        } else {
            setPageState(1);
        }
        requestWorker = new RequestWorker();
        requestWorker.start(); // the worker thread waits for queued messages
    }

    @Override
    public void onRefresh() {
        LogUtil.logRelease("refreshwifi");
        // The parent re-scans; whichever callback delivers the outcome cancels message 0 through
        // isReady() before its 15000 ms timeout.
        mainFragment.refreshWifiInfo();
        handler.sendEmptyMessageDelayed(0, 15000);
    }

    /**
     * Returns false while the adapter or swipe layout is null, so the callbacks do nothing.
     * Otherwise a result has arrived and every pending timeout is removed.
     */
    private boolean isReady() {
        if (this.wifiAdapter == null || this.mSwipeToLoadLayout == null) {
            LogUtil.logRelease("NearWifiFragment_ui_uninit");
            return false;
        } else {
            cancelPendingMessages();
            return true;
        }
    }

    public void showLoading() {
        setPageState(2);
        // The 25000 ms timeout is cancelled if any result callback passes isReady() first.
        handler.sendEmptyMessageDelayed(2, 25000);
    }

    // callbacks in fragment

    public void onWifiStateChanged(boolean enabled) {
        if (isReady()) {
            stopRefreshing();
            setPageState(1);
        }
    }

    public void onNoWifiResult(boolean rooted) {
        if (isReady()) {
            stopRefreshing();
            // For example, rooted == true gives the no-WiFi page (3), and false gives the no-root
            // page (4).
            if (rooted) {
                setPageState(3);
            } else {
                setPageState(4);
            }
        }
    }

    public void showWifiInfoView(NearWifiData presenterData) {
        LogUtil.logRelease("showWiFiInfoView_1");
        if (isReady()) {
            // A result also ends a connection attempt, so refresh is re-enabled here as well as in
            // the failure callbacks.
            if (connecting) {
                connecting = false;
                mSwipeToLoadLayout.setRefreshEnabled(true);
            }
            stopRefreshing();
            // The result counts as empty only when all three parts are missing. For example,
            // wifiInfoData null, listCanConnect of size 0 and listPassConnect null falls into this
            // branch and picks page 3 or 4 by root.
            if (presenterData.wifiInfoData == null && (presenterData.listCanConnect == null || presenterData.listCanConnect.size() == 0) && (presenterData.listPassConnect == null || presenterData.listPassConnect.size() == 0)) {
                LogUtil.logRelease("showWiFiInfoView_2");
                if (presenterData.root) {
                    setPageState(3);
                } else {
                    setPageState(4);
                }
            } else {
                StringBuffer logMessage = new StringBuffer();
                logMessage.append("root=").append(presenterData.root).append(" connected=").append(presenterData.connected);
                if (presenterData.wifiInfoData != null) {
                    logMessage.append(" mWifiInfoData");
                }
                if (presenterData.listCanConnect != null) {
                    logMessage.append(" mListCanConnect.size=").append(presenterData.listCanConnect.size());
                }
                if (presenterData.listPassConnect != null) {
                    logMessage.append(" mListPassConnect.size=").append(presenterData.listPassConnect.size());
                }
                LogUtil.logRelease(logMessage.toString());
                setPageState(0);
                // Type 0 with an empty SSID, so only the data is attached and the presenter
                // handles it on the worker thread.
                postRequest(0, "", presenterData);
            }
        }
    }

    // presenter actions

    @Override
    public void connectWifi(String ssid, String password) {
        // Only one attempt at a time: a second request while connecting shows a toast and returns.
        if (connecting) {
            ToastUtil.showShortToast(activity, "当前正在连接WiFi，请稍后再进行连接");
            return;
        }
        LogUtil.logRelease(new StringBuffer().append("connecting wifi").append(ssid).toString());
        connecting = true;
        // Pull-to-refresh stays off until a callback ends the attempt.
        mSwipeToLoadLayout.setRefreshEnabled(false);
        mainFragment.sendWifiPassword(ssid, password);
    }

    public void onConnectAborted(String ssid) {
        connecting = false;
        mSwipeToLoadLayout.setRefreshEnabled(true);
        // A type 1 message carries only the SSID, and its info field stays null.
        postRequest(1, ssid, null);
    }

    public void showPasswordDialog(String ssid) {
        connecting = false;
        mSwipeToLoadLayout.setRefreshEnabled(true);
        postRequest(2, ssid, null);
        // A new dialog is built only when none is showing, so a repeated call while it is still
        // open only queues the message.
        if (passwordDialog == null || !passwordDialog.isShowing()) {
            passwordDialog = new WifiPasswordInputDialog(activity);
            passwordDialog.setSsid(ssid)
                    .setOnInputListener(new WifiPasswordInputCallback(this, ssid))
                    .show();
            KeyboardUtil.toggleKeyboard(activity);
        }
    }

    public void onConnectFailed(String ssid) {
        connecting = false;
        mSwipeToLoadLayout.setRefreshEnabled(true);
        postRequest(2, ssid, null);
    }

    private void stopRefreshing() {
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near_wifi;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's view type chooses the branch, and for view type 2, item.type refines it.
        // For example, item.type 4 opens the root-permission dialog.
        NearWifiItem item = this.wifiAdapter.getItems().get(position);
        switch (wifiAdapter.getItemViewType(position)) {
            case 2:
                if (item.type == 1 || item.type == 5) {
                    presenter.handleRootAction();
                } else if (item.type == 4) {
                    final GetRootPerDialog getRootPerDialog = new GetRootPerDialog(activity);
                    getRootPerDialog.setListener(new GetRootDialogDismissListener(this, getRootPerDialog))
                            .show();
                } else if (item.type == 6) {
                    mSwipeToLoadLayout.setRefreshing(true);
                }
                break;

            case 5:
                presenter.handleFreeWifiAction();
                UmengReporter.reportEvent(activity, "CLICK_MAIN_MORE_WIFI");
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The delayed messages are removed before super.onDestroyView(), so none is delivered after this
        // point; the worker thread is interrupted, so it ends with the view.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(2);
        requestWorker.thread.interrupt();
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // These buttons exist only once their stub has been inflated, and setPageState attaches
        // this listener at that point.
        switch (view.getId()) {
            case R.id.layout_wifi_closed:
                enableWifi();
                break;

            case R.id.btn_download_kingroot:
                presenter.handleRootAction();
                break;

            case R.id.btn_get_free_wifi:
            case R.id.btn_free_wifi:
                presenter.handleFreeWifiAction();
                break;
        }
    }

    private void enableWifi() {
        setPageState(2);
        WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        // If the system accepts the request, the spinner stays up and message 2 acts as a 25000 ms
        // timeout.
        if (wifiManager.setWifiEnabled(true)) {
            handler.sendEmptyMessageDelayed(2, 25000L);
        } else {
            ToastUtil.showShortToast(activity, "系统未授权，无法开启WiFi开关");
            // On refusal, the views are toggled directly rather than through setPageState, so the
            // list stays hidden from the state 2 call above.
            mLoadingProgressLayout.setVisibility(View.GONE);
            wifiClosedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void markDirty() {
        refreshPending = true;
    }

    // states: 0 list, 1 WiFi closed, 2 loading, 3 no WiFi, 4 no root and no WiFi
    private void setPageState(int state) {
        // Each view is visible in exactly one state. For example, state 3 hides the list and the
        // spinner, hides the WiFi-closed and no-root views if they exist, and shows the no-WiFi
        // view, inflating it first if needed.
        mSwipeToLoadLayout.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        mLoadingProgressLayout.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        if (state == 1) {
            if (wifiClosedView == null) {
                // A ViewStub can be inflated only once, so the result is cached in the field and
                // the stub is not looked up again.
                ViewStub wifiClosedStub = (ViewStub) rootView.findViewById(R.id.stub_wifi_closed);
                wifiClosedView = wifiClosedStub.inflate()
                        .findViewById(R.id.layout_wifi_closed);
                wifiClosedView.setOnClickListener(this);
            }
            wifiClosedView.setVisibility(View.VISIBLE);
        } else  {
            if (wifiClosedView != null) {
                wifiClosedView.setVisibility(View.GONE);
            }
        }
        if (state == 3) {
            if (noWifiView == null) {
                ViewStub noWifiStub = (ViewStub) rootView.findViewById(R.id.stub_no_wifi);
                View view = noWifiStub.inflate();
                noWifiView = view.findViewById(R.id.layout_no_wifi);
                // Here the listener goes on a button inside the inflated layout, not on the
                // container as it does for the WiFi-closed view.
                view.findViewById(R.id.btn_get_free_wifi).setOnClickListener(this);
            }
            noWifiView.setVisibility(View.VISIBLE);
        } else {
            if (noWifiView != null) {
                noWifiView.setVisibility(View.GONE);
            }
        }
        if (state == 4) {
            if (noRootNoWifiView == null) {
                ViewStub noRootNoWifiStub = (ViewStub) rootView.findViewById(R.id.stub_no_root_no_wifi);
                View view = noRootNoWifiStub.inflate();
                noRootNoWifiView = view.findViewById(R.id.layout_no_root_no_wifi);
                view.findViewById(R.id.btn_download_kingroot).setOnClickListener(this);
                view.findViewById(R.id.btn_free_wifi).setOnClickListener(this);
            }
            noRootNoWifiView.setVisibility(View.VISIBLE);
        } else if (noRootNoWifiView != null) {
            noRootNoWifiView.setVisibility(View.GONE);
        }
    }

    private void cancelPendingMessages() {
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(2);
    }

    // messages

    private void postRequest(int type, String ssid, NearWifiData data) {
        // isRunning() is false only after run() has caught an interrupt, and in that case a fresh
        // thread is started.
        if (!requestWorker.isRunning()) {
            requestWorker.start();
        }
        WifiMessage message = new WifiMessage();
        message.type = type;
        // A null or empty SSID and null data leave the message fields at null, so the presenter
        // never sees an empty string.
        if (!TextUtils.isEmpty(ssid)) {
            message.ssid = ssid;
        }
        if (data != null) {
            message.info = data;
        }
        requestWorker.enqueue(message);
    }

    public class WifiMessage {

        public String ssid;
        /**
         * Callers use 0 for list data, 1 for an aborted connect and 2 for a failed connect or a
         * password prompt; -1 is the default.
         */
        public int type = -1;
        public NearWifiData info;
    }

    /**
     * The single consumer thread takes messages in FIFO order from an unbounded queue, so enqueue
     * does not wait for space.
     */
    class RequestWorker implements Runnable {

        private volatile boolean running;
        private Thread thread;
        private BlockingQueue<WifiMessage> queue = new LinkedBlockingQueue<>();

        private RequestWorker() {}

        void enqueue(WifiMessage message) {
            try {
                queue.put(message);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        boolean isRunning() {
            synchronized (this) {
                return running;
            }
        }

        void start() {
            synchronized (this) {
                // Every call creates a new Thread over the same queue, so messages queued while no
                // thread was running are processed after a restart.
                thread = new Thread(this);
                thread.start();
                // The flag is set under the same lock isRunning() reads, so a caller never sees
                // false after start() has returned.
                running = true;
            }
        }

        @Override
        public void run() {
            try {
                WifiMessage message;
                // take() blocks while the queue is empty, and the loop ends through an interrupt
                // such as the one onDestroyView() sends.
                while ((message = queue.take()) != null) {
                    presenter.processMessage(handler, message);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Clearing the flag makes the next postRequest start a new thread.
                synchronized (this) {
                    running = false;
                }
            }
        }
    }

}
