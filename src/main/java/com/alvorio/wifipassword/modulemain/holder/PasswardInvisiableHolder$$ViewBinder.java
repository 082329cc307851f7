/*
 * Binds the views of a PasswardInvisiableHolder row by id, casting each into the holder's field.
 * Clicks on the connect button go through PasswardInvisiableConnectListener, which is given this
 * binder and the holder. unbind sets all nine view fields back to null.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvorio.wifipassword.R;

import unnamed.PasswardInvisiableConnectListener;

public class PasswardInvisiableHolder$$ViewBinder<T extends PasswardInvisiableHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, which fails with the quoted description if the row layout
    // lacks that id.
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
    // The connect button is looked up once and serves both as the mConnectBtn field and as the
    // view that receives the click listener, so the listener must be set before view is reassigned
    // below.
    view = finder.findRequiredView(source, R.id.btn_connect, "field 'mConnectBtn' and method 'onConnect'");
    target.mConnectBtn = finder.castView(view, R.id.btn_connect, "field 'mConnectBtn'");
    view.setOnClickListener(new PasswardInvisiableConnectListener(this, target));
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressbar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.text_connected, "field 'mConnectedText'");
    target.mConnectedText = finder.castView(view, R.id.text_connected, "field 'mConnectedText'");
  }

  /**
   * Only the fields are cleared; the listener set on the button stays on that view.
   */
  @Override public void unbind(T target) {
    target.mLeftIconImg = null;
    target.mWifiNameText = null;
    target.mWifiPwdHint = null;
    target.mMaoHaoText = null;
    target.mPwdImg = null;
    target.mPwdText = null;
    target.mConnectBtn = null;
    target.mProgressBar = null;
    target.mConnectedText = null;
  }
}
