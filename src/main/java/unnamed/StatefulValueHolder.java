/*
 * Base for holders that wrap their models in a StateHolderImpl, exposed through asState, and that
 * let subclasses turn inputs into StateRequests. resolveState reuses the current StateValue when
 * it still fits the request. Otherwise it builds a new one: a MutableStateValue backed by a new
 * MutableState for mutable requests, or an ImmutableStateValue holding request.getValue().
 */
package unnamed;

public abstract class StatefulValueHolder {

    public final StateHolderImpl state;

    public StatefulValueHolder(ClickHandler models) {
        this.state = new StateHolderImpl(models);
    }

    public StateValue asState() {
        return this.state;
    }

    public abstract StateRequest toRequest(final Object input);

    public final StateValue resolveState(final StateRequest request, final StateValue current) {
        final Object input = request.input;
        final boolean isMutable = request.mutable;
        StateValue resolved = null;
        // A mutable current value is reused only for a mutable request, and its state is updated
        // in place to the request's value.
        if (current instanceof MutableStateValue) {
            if (isMutable) {
                final MutableStateValue mutableValue = (MutableStateValue) current;
                resolved = mutableValue;
                mutableValue.state.setValue(request.getValue());
            }
        } else if (current instanceof ImmutableStateValue && (request.hasDefault || input != null) && !isMutable) {
            final Object value = request.getValue();
            final ImmutableStateValue immutableValue = (ImmutableStateValue) current;
            // An immutable current value is kept only when the request is non-mutable, has a
            // default or a non-null input, and its value matches the held value null-safely.
            if (DrawHelpers.equalsNullSafe(value, immutableValue.value)) {
                resolved = immutableValue;
            }
        }

        if (resolved == null) {
            if (isMutable) {
                final StatePolicy policy = request.policy;
                // A null policy falls back to StatePolicy.DEFAULT. The new MutableState is seeded
                // with request.input rather than getValue().
                final StatePolicy effectivePolicy = policy == null ? StatePolicy.DEFAULT : policy;
                final MutableState mutableState = new MutableState(input, effectivePolicy);
                return new MutableStateValue(mutableState);
            }
            final Object value = request.getValue();
            return new ImmutableStateValue(value);
        }

        return resolved;
    }
}
