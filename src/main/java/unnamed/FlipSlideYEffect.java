/*
 * Turns the view from 90 degrees about the X axis while sliding it up from 300 px below. The fade
 * runs 1.5 times the duration.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipSlideYEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "rotationX", 90.0f, 0.0f)
						.setDuration(duration),
						ObjectAnimator.ofFloat(view, "translationY", 300, 0)
								.setDuration(duration),
						ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
								.setDuration(duration * 3 / 2));
	}

}
