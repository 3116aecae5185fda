package unnamed;

/** DEFAULT is the local under which an enclosing item provides the PinnableItem a focused node pins; none by default. */
public final class StartPolicy {
    public static final ProvidableLocal DEFAULT = new ProvidableLocal(() -> null);

    private StartPolicy() {
    }
}
