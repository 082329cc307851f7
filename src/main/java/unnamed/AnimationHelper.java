/*
 * Shared pieces for the button animations: the show and hide interpolators, and a listener whose
 * methods do nothing so a subclass overrides only the events it needs.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

class AnimationHelper {
    // Material "linear out slow in" for showing and "fast out linear in" for hiding.
    static final Interpolator SHOW_INTERPOLATOR = new PathInterpolator(0.0F, 0.0F, 0.2F, 1.0F);
    /**
     * Each curve is a cubic Bézier from (0,0) to (1,1) through the two given control points.
     */
    static final Interpolator HIDE_INTERPOLATOR = new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);

    static class AnimationListenerAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
