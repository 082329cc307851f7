/*
 * Fills the three view fields of a NearWifiFragment from its inflated layout and clears them
 * again. bind looks each view up by resource ID through the Finder and casts it where the field
 * type is narrower than View. unbind sets all three fields back to null.
 */
package com.alvorio.wifipassword.modulemain.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvorio.wifipassword.R;

public class NearWifiFragment$$ViewBinder<T extends NearWifiFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeMenuListView'");
        target.mSwipeMenuListView = (ListView) finder.castView(view, R.id.swipe_target, "field 'mSwipeMenuListView'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        // The loading layout field is declared as a plain View, so unlike the two lookups above it
        // is assigned without a cast.
        view = finder.findRequiredView(source, R.id.progressbar_layout, "field 'mLoadingProgressLayout'");
        target.mLoadingProgressLayout = view;
    }

    @Override
    public void unbind(T target) {
        target.mSwipeMenuListView = null;
        target.mSwipeToLoadLayout = null;
        target.mLoadingProgressLayout = null;
    }
}
