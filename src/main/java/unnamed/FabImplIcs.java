/*
 * Shows and hides a floating action button by scaling and fading it over 200 ms with view property
 * animations. It jumps straight to the end state when the button is not laid out or is in edit
 * mode. Rotation changes counter-rotate the shadow and border drawables. isAnimating is read here
 * to decide whether to act but is never set in this class.
 */
package unnamed;

import android.support.design.widget.VisibilityAwareImageButton;
import android.view.View;

public class FabImplIcs extends FabImplBase {
    boolean isAnimating;

    public FabImplIcs(VisibilityAwareImageButton button, ShadowConfig shadowConfig) {
        super(button, shadowConfig);
    }

    @Override
    boolean supportsAnimation() {
        return true;
    }

    @Override
    void updateRotation() {
        // Passes the button's current rotation, so the drawables turn by the opposite angle.
        this.applyRotation(this.button.getRotation());
    }

    @Override
    void hide(FabImpl.ShadowVisibilityListener listener, boolean fromUser) {
        // While animating or not visible, reports hidden at once and leaves the button unchanged.
        if(this.isAnimating || this.button.getVisibility() != View.VISIBLE) {
            if(listener != null) {
                listener.onHidden();
            }

        } else if(!ViewUtils.isLaidOut(this.button) || this.button.isInEditMode()) {
            // Nothing can animate before layout, so visibility goes straight to GONE.
            this.button.internalSetVisibility(View.GONE, fromUser);
            if(listener != null) {
                listener.onHidden();
            }

        } else {
            // Cancels any running animation, so the hide starts from the current scale and alpha.
            this.button.animate().cancel();
            this.button.animate().scaleX(0.0F).scaleY(0.0F).alpha(0.0F).setDuration(200L).setInterpolator(AnimationHelper.HIDE_INTERPOLATOR).setListener(new HideVisibilityAnimatorListener(this, fromUser, listener));
        }
    }

    @Override
    void show(FabImpl.ShadowVisibilityListener listener, boolean fromUser) {
        // Acts only when animating or not visible. An idle, visible button is left alone and the
        // listener is not called.
        if(this.isAnimating || this.button.getVisibility() != View.VISIBLE) {
            if(!ViewUtils.isLaidOut(this.button) || this.button.isInEditMode()) {
                this.button.internalSetVisibility(View.VISIBLE, fromUser);
                this.button.setAlpha(1.0F);
                this.button.setScaleY(1.0F);
                this.button.setScaleX(1.0F);
                if(listener != null) {
                    listener.onShown();
                }

            } else {
                this.button.animate().cancel();
                // A hidden button starts from zero scale and alpha, so it grows from nothing. A
                // visible one mid-animation continues from its current values.
                if(this.button.getVisibility() != View.VISIBLE) {
                    this.button.setAlpha(0.0F);
                    this.button.setScaleY(0.0F);
                    this.button.setScaleX(0.0F);
                }

                this.button.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(200L).setInterpolator(AnimationHelper.SHOW_INTERPOLATOR).setListener(new ShowVisibilityAnimatorListener(this, fromUser, listener));
            }
        }
    }

    // Counter-rotates the drawables so they stay upright while the view rotates.
    private void applyRotation(float rotation) {
        if(this.shadowDrawable != null) {
            this.shadowDrawable.setRotation(-rotation);
        }

        if(this.borderDrawable != null) {
            this.borderDrawable.setRotation(-rotation);
        }

    }
}
