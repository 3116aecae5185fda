package unnamed;

import java.util.Collections;
import java.util.Set;

/** The standard library's shared empty set. */
public final class SharedSets {
    public static final Set values = Collections.emptySet();

    private SharedSets() {
    }
}
