/*
 * Adds nothing to AppDownloadHelper; AppListPresenter installs it as its download helper.
 */
package unnamed;

import android.app.Activity;

public class KingRootDownloadHelper extends AppDownloadHelper {

    public KingRootDownloadHelper(Activity hostActivity) {
        super(hostActivity);
    }
}
