/*
 * Binds MoreFreeWifiHolder's one button, btn_get_more, to a listener whose description names
 * getMoreFreeWifi; no view field is stored.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.alvorio.wifipassword.R;

import unnamed.MoreFreeWifiClickListener;

public class MoreFreeWifiHolder$$ViewBinder<T extends MoreFreeWifiHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_get_more, "method 'getMoreFreeWifi'");
        view.setOnClickListener(new MoreFreeWifiClickListener(this, target));
    }

    /**
     * Nothing to clear, since bind sets no fields on the target.
     */
    @Override public void unbind(T target) {
    }
}
