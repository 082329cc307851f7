/*
 * Binds the views of a PasswardVisiableHolder row. Eight view fields are looked up by id and cast
 * into the holder. Five click listeners are attached: one on the connect button, one on the item
 * layout, and one on each of the copy and two share layouts. Each listener is given this binder
 * and the target, and unbind sets only the eight fields to null.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.alvorio.wifipassword.R;

import unnamed.PasswardVisiableConnectListener;
import unnamed.PasswardVisiableLayoutClickListener;
import unnamed.PasswardVisiableCopyClickListener;
import unnamed.PasswardVisiableShareWechatClickListener;
import unnamed.PasswardVisiableShareQqClickListener;

public class PasswardVisiableHolder$$ViewBinder<T extends PasswardVisiableHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_wifi_name, "field 'mWifiNameText'");
    target.mWifiNameText = finder.castView(view, R.id.text_wifi_name, "field 'mWifiNameText'");
    view = finder.findRequiredView(source, R.id.text_pwd, "field 'mWifiPwdText'");
    target.mWifiPwdText = finder.castView(view, R.id.text_pwd, "field 'mWifiPwdText'");
    view = finder.findRequiredView(source, R.id.img_enter, "field 'mEnterImg'");
    target.mEnterImg = finder.castView(view, R.id.img_enter, "field 'mEnterImg'");
    // castView assigns to the field's declared ExpandableLinearLayout type, so the view under this
    // id must be of that type.
    view = finder.findRequiredView(source, R.id.expandableLayout, "field 'mExpandableLayout'");
    target.mExpandableLayout = finder.castView(view, R.id.expandableLayout, "field 'mExpandableLayout'");
    view = finder.findRequiredView(source, R.id.img_left_icon, "field 'mLeftIconImg'");
    target.mLeftIconImg = finder.castView(view, R.id.img_left_icon, "field 'mLeftIconImg'");
    // The button view serves both the field and its click listener, so the listener is set before
    // view is reused for the next lookup.
    view = finder.findRequiredView(source, R.id.btn_connect, "field 'mConnectBtn' and method 'onConnect'");
    target.mConnectBtn = finder.castView(view, R.id.btn_connect, "field 'mConnectBtn'");
    view.setOnClickListener(new PasswardVisiableConnectListener(this, target));
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressbar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.text_connected, "field 'mConnectedText'");
    target.mConnectedText = finder.castView(view, R.id.text_connected, "field 'mConnectedText'");
    view = finder.findRequiredView(source, R.id.layout_item, "method 'onClickLayout'");
    view.setOnClickListener(new PasswardVisiableLayoutClickListener(this, target));
    // The copy and share layouts have no fields; they are looked up only to attach listeners,
    // which is why unbind does not touch them.
    view = finder.findRequiredView(source, R.id.layout_copy, "method 'onClick'");
    view.setOnClickListener(new PasswardVisiableCopyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_share_wechat, "method 'onClick'");
    view.setOnClickListener(new PasswardVisiableShareWechatClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_share_qq, "method 'onClick'");
    view.setOnClickListener(new PasswardVisiableShareQqClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mWifiNameText = null;
    target.mWifiPwdText = null;
    target.mEnterImg = null;
    target.mExpandableLayout = null;
    target.mLeftIconImg = null;
    target.mConnectBtn = null;
    target.mProgressBar = null;
    target.mConnectedText = null;
  }
}
