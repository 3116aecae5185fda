package unnamed;

/** The owner of a layout tree, with the registry whose count changes when its content does. */
public final class OwnerImpl {
    public final Registry registry = new Registry();

    /** A count of registrations. */
    public static final class Registry {
        public int count;
    }
}
