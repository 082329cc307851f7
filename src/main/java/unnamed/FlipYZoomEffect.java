/*
 * Turns the view about Y from 90 degrees to 0 while scaling it from 0 to full size. Keyframes are
 * evenly spaced, so it holds near 88 degrees through the middle before turning. Alpha runs 1.5
 * times the duration.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipYZoomEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "rotationY", 90, 88, 88, 45, 0)
						.setDuration(duration), ObjectAnimator.ofFloat(view, "alpha", 0, 0.4f, 0.8f, 1.0f)
								.setDuration(duration * 3 / 2),
						ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 0.5f, 0.9f, 0.9f, 1.0f)
								.setDuration(duration),
						ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 0.5f, 0.9f, 0.9f, 1.0f)
								.setDuration(duration));
	}

}
