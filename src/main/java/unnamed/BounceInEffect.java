package unnamed;

import android.view.View;

public class BounceInEffect extends ViewEffect {

	@Override
	protected void applyAnimation(View view) {
		PropertyAnimator scaleDownX = PropertyAnimator.ofFloat(view, "scaleX", 1.05f, 0.95f);
		scaleDownX.setStartDelay(90 + 45);
		scaleDownX.setDuration(90 + 15);

		PropertyAnimator scaleDownY = PropertyAnimator.ofFloat(view, "scaleY", 1.05f, 0.95f);
		scaleDownY.setStartDelay(90 + 45);
		scaleDownY.setDuration(90 + 15);

		PropertyAnimator scaleUpX = PropertyAnimator.ofFloat(view, "scaleX", 0.95f, 1.00f);
		scaleUpX.setStartDelay(180 + 60);
		scaleUpX.setDuration(45 + 15);

		PropertyAnimator scaleUpY = PropertyAnimator.ofFloat(view, "scaleY", 0.95f, 1.00f);
		scaleUpY.setStartDelay(180 + 60);
		scaleUpY.setDuration(45 + 15);

		getAnimatorSet()
				.playTogether(PropertyAnimator.ofFloat(view, "alpha", 0.2f, 1.0f)
						.setDuration(90),
						PropertyAnimator.ofFloat(view, "scaleX", 0.7f, 1.05f)
								.setDuration(90 + 45),
						PropertyAnimator.ofFloat(view, "scaleY", 0.7f, 1.05f)
								.setDuration(90 + 45),
						scaleDownX, scaleDownY, scaleUpX, scaleUpY);

	}

}
