package unnamed;

import android.view.View;

public class ZoomInEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(PropertyAnimator.ofFloat(view, "scaleX", 2.0f, 1.5f, 1.0f)
						.setDuration(duration),
						PropertyAnimator.ofFloat(view, "scaleY", 2.0f, 1.5f, 1.0f)
								.setDuration(duration),
						PropertyAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
								.setDuration(duration * 3 / 2));

	}

}
