package unnamed;

/** Sequence statics of the standard library. */
public abstract class SequenceUtils {
    /** The sequence as an Iterable: each iterator() walks it anew. */
    public static Iterable asIterable(ItemSequence sequence) {
        return sequence::iterator;
    }
}
