package unnamed;

import java.util.Map;

/** {@link TransitionParts} (the parts of an enter or exit transition) under the name the converter builds them by. */
public final class TransitionParams extends TransitionParts {
    public TransitionParams(Object fade, Object slide, Object changeSize, Object scale, Map effects, int defaults) {
        super(fade, slide, changeSize, scale, effects, defaults);
    }
}
