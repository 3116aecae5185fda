package unnamed;

/** The shared empty read-only map under the names some callers read it by. */
public final class EmptyMapHolder {
    public static final EmptyMap INSTANCE = EmptyMap.INSTANCE;
    public static final EmptyMap EMPTY = EmptyMap.INSTANCE;

    private EmptyMapHolder() {
    }
}
