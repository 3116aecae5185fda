package unnamed;

/** Shared empty values: an empty object list and an empty object array. */
public final class EmptySet {
    public static final ObjectList values = new ObjectList();
    public static final Object[] EMPTY = new Object[0];

    private EmptySet() {
    }
}
