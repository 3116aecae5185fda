package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A mutable state flow: the value lives in a real kotlinx.coroutines MutableStateFlow (flow), so
 * it can be collected; k/update is the flow's updateState(expected, new).
 */
public final class rm1 {
    public final MutableStateFlow flow;

    public rm1(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public final Object getValue() {
        return this.flow.getValue();
    }

    public final void setValue(Object value) {
        this.flow.setValue(value);
    }

    /**
     * Sets value when expected is null, or when the current value equals expected; returns whether
     * it was set.
     */
    public final boolean k(Object expected, Object value) {
        if (expected == null) {
            this.flow.setValue(value);
            return true;
        }
        return this.flow.compareAndSet(expected, value);
    }

    /** k under its descriptive name. */
    public final boolean update(Object expected, Object value) {
        return k(expected, value);
    }

    /** The flow's own compareAndSet: sets value only while the current value equals expected. */
    public final boolean compareAndSet(Object expected, Object value) {
        return this.flow.compareAndSet(expected, value);
    }

    /** How many collectors the flow has now, as a state flow (subscriptionCount). */
    public final kotlinx.coroutines.flow.StateFlow g() {
        return this.flow.getSubscriptionCount();
    }
}
