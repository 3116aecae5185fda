package unnamed;

/** The name some files give {@link LazySequence}: kind 1 generates, any other kind maps. */
public final class TransformingSequence extends LazySequence {
    public TransformingSequence(Object first, Object second, int kind) {
        super(first, second, kind);
    }
}
