/*
 * Drives the floating button's visibility through a hide animation. fab.isAnimating is true from
 * start until cancel or end. Only an end with no cancel before it turns the button GONE and calls
 * onHidden, and both visibility changes pass the same fromUser flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 控件隐藏动画监听器
 */
class HideVisibilityAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Cleared on every start, so a cancel from an earlier run cannot block a later hide.
     */
    private boolean cancelled;
    /**
     * Passed unchanged to both internalSetVisibility calls.
     */
    final boolean fromUser;
    final FabImplIcs fab;
    /**
     * May be null, in which case onAnimationEnd hides the button but skips onHidden.
     */
    final FabImpl.ShadowVisibilityListener listener;

    HideVisibilityAnimatorListener(FabImplIcs fabImplIcs, boolean fromUser,
                                          FabImpl.ShadowVisibilityListener listener) {
        fab = fabImplIcs;
        this.fromUser = fromUser;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Made visible first so the hide animation has something to draw.
        fab.isAnimating = true;
        cancelled = false;
        fab.button.internalSetVisibility(View.VISIBLE, fromUser);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Only records the cancel, so the button stays VISIBLE as onAnimationStart left it.
        fab.isAnimating = false;
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel too, so the flag decides whether to
        // hide.
        fab.isAnimating = false;
        // A cancelled hide leaves the view visible and never reports onHidden.
        if (!cancelled) {
            fab.button.internalSetVisibility(View.GONE, fromUser);
            if (listener != null) {
                listener.onHidden();
            }
        }
    }
}
