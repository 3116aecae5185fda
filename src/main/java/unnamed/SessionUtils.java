package unnamed;

/** Statics of the persistent hash map's trie. */
public final class SessionUtils {
    private SessionUtils() {
    }

    /** The 5-bit segment of hash that indexes a trie node at this shift. */
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 31;
    }
}
