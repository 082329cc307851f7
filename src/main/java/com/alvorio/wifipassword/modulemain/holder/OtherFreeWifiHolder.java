/*
 * Shows one nearby network row and handles taps on it. The constructor copies the presenter from
 * the adapter's callback. bind stores the item and sets the icon, name, status views and hint from
 * it. onClickItem reads the stored item and the rooted flag of the adapter's fragment, then either
 * connects through the presenter or opens a password input dialog. A tap needs a prior bind, since
 * item is set only there.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.common.dialog.impl.WifiPasswordInputDialog;

import unnamed.BaseHolder;
import unnamed.NearWifiAdapter;
import unnamed.NearWifiItem;
import unnamed.NearWifiPresenter;
import unnamed.OtherFreeWifiInputDialogListener;
import unnamed.UmengReporter;
import unnamed.KeyboardUtil;

/**
 * 普通免费WiFi
 */
public class OtherFreeWifiHolder extends BaseHolder {

    @Bind(R.id.img_left_icon)
    ImageView mLeftIconImg;
    @Bind(R.id.text_wifi_name)
    TextView mWifiNameText;
    @Bind(R.id.text_hint)
    TextView mHintText;
    @Bind(R.id.progressbar)
    public ProgressBar mProgressBar;
    @Bind(R.id.text_connected)
    TextView mConnectedText;

    private NearWifiItem item;
    private NearWifiAdapter parent;
    public NearWifiPresenter presenter;

    /**
     * These static accessors hand a holder's private item and parent to code outside it.
     */
    public static NearWifiItem getItem(OtherFreeWifiHolder holder) {
        return holder.item;
    }

    public static NearWifiAdapter getParent(OtherFreeWifiHolder holder) {
        return holder.parent;
    }

    public OtherFreeWifiHolder(NearWifiAdapter parent) {
        this.parent = parent;
        this.presenter = parent.callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_other_free_wifi;
    }

    @Override
    protected void initViews() {

    }

    public void bind(final NearWifiItem item) {
        this.item = item;
        presenter.loadIconWithStatus(mLeftIconImg, item.type, item.level);

        // 默认隐藏进度条和已连接文字
        mProgressBar.setVisibility(View.INVISIBLE);
        mConnectedText.setVisibility(View.INVISIBLE);

        // Both views were hidden just above so a reused row drops its previous item's state; only
        // status 2 or 3 then turns one back on.
        switch (item.status) {
            case 2:
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            case 3:
                mConnectedText.setVisibility(View.VISIBLE);
                break;
        }

        // The hint stays gone for every type except 5, so a type 1 row, for example, shows only
        // the name.
        mHintText.setVisibility(View.GONE);
        mWifiNameText.setText(item.ssid);
        switch (item.type) {
            case 5:
                mHintText.setVisibility(View.VISIBLE);
                mHintText.setText("免费连接WiFi");
                break;
        }
    }

    @OnClick(R.id.layout_item)
    public void onClickItem() {
        // 免费WiFi
        if (item.type == 5) {
            // 未root时显示加载进度
            if (!parent.fragment.rooted) {
                // Setting status 2 before connecting means a later bind of this item keeps the
                // progress bar showing.
                item.status = 2;
                presenter.showLoading(mProgressBar, parent.loadingSize);
            }
            presenter.connect(item.ssid, null);
            UmengReporter.reportEvent(context, "CLICK_MAIN_FREE_WIFI");
            return;
        }
        // 有密码的WiFi
        if (item.type == 1) {
            // 弹出输入对话框
            if (!parent.fragment.rooted) {
                // Type 1 asks for a password only when not rooted; when rooted, it connects with a
                // null password as type 5 does. Other types do nothing on tap.
                final WifiPasswordInputDialog dialog = new WifiPasswordInputDialog(context);
                dialog.setSsid(item.ssid)
                        .setOnInputListener(new OtherFreeWifiInputDialogListener(OtherFreeWifiHolder.this, dialog))
                        .show();

                // 自动显示键盘
                KeyboardUtil.toggleKeyboard(context);
            } else {
                presenter.connect(item.ssid, null);
            }
            UmengReporter.reportEvent(context, "CLICK_MAIN_INPUT_PASS_WIFI");
            return;
        }
    }

}
