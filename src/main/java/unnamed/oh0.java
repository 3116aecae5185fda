package unnamed;

/** A sequence scope under its short name: b(continuation, value) is its yield. */
public interface oh0 extends SequenceScope {
    void b(rs continuation, Object value);

    @Override
    default void yield(Continuation continuation, Object value) {
        b(continuation, value);
    }
}
