package unnamed;

/** Shared key defaults. */
public final class KeyDefaults {
    /** No key function: items are keyed by their position. */
    public static final Function1 NONE = null;

    private KeyDefaults() {
    }
}
