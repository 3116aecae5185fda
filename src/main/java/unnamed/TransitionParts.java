package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Compose's TransitionData: the parts of an enter or exit transition (fade, slide, size change,
 * scale, each null when absent) and its extra effects by key.
 */
public class TransitionParts {
    public final Object fade;
    public final Object slide;
    public final Object changeSize;
    public final Object scale;
    public final Map effects;

    /** defaults is the Kotlin default-argument mask: bit 0 fade, 1 slide, 2 size change, 3 scale, 4 effects (absent). */
    public TransitionParts(Object fade, Object slide, Object changeSize, Object scale, Map effects, int defaults) {
        this.fade = (defaults & 1) != 0 ? null : fade;
        this.slide = (defaults & 2) != 0 ? null : slide;
        this.changeSize = (defaults & 4) != 0 ? null : changeSize;
        this.scale = (defaults & 8) != 0 ? null : scale;
        this.effects = (defaults & 16) != 0 || effects == null ? Collections.emptyMap() : effects;
    }

    /** Each part of other where it has one, else this one's; effects of both, other's winning. */
    public TransitionParts plus(TransitionParts other) {
        java.util.LinkedHashMap merged = new java.util.LinkedHashMap(effects);
        merged.putAll(other.effects);
        return new TransitionParts(other.fade != null ? other.fade : fade, other.slide != null ? other.slide : slide,
                other.changeSize != null ? other.changeSize : changeSize, other.scale != null ? other.scale : scale, merged, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TransitionParts)) {
            return false;
        }
        TransitionParts that = (TransitionParts) obj;
        return java.util.Objects.equals(fade, that.fade) && java.util.Objects.equals(slide, that.slide)
                && java.util.Objects.equals(changeSize, that.changeSize) && java.util.Objects.equals(scale, that.scale)
                && effects.equals(that.effects);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(fade, slide, changeSize, scale, effects);
    }
}
