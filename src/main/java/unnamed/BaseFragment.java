/*
 * Gives fragments a common start: the layout is inflated and its views bound in onCreateView. The
 * views are unbound when the view is torn down, because the fragment can outlive its view.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId() into rootView and binds it; the subclass goes on in onActivityCreated.
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;
    protected Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // false because the fragment manager adds the view to container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    protected abstract int getLayoutId();
}
