/*
 * Shrinks the view from double size while rotating it from 25 degrees and sliding it from 80 px
 * right, all over the duration. The fade-in takes 1.5 times as long.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class RotateSlideZoomEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 2.0f, 1.5f, 1.0f)
						.setDuration(duration),
						ObjectAnimator.ofFloat(view, "scaleY", 2.0f, 1.5f, 1.0f)
								.setDuration(duration),
						ObjectAnimator.ofFloat(view, "rotation", 25, 0)
								.setDuration(duration),
						ObjectAnimator.ofFloat(view, "translationX", 80, 0)
								.setDuration(duration), ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
								.setDuration(duration * 3 / 2));
	}

}
