/*
 * Slides the view into place from 300 px to its right, fading in over 1.5 times the duration.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideRightEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "translationX", 300, 0)
						.setDuration(duration),
						ObjectAnimator.ofFloat(view, "alpha", 0, 1)
								.setDuration(duration * 3 / 2));
	}

}
