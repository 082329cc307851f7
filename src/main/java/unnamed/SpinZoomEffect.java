/*
 * Spins the view three full turns back to 0 degrees while growing it from a tenth of its size. The
 * fade-in runs 1.5 times the duration.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class SpinZoomEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "rotation", 1080, 720, 360, 0)
						.setDuration(duration),
						ObjectAnimator.ofFloat(view, "alpha", 0, 1)
								.setDuration(duration * 3 / 2),
						ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.5f, 1.0f)
								.setDuration(duration),
						ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.5f, 1.0f)
								.setDuration(duration));

	}

}
