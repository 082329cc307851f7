/*
 * Runnable that invalidates its RippleView, asking Android to redraw it.
 */
package unnamed;

import com.alvorio.wifipassword.common.ripple.RippleView;

public class RippleRedrawTask implements Runnable {
    final RippleView view;

    public RippleRedrawTask(RippleView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
