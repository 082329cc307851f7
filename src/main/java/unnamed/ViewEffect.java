package unnamed;

import android.view.View;

public abstract class ViewEffect {

	private AnimatorGroup	animatorSet		= new AnimatorGroup();

	protected long		duration		= 700;

	public void animate(View view) {
		centerPivot(view);
		applyAnimation(view);
		animatorSet.start();
	}

	protected abstract void applyAnimation(View view);

	public void centerPivot(View view) {
		ViewPropertyHelper.setPivotX(view, view.getMeasuredWidth() / 2.0f);
		ViewPropertyHelper.setPivotY(view, view.getMeasuredHeight() / 2.0f);
	}

	public AnimatorGroup getAnimatorSet() {
		return animatorSet;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}
}
