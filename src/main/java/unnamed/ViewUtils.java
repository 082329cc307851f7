/*
 * Package-level helper that returns View.isLaidOut for the given view.
 */
package unnamed;

import android.view.View;

class ViewUtils {
    static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
