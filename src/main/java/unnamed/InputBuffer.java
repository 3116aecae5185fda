package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The scope of animated content (Compose's AnimatedContentTransitionScope): its transition and
 * the size the content of each state was last measured at.
 */
public final class InputBuffer {
    public final ItemWrapper transition;
    /** State to {@link PackedSize}. */
    public final Map<Object, PackedSize> targetSizeMap = new HashMap<>();

    public InputBuffer(ItemWrapper transition) {
        this.transition = transition;
    }
}
