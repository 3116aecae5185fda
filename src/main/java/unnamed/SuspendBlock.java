package unnamed;

/** A flow collector: takes each emitted value, suspending through the continuation; emit and invoke are the same call. */
public interface SuspendBlock {
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    default Object invoke(Object value, Continuation continuation) {
        return emit(value, continuation);
    }
}
