/*
 * Draws a floating button's background from a rotatable shadow and an optional border, and shows
 * or hides the button with a 200 ms scale animation around its center. The hiding flag, set while
 * a hide runs, lets show interrupt a hide and lets hide ignore repeated calls. Both methods tell
 * the listener at once when there is nothing to animate. Visibility changes go through
 * internalSetVisibility, so fromUser travels with them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.support.design.widget.VisibilityAwareImageButton;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

abstract class FabImplBase extends FabImpl {
    final VisibilityAwareImageButton button;
    RotatableDrawable shadowDrawable;
    RotatableDrawable borderDrawable;
    private boolean hiding;

    FabImplBase(VisibilityAwareImageButton button, ShadowConfig shadowConfig) {
        super(button);
        this.button = button;
        shadowDrawable = new RotatableDrawable(shadowConfig.shadow);
        // Without a border the shadow alone is the background; with one, LayerDrawable draws the
        // shadow first and the border over it.
        if (shadowConfig.border == null) {
            button.setBackground(shadowDrawable);
        } else {
            borderDrawable = new RotatableDrawable(shadowConfig.border);
            button.setBackground(new LayerDrawable(new Drawable[]{shadowDrawable, borderDrawable}));
        }
    }

    @Override
    void hide(final FabImpl.ShadowVisibilityListener listener, final boolean fromUser) {
        // If the button is already hiding or not visible, the listener is told it is hidden and no
        // second animation starts.
        if (hiding || button.getVisibility() != View.VISIBLE) {
            if (listener != null) {
                listener.onHidden();
            }
            return;
        }
        Animation anim = scaleAnimation(1.0F, 0.0F);
        anim.setInterpolator(AnimationHelper.HIDE_INTERPOLATOR);
        anim.setAnimationListener(new AnimationHelper.AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Set when the animation starts, so a show called meanwhile sees the hide in
                // progress.
                hiding = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hiding = false;
                // The button becomes GONE only when the shrink ends, so it stays on screen while
                // it scales down.
                button.internalSetVisibility(View.GONE, fromUser);
                if (listener != null) {
                    listener.onHidden();
                }
            }
        });
        button.startAnimation(anim);
    }

    @Override
    void show(FabImpl.ShadowVisibilityListener listener, boolean fromUser) {
        // If the button is visible and no hide is running, there is nothing to animate.
        if (button.getVisibility() == View.VISIBLE && !hiding) {
            if (listener != null) {
                listener.onShown();
            }
            return;
        }
        // Clearing a running hide ends it (GONE) before the button is made visible again.
        button.clearAnimation();
        button.internalSetVisibility(View.VISIBLE, fromUser);
        Animation anim = scaleAnimation(0.0F, 1.0F);
        anim.setInterpolator(AnimationHelper.SHOW_INTERPOLATOR);
        anim.setAnimationListener(new AnimationEndCallback(this, listener));
        button.startAnimation(anim);
    }

    private static Animation scaleAnimation(float from, float to) {
        // Pivots at half the width and height of the view itself, so scaling from 0 to 1 grows the
        // button from a point at its center.
        Animation anim = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        anim.setDuration(200L);
        return anim;
    }

    /**
     * 可旋转的背景：绘制时按 rotation 绕中心旋转
     */
    static class RotatableDrawable extends DrawableWrapper {
        float rotation;

        RotatableDrawable(Drawable drawable) {
            super(drawable);
        }

        void setRotation(float rotation) {
            this.rotation = rotation;
            // invalidateSelf asks the host view to redraw at the new angle.
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // save and restore keep the rotation from affecting whatever draws after this
            // drawable.
            canvas.save();
            canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
            super.draw(canvas);
            canvas.restore();
        }
    }
}
