package unnamed;

import android.view.View;

public class SlideDownEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(PropertyAnimator.ofFloat(view, "translationY", -300, 0)
						.setDuration(duration),
						PropertyAnimator.ofFloat(view, "alpha", 0, 1)
								.setDuration(duration * 3 / 2));
	}

}
