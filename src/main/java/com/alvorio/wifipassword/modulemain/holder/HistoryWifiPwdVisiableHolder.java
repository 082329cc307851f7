/*
 * Row holder for a history network whose password is shown in a panel that expands and collapses
 * on tap. bindData stores the item, fills in the name and password, and builds shareText.
 * onClickItem flips item.visible and toggles the panel. onClick sends copy and share taps to
 * copyPassword, shareToWechat or shareToQq, which use shareText and the inherited context.
 * bindData must run before any tap, since the handlers read item and shareText.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.WifiPasswordAppication;

import unnamed.BaseHolder;
import unnamed.HistoryWifiPwdItem;
import unnamed.PackageUtil;
import unnamed.ResourceUtils;
import unnamed.ToastUtil;
import unnamed.UmengReporter;

public class HistoryWifiPwdVisiableHolder extends BaseHolder {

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
    @Bind(R.id.layout_right)
    ViewGroup mRightLayout;
    private HistoryWifiPwdItem item;

    private String shareText;

    @Override
    protected int getLayoutId() {
        return R.layout.item_root_connected_wifi;
    }

    @Override
    protected void initViews() {

    }

    public void bindData(HistoryWifiPwdItem item){
        this.item = item;
        mLeftIconImg.setImageResource(R.mipmap.ic_key);
        // The arrow and the right-hand area are reset on every bind, so a recycled row does not
        // keep another row's settings.
        mEnterImg.setVisibility(View.VISIBLE);
        mRightLayout.setVisibility(View.GONE);
        // Set even when empty, so a recycled row shows nothing of the network it showed before.
        mWifiNameText.setText(item.ssid);
        // The typeface is set only for a non-empty password; an empty one keeps the typeface the
        // view already had.
        if(!TextUtils.isEmpty(item.password)){
            mWifiPwdText.setTypeface(WifiPasswordAppication.fontHolder.typeface);
        }
        mWifiPwdText.setText(item.password);
        // Restores the panel from the item's own flag, so state changed by onClickItem survives
        // rebinding.
        mExpandableLayout.setExpanded(item.visible);

        StringBuffer sb = new StringBuffer();
        // Reads back from the text views rather than the item, so a null ssid or password adds
        // empty text. For example, name "Home" and password "abc" give the name label plus Home, a
        // newline, then the password label plus abc.
        sb.append(ResourceUtils.getStringRes(context,R.string.wifi_name)).append(mWifiNameText.getText()).append("\n");
        sb.append(ResourceUtils.getStringRes(context,R.string.wifi_pwd)).append(mWifiPwdText.getText());
        shareText = sb.toString();
    }

    @OnClick(R.id.layout_item)
    public void onClickItem(){
        // The flag and the arrow change together. Opening rotates the arrow from 0 to 90 degrees
        // and closing from 90 to 0, each over 100 ms, and toggle then flips the panel to match.
        if(item.visible){
            item.visible = false;
            ObjectAnimator.ofFloat(mEnterImg, "rotation", 90, 0).setDuration(100).start();
        }else{
            item.visible = true;
            ObjectAnimator.ofFloat(mEnterImg, "rotation",0 , 90).setDuration(100).start();
        }
        mExpandableLayout.toggle();
    }

    private void copyPassword(){
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the whole two-line shareText, name included, not just the password.
        cmb.setText(shareText);
        ToastUtil.showToast(context, ResourceUtils.getStringRes(context, R.string.copy_succ));
        UmengReporter.reportEvent(context, "CLICK_RECORD_COPY_PASS");
    }

    private void shareToWechat(){
        // If the package is missing, a toast asks the user to install it and the share event is
        // still reported before returning.
        if (!PackageUtil.isInstalled(context, "com.tencent.mm")) {
            ToastUtil.showShortToast(context, ResourceUtils.getStringRes(context, R.string.install_wechat));
            UmengReporter.reportEvent(context, "CLICK_RECORD_WEXIN_SHARE");
            return ;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");
        try {
            // setClassName makes the intent explicit, aimed at one activity of that package. If
            // startActivity throws, the stack trace is printed and the event below is still
            // reported.
            intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UmengReporter.reportEvent(context, "CLICK_RECORD_WEXIN_SHARE");
    }

    private void shareToQq(){
        if (!PackageUtil.isInstalled(context, "com.tencent.mobileqq")) {
            ToastUtil.showShortToast(context, ResourceUtils.getStringRes(context, R.string.install_qq));
            UmengReporter.reportEvent(context, "CLICK_RECORD_QQ_SHARE");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");
        try {
            // The package and the class are both set, so only that one activity receives the
            // intent.
            intent.setPackage("com.tencent.mobileqq");
            intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UmengReporter.reportEvent(context, "CLICK_RECORD_QQ_SHARE");
    }


    @OnClick({R.id.layout_copy,R.id.layout_share_wechat,R.id.layout_share_qq})
    public void onClick(View view){
        switch (view.getId()){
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
