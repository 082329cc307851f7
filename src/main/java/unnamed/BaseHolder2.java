/*
 * Holds only a context, for holders that need one.
 */
package unnamed;

import android.content.Context;

public class BaseHolder2 {
    protected Context context;
}
