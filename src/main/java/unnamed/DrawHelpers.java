package unnamed;

/**
 * Static helpers merged under one name; here the null-safe equality used by value classes.
 */
public abstract class DrawHelpers {
    /**
     * True when both are null or a.equals(b).
     */
    public static final boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static final boolean equalsNullSafe(Object a, Object b) {
        return areEqual(a, b);
    }
}
