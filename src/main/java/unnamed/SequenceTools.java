package unnamed;

/** Views a lazy sequence as an Iterable; each iteration walks the sequence again. */
public final class SequenceTools {
    private SequenceTools() {
    }

    public static Iterable asIterable(ItemSequence sequence) {
        return sequence::iterator;
    }
}
