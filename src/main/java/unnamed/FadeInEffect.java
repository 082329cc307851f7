package unnamed;

import android.view.View;

public class FadeInEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		getAnimatorSet()
				.playTogether(PropertyAnimator.ofFloat(view, "alpha", 0, 1)
						.setDuration(duration));

	}

}
