package unnamed;

/** The shared empty object set. */
public final class EmptySetHolder {
    public static final ObjectSet empty = new ObjectSet();

    private EmptySetHolder() {
    }
}
