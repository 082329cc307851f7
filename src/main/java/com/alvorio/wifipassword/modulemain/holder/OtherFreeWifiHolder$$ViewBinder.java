/*
 * Wires up the views of an OtherFreeWifiHolder row. bind looks up each required view by id, casts
 * it into the holder's field, and attaches a click listener to the whole item layout; the listener
 * is given this binder and the holder. unbind later sets those view fields to null.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvorio.wifipassword.R;

import unnamed.OtherFreeWifiClickListener;

public class OtherFreeWifiHolder$$ViewBinder<T extends OtherFreeWifiHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every id here
    // must exist in the row layout.
    view = finder.findRequiredView(source, R.id.img_left_icon, "field 'mLeftIconImg'");
    target.mLeftIconImg = finder.castView(view, R.id.img_left_icon, "field 'mLeftIconImg'");
    view = finder.findRequiredView(source, R.id.text_wifi_name, "field 'mWifiNameText'");
    target.mWifiNameText = finder.castView(view, R.id.text_wifi_name, "field 'mWifiNameText'");
    view = finder.findRequiredView(source, R.id.text_hint, "field 'mHintText'");
    target.mHintText = finder.castView(view, R.id.text_hint, "field 'mHintText'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressbar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.text_connected, "field 'mConnectedText'");
    target.mConnectedText = finder.castView(view, R.id.text_connected, "field 'mConnectedText'");
    view = finder.findRequiredView(source, R.id.layout_item, "method 'onClickItem'");
    // OtherFreeWifiClickListener gets this binder and the target. No field is kept for the item
    // layout, so unbind has nothing to clear for it.
    view.setOnClickListener(new OtherFreeWifiClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mLeftIconImg = null;
    target.mWifiNameText = null;
    target.mHintText = null;
    target.mProgressBar = null;
    target.mConnectedText = null;
  }
}
