/*
 * Bounce-in entrance that ignores the duration field and uses fixed timings. Alpha fades from 0.2
 * to 1 in 90 ms and scale grows from 0.7 to 1.05 by 135 ms, then dips to 0.95 by 240 ms and
 * settles at 1.0 by 300 ms.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class BounceInEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.05f, 0.95f);
		// Starts at 135 ms, just as the grow animator ends, so the two never overlap.
		scaleDownX.setStartDelay(90 + 45);
		scaleDownX.setDuration(90 + 15);

		ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.05f, 0.95f);
		scaleDownY.setStartDelay(90 + 45);
		scaleDownY.setDuration(90 + 15);

		ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.00f);
		// 240 ms is 135 + 105, the end of the dip, so the settle follows it with no gap.
		scaleUpX.setStartDelay(180 + 60);
		scaleUpX.setDuration(45 + 15);

		ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.00f);
		scaleUpY.setStartDelay(180 + 60);
		scaleUpY.setDuration(45 + 15);

		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1.0f)
						.setDuration(90),
						ObjectAnimator.ofFloat(view, "scaleX", 0.7f, 1.05f)
								.setDuration(90 + 45),
						ObjectAnimator.ofFloat(view, "scaleY", 0.7f, 1.05f)
								.setDuration(90 + 45),
						scaleDownX, scaleDownY, scaleUpX, scaleUpY);

	}

}
