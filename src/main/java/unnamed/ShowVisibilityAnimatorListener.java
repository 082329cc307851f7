/*
 * Makes the floating button visible as its show animation starts, passing along whether the change
 * came from the user, then notifies the optional listener once the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 控件显示动画监听器
 */
class ShowVisibilityAnimatorListener extends AnimatorListenerAdapter {

    final FabImplIcs fab;
    final boolean fromUser;
    final FabImpl.ShadowVisibilityListener listener;

    ShowVisibilityAnimatorListener(FabImplIcs fabImplIcs, boolean fromUser,
                                          FabImpl.ShadowVisibilityListener listener) {
        this.fab = fabImplIcs;
        this.fromUser = fromUser;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Setting visibility at the start, not at the end, lets the view be seen while it animates
        // in.
        fab.button.internalSetVisibility(View.VISIBLE,fromUser);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener may be null, in which case the end of the animation is not reported.
        if (listener != null) {
            listener.onShown();
        }
    }
}
