/*
 * Rotates the view about the X axis from -90 degrees to flat over the duration.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipXEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "rotationX", -90.0f, 0.0f)
						.setDuration(duration));

	}

}
