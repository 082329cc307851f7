/*
 * Base for list rows that build their own view; initViews runs after binding, so the bound fields
 * are ready by then.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * A list row: inflates getLayoutId(), binds its views and keeps itself as the view's tag.
 */
public abstract class BaseHolder {
    protected Context context;
    public View rootView;

    public View createView(Context context, ViewGroup parent) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        ButterKnife.bind(this, rootView);
        // An adapter can recover the holder from a reused view through getTag.
        rootView.setTag(this);
        initViews();
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();
}
