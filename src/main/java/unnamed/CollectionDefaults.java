package unnamed;

/** Shared empty arrays. */
public final class CollectionDefaults {
    public static final long[] longArray = new long[0];

    private CollectionDefaults() {
    }
}
