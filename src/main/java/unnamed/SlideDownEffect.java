/*
 * Slides the view down into place from 300 px above, fading in over 1.5 times the duration.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideDownEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "translationY", -300, 0)
						.setDuration(duration),
						ObjectAnimator.ofFloat(view, "alpha", 0, 1)
								.setDuration(duration * 3 / 2));
	}

}
