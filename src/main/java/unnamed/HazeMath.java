package unnamed;

import java.util.Collections;
import java.util.List;

/** What a haze node's blur is built from: its style's radius and tint, read off the node. */
public final class HazeMath {
    /** The built effects, made on first use. */
    public static final LazyValue effectCache = new LazyValue(new CancelSignal() {
        @Override
        public Object fire() {
            return new EffectCache();
        }
    });

    private HazeMath() {
    }

    /** The blur radius in pixels. */
    public static float blurRadius(HazeEffectNode node) {
        return node.style.blurRadius * node.layoutNode.getDensity();
    }

    /** The noise mixed in; a plain style has none. */
    public static float noiseFactor(HazeEffectNode node) {
        return 0f;
    }

    /** The tint's alpha. */
    public static float tintAlpha(HazeEffectNode node) {
        return Color2.getAlpha(node.style.tintColor);
    }

    /** The tints laid over the blur: the style's one. */
    public static List tints(HazeEffectNode node) {
        return Collections.singletonList(node.style.tintColor);
    }
}
