package unnamed;

/** A continuation: resumes a suspended computation with a value or a {@link Failure}. */
public interface Continuation<T> extends rs, ContinuationRef {
    TaskContext getContext();

    void resumeWith(Object result);

    /** Resumes with result, as some callers name it. */
    default void push(Object result) {
        resumeWith(result);
    }

    @Override
    default zs f() {
        return getContext();
    }

    @Override
    default void j(Object result) {
        resumeWith(result);
    }
}
