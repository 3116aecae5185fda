package unnamed;

/** No alignment lines: the empty map, {@link EmptyMap}'s instance under another name. */
public final class EmptyAlignmentLines {
    public static final EmptyMap INSTANCE = EmptyMap.INSTANCE;

    private EmptyAlignmentLines() {
    }
}
