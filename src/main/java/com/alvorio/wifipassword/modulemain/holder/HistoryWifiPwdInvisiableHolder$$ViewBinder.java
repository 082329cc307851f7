/*
 * Binds the seven views of a HistoryWifiPwdInvisiableHolder from the row and clears them again.
 * bind looks up each id with findRequiredView, which fails with the quoted field name when the
 * layout lacks that id. castView then assigns the view to the matching package-private field.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvorio.wifipassword.R;

public class HistoryWifiPwdInvisiableHolder$$ViewBinder<T extends HistoryWifiPwdInvisiableHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Ids and field types must match the @Bind declarations in the holder. If a layout change
        // drops or retypes any of these ids, binding breaks at runtime.
        view = finder.findRequiredView(source, R.id.img_left_icon, "field 'mLeftIconImg'");
        target.mLeftIconImg = finder.castView(view, R.id.img_left_icon, "field 'mLeftIconImg'");
        view = finder.findRequiredView(source, R.id.text_wifi_name, "field 'mWifiNameText'");
        target.mWifiNameText = finder.castView(view, R.id.text_wifi_name, "field 'mWifiNameText'");
        view = finder.findRequiredView(source, R.id.text_pwd_hint, "field 'mWifiPwdHint'");
        target.mWifiPwdHint = finder.castView(view, R.id.text_pwd_hint, "field 'mWifiPwdHint'");
        view = finder.findRequiredView(source, R.id.text_maohao, "field 'mMaoHaoText'");
        target.mMaoHaoText = finder.castView(view, R.id.text_maohao, "field 'mMaoHaoText'");
        view = finder.findRequiredView(source, R.id.img_pwd, "field 'mPwdImg'");
        target.mPwdImg = finder.castView(view, R.id.img_pwd, "field 'mPwdImg'");
        view = finder.findRequiredView(source, R.id.text_pwd, "field 'mPwdText'");
        target.mPwdText = finder.castView(view, R.id.text_pwd, "field 'mPwdText'");
        view = finder.findRequiredView(source, R.id.btn_connect, "field 'mConnectBtn'");
        target.mConnectBtn = finder.castView(view, R.id.btn_connect, "field 'mConnectBtn'");
    }

    /**
     * Drops every view reference that bind set, so the holder no longer keeps the row's views.
     */
    @Override public void unbind(T target) {
        target.mLeftIconImg = null;
        target.mWifiNameText = null;
        target.mWifiPwdHint = null;
        target.mMaoHaoText = null;
        target.mPwdImg = null;
        target.mPwdText = null;
        target.mConnectBtn = null;
    }
}
