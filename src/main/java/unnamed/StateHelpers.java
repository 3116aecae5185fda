package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Static helpers creating state: cells holding a value, and derived states. */
public abstract class StateHelpers {
    /** A state cell holding value; a write recomposes its readers. */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value, null);
    }

    /**
     * A state whose value is calculation's result, kept by the Compose runtime's derived state: it
     * is made again when a state the calculation read changes, and policy (a runtime policy, or
     * none) decides whether a new result counts as a change for its readers.
     */
    @SuppressWarnings("unchecked")
    public static ValueHolder derivedStateOf(Object policy, ClickHandler calculation) {
        kotlin.jvm.functions.Function0<Object> block = calculation::call;
        androidx.compose.runtime.State<Object> derived = policy instanceof SnapshotMutationPolicy
                ? SnapshotStateKt.derivedStateOf((SnapshotMutationPolicy<Object>) policy, block)
                : SnapshotStateKt.derivedStateOf(block);
        return derived::getValue;
    }
}
