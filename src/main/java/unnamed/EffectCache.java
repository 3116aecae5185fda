package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The built haze render effects by key, the 50 used last kept. */
public final class EffectCache extends LinkedHashMap<Object, Object> {
    public EffectCache() {
        super(16, 0.75f, true);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > 50;
    }
}
