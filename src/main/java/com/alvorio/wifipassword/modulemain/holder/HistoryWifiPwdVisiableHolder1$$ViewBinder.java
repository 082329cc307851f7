/*
 * Binds a HistoryWifiPwdVisiableHolder1. Five views go into fields, and four clickable areas get
 * listeners built from this binder and the target. Every id must exist in the row, or
 * findRequiredView fails with the quoted description.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.alvorio.wifipassword.R;

import unnamed.HistoryVisiableLayoutClickListener;
import unnamed.HistoryVisiableRippleCopyClickListener;
import unnamed.HistoryVisiableRippleShareWechatClickListener;
import unnamed.HistoryVisiableRippleShareQqClickListener;

public class HistoryWifiPwdVisiableHolder1$$ViewBinder<T extends HistoryWifiPwdVisiableHolder1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // These are the same ids as the other visible holder's binder, minus layout_right; an id
        // missing from this holder's layout fails at bind time.
        view = finder.findRequiredView(source, R.id.text_wifi_name, "field 'mWifiNameText'");
        target.mWifiNameText = finder.castView(view, R.id.text_wifi_name, "field 'mWifiNameText'");
        view = finder.findRequiredView(source, R.id.text_pwd, "field 'mWifiPwdText'");
        target.mWifiPwdText = finder.castView(view, R.id.text_pwd, "field 'mWifiPwdText'");
        view = finder.findRequiredView(source, R.id.expandableLayout, "field 'mExpandableLayout'");
        target.mExpandableLayout = finder.castView(view, R.id.expandableLayout, "field 'mExpandableLayout'");
        view = finder.findRequiredView(source, R.id.img_enter, "field 'mEnterImg'");
        target.mEnterImg = finder.castView(view, R.id.img_enter, "field 'mEnterImg'");
        view = finder.findRequiredView(source, R.id.img_left_icon, "field 'mLeftIconImg'");
        target.mLeftIconImg = finder.castView(view, R.id.img_left_icon, "field 'mLeftIconImg'");
        // The row area's description names onClickLayout, the holder's expand toggle.
        view = finder.findRequiredView(source, R.id.layout_item, "method 'onClickLayout'");
        view.setOnClickListener(new HistoryVisiableLayoutClickListener(this, target));
        // The copy area and both share areas get separate listener classes, yet each description
        // names onRippleClick, which branches on the tapped view's id.
        view = finder.findRequiredView(source, R.id.layout_copy, "method 'onRippleClick'");
        view.setOnClickListener(new HistoryVisiableRippleCopyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_share_wechat, "method 'onRippleClick'");
        view.setOnClickListener(new HistoryVisiableRippleShareWechatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_share_qq, "method 'onRippleClick'");
        view.setOnClickListener(new HistoryVisiableRippleShareQqClickListener(this, target));
    }

    /**
     * Clears the five view fields only; the listeners stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.mWifiNameText = null;
        target.mWifiPwdText = null;
        target.mExpandableLayout = null;
        target.mEnterImg = null;
        target.mLeftIconImg = null;
    }
}
