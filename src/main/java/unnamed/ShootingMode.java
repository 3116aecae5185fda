package unnamed;

/** A flow collector whose emit takes the continuation under the name {@link ContinuationRef}; both emits are the same call. */
public interface ShootingMode extends SuspendBlock {
    Object emit(Object input, ContinuationRef continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return emit(value, (ContinuationRef) continuation);
    }
}
