/*
 * Rotates the view about the Y axis from -90 degrees to flat over the duration.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipYEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "rotationY", -90.0f, 0.0f)
						.setDuration(duration));

	}

}
