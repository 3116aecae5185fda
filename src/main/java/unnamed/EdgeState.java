package unnamed;

import android.widget.EdgeEffect;

/**
 * The overscroll of a container (Compose's edge-effect overscroll): pulls its edge effects by the
 * part of a scroll delta the content could not take, in pixels of the container's size (packed,
 * width in the high half). Deltas are packed as OverscrollConsumer packs them, y in the high half
 * and x in the low half. A pull is made at the middle of the edge.
 */
public final class EdgeState {
    public final EdgeEffects effects;
    public long size;
    /** Whether the effects already showing were synced at the start of this scroll. */
    public boolean initialized;
    /** A counter that changes whenever the effects need drawing again. */
    public final MutableState invalidations = ComposerOps.createState(0);

    public EdgeState(EdgeEffects effects) {
        this.effects = effects;
    }

    public float pullTop(long delta) {
        float y = Float.intBitsToFloat((int) (delta >> 32));
        float height = Float.intBitsToFloat((int) size);
        EdgeEffect effect = effects.top();
        float consumed = EdgeEffectCompat.onPull(effect, y / height, 0.5f) * height;
        return EdgeEffectCompat.getPullDistance(effect) != 0.0f ? y : consumed;
    }

    public float pullBottom(long delta) {
        float y = Float.intBitsToFloat((int) (delta >> 32));
        float height = Float.intBitsToFloat((int) size);
        EdgeEffect effect = effects.bottom();
        float consumed = -EdgeEffectCompat.onPull(effect, -y / height, 0.5f) * height;
        return EdgeEffectCompat.getPullDistance(effect) != 0.0f ? y : consumed;
    }

    public float pullLeft(long delta) {
        float x = Float.intBitsToFloat((int) delta);
        float width = Float.intBitsToFloat((int) (size >> 32));
        EdgeEffect effect = effects.left();
        float consumed = EdgeEffectCompat.onPull(effect, x / width, 0.5f) * width;
        return EdgeEffectCompat.getPullDistance(effect) != 0.0f ? x : consumed;
    }

    public float pullRight(long delta) {
        float x = Float.intBitsToFloat((int) delta);
        float width = Float.intBitsToFloat((int) (size >> 32));
        EdgeEffect effect = effects.right();
        float consumed = -EdgeEffectCompat.onPull(effect, -x / width, 0.5f) * width;
        return EdgeEffectCompat.getPullDistance(effect) != 0.0f ? x : consumed;
    }

    /** Asks for the effects to be drawn again. */
    public void release() {
        invalidations.setValue((Integer) invalidations.getValue() + 1);
    }

    /** Lets every effect go back, as the content scrolled while they showed. */
    public void settle() {
        EdgeEffect[] all = {effects.top, effects.bottom, effects.left, effects.right};
        for (EdgeEffect effect : all) {
            if (effect != null) {
                effect.onRelease();
            }
        }
        release();
    }
}
