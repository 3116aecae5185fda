package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A state cell: its value lives in a snapshot state of the Compose runtime, so a read during
 * composition is recorded and a write recomposes the readers.
 */
public class MutableState implements StateCell<Object>, androidx.compose.runtime.MutableState<Object> {
    private final androidx.compose.runtime.MutableState<Object> cell;

    /** policy decides when a new value counts as a change; anything but a runtime policy means equality. */
    @SuppressWarnings("unchecked")
    public MutableState(Object value, Object policy) {
        SnapshotMutationPolicy<Object> mutationPolicy = policy instanceof SnapshotMutationPolicy
                ? (SnapshotMutationPolicy<Object>) policy
                : SnapshotStateKt.structuralEqualityPolicy();
        this.cell = SnapshotStateKt.mutableStateOf(value, mutationPolicy);
    }

    @Override
    public Object getValue() {
        return cell.getValue();
    }

    @Override
    public void setValue(Object value) {
        cell.setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + getValue() + ")";
    }
}
