package unnamed;

import java.util.LinkedHashMap;

/** The visibility threshold of each value converter: how near its target an animated value counts as there. */
public final class ConfigStore {
    public static final LinkedHashMap entries = new LinkedHashMap();

    static {
        entries.put(FloatConversions.floatConverter, 0.01f);
        entries.put(AnimationFactory.dpConverter, 0.1f);
    }

    private ConfigStore() {
    }
}
