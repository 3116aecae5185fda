package unnamed;

/** The local under which an enclosing node provides the {@link Edges} a node's layout reads; none by default. */
public final class PendingLayoutKey {
    public static final ProvidableLocal KEY = new ProvidableLocal(() -> null);

    private PendingLayoutKey() {
    }
}
