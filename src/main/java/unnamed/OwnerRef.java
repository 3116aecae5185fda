package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The owner of recompose scopes (a composition): it records which scopes were invalidated and by
 * what, and is told through tracker when a scope is released.
 */
public final class OwnerRef {
    public boolean disposed;
    public final Tracker tracker = new Tracker();
    /** The invalidated scopes, each with the values that invalidated it (null: the whole scope). */
    public final LinkedHashMap invalidations = new LinkedHashMap();

    /** Schedules scope to recompose because value changed; ignored once disposed or for a scope no longer in the table. */
    public SchedulePolicy invalidate(TransitionState scope, Object value) {
        if (disposed || !scope.hasActiveCancel()) {
            return SchedulePolicy.IGNORED;
        }
        LinkedHashSet values = (LinkedHashSet) invalidations.get(scope);
        if (values == null) {
            values = new LinkedHashSet();
            invalidations.put(scope, values);
        }
        values.add(value);
        return SchedulePolicy.SCHEDULED;
    }

    /** Whether the owner's invalid scopes must be checked again because scopes were released. */
    public static final class Tracker {
        public boolean pending;

        public void refresh() {
            pending = true;
        }
    }
}
