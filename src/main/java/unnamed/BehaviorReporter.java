/*
 * Wraps a context so config checks can be started from anywhere; each call sends a new request.
 */
package unnamed;

import android.content.Context;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

/**
 * Asks the server for the app's config; BehaviorCallback saves it.
 */
public class BehaviorReporter {
    private Context context;

    public BehaviorReporter(Context context) {
        this.context = context;
    }

    public void checkConfig() {
        BehaviorService.Requests.checkConfig(context, new BehaviorCallback(this));
    }
}
