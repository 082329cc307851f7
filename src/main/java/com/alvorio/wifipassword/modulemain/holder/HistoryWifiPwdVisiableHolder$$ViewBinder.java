/*
 * Binds a HistoryWifiPwdVisiableHolder. Six views go into fields, and four clickable areas get
 * listeners built from this binder and the target. findRequiredView fails with the quoted
 * description when an id is absent, so the row layout must contain all ten ids.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.alvorio.wifipassword.R;

import unnamed.HistoryPwdVisibleClickListener;
import unnamed.HistoryVisiableCopyClickListener;
import unnamed.HistoryVisiableShareWechatClickListener;
import unnamed.HistoryVisiableShareQqClickListener;

public class HistoryWifiPwdVisiableHolder$$ViewBinder<T extends HistoryWifiPwdVisiableHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The order here differs from the holder's field order; only the pairing of id and field
        // matters.
        view = finder.findRequiredView(source, R.id.text_wifi_name, "field 'mWifiNameText'");
        target.mWifiNameText = finder.castView(view, R.id.text_wifi_name, "field 'mWifiNameText'");
        view = finder.findRequiredView(source, R.id.text_pwd, "field 'mWifiPwdText'");
        target.mWifiPwdText = finder.castView(view, R.id.text_pwd, "field 'mWifiPwdText'");
        view = finder.findRequiredView(source, R.id.img_enter, "field 'mEnterImg'");
        target.mEnterImg = finder.castView(view, R.id.img_enter, "field 'mEnterImg'");
        view = finder.findRequiredView(source, R.id.expandableLayout, "field 'mExpandableLayout'");
        target.mExpandableLayout = finder.castView(view, R.id.expandableLayout, "field 'mExpandableLayout'");
        view = finder.findRequiredView(source, R.id.img_left_icon, "field 'mLeftIconImg'");
        target.mLeftIconImg = finder.castView(view, R.id.img_left_icon, "field 'mLeftIconImg'");
        view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
        target.mRightLayout = finder.castView(view, R.id.layout_right, "field 'mRightLayout'");
        // layout_item gets its own listener, and its description names onClickItem, the holder's
        // expand toggle.
        view = finder.findRequiredView(source, R.id.layout_item, "method 'onClickItem'");
        view.setOnClickListener(new HistoryPwdVisibleClickListener(this, target));
        // The copy area and both share areas each get a separate listener class. All three
        // descriptions name the one onClick method, which branches on the view id in the holder.
        view = finder.findRequiredView(source, R.id.layout_copy, "method 'onClick'");
        view.setOnClickListener(new HistoryVisiableCopyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_share_wechat, "method 'onClick'");
        view.setOnClickListener(new HistoryVisiableShareWechatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_share_qq, "method 'onClick'");
        view.setOnClickListener(new HistoryVisiableShareQqClickListener(this, target));
    }

    /**
     * Clears the six fields only; nothing here removes the click listeners from their views.
     */
    @Override public void unbind(T target) {
        target.mWifiNameText = null;
        target.mWifiPwdText = null;
        target.mEnterImg = null;
        target.mExpandableLayout = null;
        target.mLeftIconImg = null;
        target.mRightLayout = null;
    }
}
