/*
 * Binds the title and hint text views of a NoConnetedWifiHolder and clears both on unbind. Binding
 * fails with the quoted field name if either id is missing from the row.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvorio.wifipassword.R;

public class NoConnetedWifiHolder$$ViewBinder<T extends NoConnetedWifiHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_title, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.text_title, "field 'mTitleText'");
        // Both fields are TextViews, so castView needs text views at these ids.
        view = finder.findRequiredView(source, R.id.text_hint, "field 'mHintText'");
        target.mHintText = finder.castView(view, R.id.text_hint, "field 'mHintText'");
    }

    @Override public void unbind(T target) {
        target.mTitleText = null;
        target.mHintText = null;
    }
}
