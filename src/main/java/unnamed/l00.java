package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty map, {@link #a}. */
public final class l00 extends AbstractMap {
    public static final l00 a = new l00();

    private l00() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
