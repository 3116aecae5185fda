package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Per-connection session state that ConnectionRegistry drops when the connection is reset: the
 * cached entries and the open session keys.
 */
public final class SessionCache {
    public static final List entries = new ArrayList();
    public static final Set session = new HashSet();

    private SessionCache() {
    }

    /** Drops the cached entries. */
    public static synchronized void reset() {
        entries.clear();
    }
}
