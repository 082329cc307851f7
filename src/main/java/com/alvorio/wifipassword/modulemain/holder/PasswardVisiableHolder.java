/*
 * Shows one network row whose password is visible, with an expandable panel for copying or sharing
 * it. bind stores the item and sets the icon, status views, name and password text. It also
 * restores the expanded state from item.selected and builds shareText, which the copy and share
 * handlers later send as is. onClickLayout flips item.selected and the panel together, and
 * onConnect starts a connection through the presenter. The handlers depend on a prior bind, since
 * item and shareText are set only there.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.WifiPasswordAppication;

import unnamed.BaseHolder;
import unnamed.NearWifiAdapter;
import unnamed.NearWifiItem;
import unnamed.NearWifiPresenter;
import unnamed.PackageUtil;
import unnamed.ResourceUtils;
import unnamed.ToastUtil;
import unnamed.UmengReporter;

/**
 * 密码可见
 */
public class PasswardVisiableHolder extends BaseHolder {

    @Bind(R.id.text_wifi_name)
    TextView mWifiNameText;
    @Bind(R.id.text_pwd)
    TextView mWifiPwdText;
    @Bind(R.id.img_enter)
    ImageView mEnterImg;
    @Bind(R.id.expandableLayout)
    ExpandableLinearLayout mExpandableLayout;
    @Bind(R.id.img_left_icon)
    ImageView mLeftIconImg;
    @Bind(R.id.btn_connect)
    Button mConnectBtn;
    @Bind(R.id.progressbar)
    ProgressBar mProgressBar;
    @Bind(R.id.text_connected)
    TextView mConnectedText;

    private NearWifiItem item;
    private NearWifiAdapter parent;
    /**
     * Holds the text built in the last bind; copy and share send it unchanged.
     */
    private String shareText;
    public NearWifiPresenter presenter;

    public PasswardVisiableHolder(NearWifiAdapter parent) {
        this.parent = parent;
        this.presenter = parent.callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_root_connected_wifi;
    }

    @Override
    protected void initViews() {

    }

    public void bind(NearWifiItem item) {
        this.item = item;

        presenter.loadIcon(mLeftIconImg, item.type, item.level);

        // 默认隐藏连接按钮、进度条和已连接字样
        mConnectBtn.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);
        mConnectedText.setVisibility(View.INVISIBLE);

        switch (item.status) {
            case 1:
                mConnectBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            case 3:
                mConnectedText.setVisibility(View.VISIBLE);
                break;
        }

        // Set even when empty, so a recycled row shows nothing of the network it showed before.
        mWifiNameText.setText(item.ssid);

        // The application's typeface is applied only when there is a password; an empty one leaves
        // the typeface as it was.
        if (!TextUtils.isEmpty(item.bssid)) {
            mWifiPwdText.setTypeface(WifiPasswordAppication.fontHolder.typeface);
        }
        mWifiPwdText.setText(item.bssid);

        // 按选中状态展开
        mExpandableLayout.setExpanded(item.selected);

        // Built from what the two text views now show: the name label, the ssid, a newline, then
        // the password label and the bssid.
        StringBuffer buffer = new StringBuffer();
        buffer.append(ResourceUtils.getStringRes(context, R.string.wifi_name))
                .append(mWifiNameText.getText()).append("\n")
                .append(ResourceUtils.getStringRes(context, R.string.wifi_pwd))
                .append(mWifiPwdText.getText());
        shareText = buffer.toString();
    }

    @OnClick(R.id.layout_item)
    public void onClickLayout() {
        // item.selected and the panel must change together, because bind calls setExpanded from
        // selected and a recycled row then reopens in the same state. For example, selected false
        // becomes true, the arrow turns from 0 to 90 degrees over 100 ms, and toggle opens the
        // panel.
        if (item.selected) {
            item.selected = false;
            //逆时针旋转90度
            ObjectAnimator.ofFloat(mEnterImg, "rotation", 90f, 0f).setDuration(100).start();

        } else {
            item.selected = true;
            //顺时针旋转90度
            ObjectAnimator.ofFloat(mEnterImg, "rotation", 0f, 90f).setDuration(100).start();
        }
        mExpandableLayout.toggle();
    }

    @OnClick({R.id.layout_copy, R.id.layout_share_wechat, R.id.layout_share_qq})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_copy:
                // 复制到粘贴板
                copyPassword();
                break;
            case R.id.layout_share_wechat:
                // 分享到微信
                shareToWechat();
                break;
            case R.id.layout_share_qq:
                // 分享到QQ
                shareToQq();
                break;
        }
    }

    /**
     * Copies all of shareText, both the name and the password lines, not just the password.
     */
    private void copyPassword() {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(shareText);
        ToastUtil.showToast(context, ResourceUtils.getStringRes(context, R.string.copy_succ));
        UmengReporter.reportEvent(context, "CLICK_MAIN_COPY_PASS");
    }

    private void shareToWechat() {
        // 检测微信是否安装
        if (!PackageUtil.isInstalled(context, "com.tencent.mm")) {
            // When the app is missing, the user gets a toast and the event is still reported, but
            // no intent is sent.
            ToastUtil.showShortToast(context, ResourceUtils.getStringRes(context, R.string.install_wechat));
            UmengReporter.reportEvent(context, "CLICK_MAIN_WEXIN_SHARE");
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is shareText followed by a space, a newline and a fixed trailing line.
        intent.putExtra(Intent.EXTRA_TEXT, shareText + " \n" + "http://downloads.example/app/latest.apk 【WiFi密码查看器加强版】");
        intent.setType("text/plain");
        // startActivity can throw when the explicit component is not found. The exception is
        // printed and swallowed, and recordShare runs only if the start succeeded; the event is
        // reported either way.
        try {
            intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            context.startActivity(intent);
            parent.callback.recordShare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        UmengReporter.reportEvent(context, "CLICK_MAIN_WEXIN_SHARE");
    }

    private void shareToQq() {
        // 检测qq是否安装
        if (!PackageUtil.isInstalled(context, "com.tencent.mobileqq")) {
            ToastUtil.showShortToast(context, ResourceUtils.getStringRes(context, R.string.install_qq));
            UmengReporter.reportEvent(context, "CLICK_MAIN_QQ_SHARE");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareText + " \n" + "http://downloads.example/app/latest.apk 【WiFi密码查看器加强版】");
        intent.setType("text/plain");
        try {
            // Both a package and an explicit class are set on the same intent before it starts; a
            // failure is handled as in shareToWechat.
            intent.setPackage("com.tencent.mobileqq");
            intent.setClassName("com.tencent.mobileqq",
                    "com.tencent.mobileqq.activity.JumpActivity");
            context.startActivity(intent);
            parent.callback.recordShare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        UmengReporter.reportEvent(context, "CLICK_MAIN_QQ_SHARE");
    }

    @OnClick(R.id.btn_connect)
    public void onConnect() {
        // As in the other rows, setting status 2 here makes a later bind show the progress bar
        // instead of the button.
        if (!parent.fragment.rooted) {
            item.status = 2;
            mConnectBtn.setVisibility(View.INVISIBLE);
            presenter.showLoading(mProgressBar, parent.loadingSize);
        }
        presenter.connect(item.ssid, null);
        UmengReporter.reportEvent(context, "CLICK_MAIN_CONNECT_WIFI");
    }

}
