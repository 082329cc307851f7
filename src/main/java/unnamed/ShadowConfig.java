/*
 * An immutable pair of drawables, stored as given and never changed after construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * 悬浮按钮的阴影与描边（描边可为 null）
 */
public class ShadowConfig {
    final Drawable shadow;
    final Drawable border;

    public ShadowConfig(Drawable shadow, Drawable border) {
        this.shadow = shadow;
        this.border = border;
    }
}
