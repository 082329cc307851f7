/*
 * Adds nothing to AppDownloadHelper; both download methods are inherited unchanged.
 */
package unnamed;

import android.app.Activity;

public class WifiManagerDownloadHelper extends AppDownloadHelper {

    public WifiManagerDownloadHelper(Activity hostActivity) {
        super(hostActivity);
    }
}
