/*
 * Base for a floating button's animation logic: subclasses decide whether animation is supported
 * and how to rotate, show and hide the button.
 */
package unnamed;

import android.support.design.widget.VisibilityAwareImageButton;

abstract class FabImpl {

    FabImpl(VisibilityAwareImageButton button) {
        // Called from the constructor, so a subclass's answer cannot depend on its own fields,
        // which are not set yet.
        if (supportsAnimation()) {
            button.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(this));
        }
    }

    abstract boolean supportsAnimation();

    abstract void updateRotation();

    abstract void hide(ShadowVisibilityListener listener, boolean fromUser);

    abstract void show(ShadowVisibilityListener listener, boolean fromUser);

    // Called before every draw, so the drawables follow the button's current rotation.
    void onPreDraw() {
        updateRotation();
    }

    interface ShadowVisibilityListener {
        void onShown();

        void onHidden();
    }
}
