/*
 * Shrinks the view from twice its size to normal, passing 1.5 halfway, over the duration. Alpha
 * fades in over 1.5 times the duration.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class ZoomInEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 2.0f, 1.5f, 1.0f)
						.setDuration(duration),
						ObjectAnimator.ofFloat(view, "scaleY", 2.0f, 1.5f, 1.0f)
								.setDuration(duration),
						ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
								.setDuration(duration * 3 / 2));

	}

}
