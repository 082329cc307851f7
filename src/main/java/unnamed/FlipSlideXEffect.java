package unnamed;

import android.view.View;

public class FlipSlideXEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(PropertyAnimator.ofFloat(view, "rotationY", 90.0f, 0.0f)
						.setDuration(duration),
						PropertyAnimator.ofFloat(view, "translationX", -300.0f, 0.0f)
								.setDuration(duration),
						PropertyAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
								.setDuration(duration * 3 / 2));
	}

}
