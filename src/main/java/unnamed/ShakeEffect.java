/*
 * Shakes the view sideways, swinging to 25 px on either side several times and ending at 0.
 * Keyframes are spaced evenly over the duration.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class ShakeEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "translationX", 0.0f, 0.1f, -25.0f, 0.26f, 25.0f, 0.42f, -25.0f, 0.58f, 25.0f, 0.74f, -25.0f, 0.90f, 1.0f, 0.0f)
						.setDuration(duration)
		);
	}

}
