// Stand-in for the analytics SDK (not to be had here): it only logs the reported event.
package unnamed;

import android.content.Context;
import android.util.Log;

public class UmengReporter {
    public static void reportEvent(Context context, String event) {
        Log.i("UmengReporter", event);
    }
}
