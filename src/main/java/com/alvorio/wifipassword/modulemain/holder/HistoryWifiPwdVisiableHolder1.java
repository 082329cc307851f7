/*
 * Row holder for a shown history password with an expandable panel, built on BaseHolder2, whose
 * share taps go through a chooser. bindData takes the inherited context from the name view and
 * builds shareText, so it must run before any tap. copyPassword, shareToWechat and shareToQq all
 * read context and shareText, and onClickLayout reads item.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.alvorio.wifipassword.R;

import unnamed.BaseHolder2;
import unnamed.HistoryWifiPwdItem;
import unnamed.PackageUtil;
import unnamed.ResourceUtils;
import unnamed.ToastUtil;
import unnamed.UmengReporter;

public class HistoryWifiPwdVisiableHolder1 extends BaseHolder2 {

    @Bind(R.id.text_wifi_name)
    TextView mWifiNameText;
    @Bind(R.id.text_pwd)
    TextView mWifiPwdText;
    @Bind(R.id.expandableLayout)
    ExpandableLinearLayout mExpandableLayout;
    @Bind(R.id.img_enter)
    ImageView mEnterImg;
    @Bind(R.id.img_left_icon)
    ImageView mLeftIconImg;

    private HistoryWifiPwdItem item;

    private String shareText;

    /**
     * Shows the item and keeps it for the taps; shareText holds its name and password together.
     */
    public void bindData(HistoryWifiPwdItem item) {
        this.item = item;
        context = mWifiNameText.getContext();
        mWifiNameText.setText(item.ssid);
        mWifiPwdText.setText(item.password);
        // Joins the item fields directly. For example, ssid "Home" and password "abc" give the
        // name label plus Home, a newline, then the password label plus abc. A null field appears
        // as the text null.
        shareText = ResourceUtils.getStringRes(context, R.string.wifi_name) + item.ssid + "\n"
                + ResourceUtils.getStringRes(context, R.string.wifi_pwd) + item.password;
    }

    @OnClick(R.id.layout_item)
    public void onClickLayout() {
        // Opening rotates the arrow from 0 to 90 degrees and closing from 90 back to 0, over 100
        // ms. The panel is then toggled to follow the flag.
        if (item.visible) {
            item.visible = false;
            ObjectAnimator.ofFloat(mEnterImg, "rotation", 90, 0).setDuration(100).start();
        } else {
            item.visible = true;
            ObjectAnimator.ofFloat(mEnterImg, "rotation", 0, 90).setDuration(100).start();
        }
        mExpandableLayout.toggle();
    }


    private void copyPassword() {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the full two-line shareText, not just the password.
        cmb.setText(shareText);
        ToastUtil.showToast(context, ResourceUtils.getStringRes(context, R.string.copy_succ));
        UmengReporter.reportEvent(context, "CLICK_RECORD_COPY_PASS");
    }


    private void shareToWechat() {
        // A missing package shows an install toast and still reports the share event before
        // returning.
        if (!PackageUtil.isInstalled(context, "com.tencent.mm")) {
            ToastUtil.showShortToast(context, ResourceUtils.getStringRes(context, R.string.install_wechat));
            UmengReporter.reportEvent(context, "CLICK_RECORD_WEXIN_SHARE");
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");

        try {
            // The explicit class stays on the intent that the chooser wraps. The chooser is shown
            // with a fixed title that asks the user to pick a share route.
            intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            String title = "选择分享途径";
            Intent selector = Intent.createChooser(intent, title);
            if (selector == null) {
                return;
            }
            context.startActivity(selector);
        } catch (Exception e) {
            context.startActivity(intent);
        }

        UmengReporter.reportEvent(context, "CLICK_RECORD_WEXIN_SHARE");
    }


    private void shareToQq() {
        if (!PackageUtil.isInstalled(context, "com.tencent.mobileqq")) {
            ToastUtil.showShortToast(context, ResourceUtils.getStringRes(context, R.string.install_qq));
            UmengReporter.reportEvent(context, "CLICK_RECORD_QQ_SHARE");
            return;
        }


        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");

        try {
            // Only the class is set here, with no setPackage call; setClassName fixes the package
            // as well.
            intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");

            String title = "选择分享途径";
            Intent seletor = Intent.createChooser(intent, title);
            if (seletor == null) {
                return;
            }
            context.startActivity(seletor);
        } catch (Exception e) {
            context.startActivity(intent);
        }

        UmengReporter.reportEvent(context, "CLICK_RECORD_QQ_SHARE");
    }

    @OnClick({R.id.layout_copy, R.id.layout_share_wechat, R.id.layout_share_qq})
    public void onRippleClick(View view) {
        switch (view.getId()) {
            case R.id.layout_copy:
                copyPassword();
                break;
            case R.id.layout_share_wechat:
                shareToWechat();
                break;
            case R.id.layout_share_qq:
                shareToQq();
                break;
        }
    }
}
