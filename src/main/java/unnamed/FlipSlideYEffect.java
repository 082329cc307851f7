package unnamed;

import android.view.View;

public class FlipSlideYEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(PropertyAnimator.ofFloat(view, "rotationX", 90.0f, 0.0f)
						.setDuration(duration),
						PropertyAnimator.ofFloat(view, "translationY", 300, 0)
								.setDuration(duration),
						PropertyAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
								.setDuration(duration * 3 / 2));
	}

}
