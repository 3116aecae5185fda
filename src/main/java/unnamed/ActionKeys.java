package unnamed;

/** Keys of semantics actions in a {@link ToggleHandler3}. */
public final class ActionKeys {
    /** The element's click: a {@link SemanticsAction} whose action performs it. */
    public static final String primaryAction = "OnClick";

    private ActionKeys() {
    }

    /** The semantics properties declared by delegation; the keys here are plain strings, so there are none. */
    public static final TrackedNode[] PALETTE = new TrackedNode[0];
}
