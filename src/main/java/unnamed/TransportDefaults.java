package unnamed;

/** What a {@link Transport} gives when a subclass says nothing. */
public final class TransportDefaults {
    private TransportDefaults() {
    }

    /** A state holding nothing. */
    public static final State emptyState = new MutableState(null, null);
}
