/*
 * Base for view entrance effects. animate centres the pivot, lets the subclass add animators to
 * one AnimatorSet per instance, then starts that set.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class ViewEffect {

	private AnimatorSet	animatorSet		= new AnimatorSet();

	/**
	 * Defaults to 700 ms; subclasses read it in applyAnimation, so setDuration must come before
	 * animate.
	 */
	protected long		duration		= 700;

	public void animate(View view) {
		centerPivot(view);
		applyAnimation(view);
		animatorSet.start();
	}

	protected abstract void applyAnimation(View view);

	public void centerPivot(View view) {
		view.setPivotX(view.getMeasuredWidth() / 2.0f);
		view.setPivotY(view.getMeasuredHeight() / 2.0f);
	}

	public AnimatorSet getAnimatorSet() {
		return animatorSet;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}
}
