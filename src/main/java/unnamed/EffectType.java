/*
 * Maps the one dialog entrance effect, ModalIn, to a zoom-in ViewEffect.
 */
package unnamed;

/**
 * 对话框弹出效果
 */
public enum EffectType {
    ModalIn;

    // A new effect per call: each effect keeps its own AnimatorSet.
    public ViewEffect getEffect() {
        return new ZoomInEffect();
    }
}
