/*
 * Looks up a string resource by id through the context's Resources.
 */
package unnamed;

import android.content.Context;

public class ResourceUtils {
    public static String getStringRes(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
