package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * When a new state value counts as the same as the old one: a policy of the Compose runtime, so
 * a state cell created with it keeps it.
 */
public final class StatePolicy implements SnapshotMutationPolicy<Object> {
    /** Equal values (equals) are the same. */
    public static final StatePolicy DEFAULT = new StatePolicy(SnapshotStateKt.structuralEqualityPolicy());
    /** No two values are the same, so every write is a change. */
    public static final StatePolicy NeverEqual = new StatePolicy(SnapshotStateKt.neverEqualPolicy());

    private final SnapshotMutationPolicy<Object> real;

    public StatePolicy(SnapshotMutationPolicy<Object> real) {
        this.real = real;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return real.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return real.merge(previous, current, applied);
    }
}
