/*
 * Toggles the soft keyboard through InputMethodManager. No show flags are set, and HIDE_NOT_ALWAYS
 * leaves a keyboard shown with SHOW_FORCED in place.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    public static void toggleKeyboard(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
