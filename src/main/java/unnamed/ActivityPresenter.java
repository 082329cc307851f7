/*
 * Gives a presenter its Activity, taken from a context that must be an Activity or the cast throws
 * ClassCastException, and a way to run work on that activity's UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class ActivityPresenter extends BasePresenter {
    protected Activity activity;

    public ActivityPresenter(Context context) {
        super(context);
        this.activity = (Activity) context;
    }

    public void runOnUiThread(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }
}
