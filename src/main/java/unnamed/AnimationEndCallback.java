/*
 * Animation listener that, when an animation ends, reports the view as shown to the shadow
 * visibility listener it was built with.
 */
package unnamed;

import android.view.animation.Animation;

class AnimationEndCallback extends AnimationHelper.AnimationListenerAdapter {
    final FabImplBase owner;
    final FabImpl.ShadowVisibilityListener listener;

    AnimationEndCallback(FabImplBase owner, FabImpl.ShadowVisibilityListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The listener may be null, and then the end event is ignored.
        if(this.listener != null) {
            this.listener.onShown();
        }

    }
}
