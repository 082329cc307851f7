/*
 * Turns the view from 90 degrees about the Y axis while sliding it in from 300 px left. The fade
 * takes 1.5 times as long, for example 1050 ms at 700.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipSlideXEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "rotationY", 90.0f, 0.0f)
						.setDuration(duration),
						ObjectAnimator.ofFloat(view, "translationX", -300.0f, 0.0f)
								.setDuration(duration),
						ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
								.setDuration(duration * 3 / 2));
	}

}
