/*
 * Fades the view's alpha from 0 to 1 over the configured duration.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class FadeInEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1)
						.setDuration(duration));

	}

}
