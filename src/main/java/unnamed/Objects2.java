package unnamed;

/**
 * Static helpers merged under one name; here the null-safe equality used by value classes.
 */
public abstract class Objects2 {
    public static final boolean equalsNullSafe(Object a, Object b) {
        return DrawHelpers.areEqual(a, b);
    }

    public static final boolean areEqual(Object a, Object b) {
        return DrawHelpers.areEqual(a, b);
    }
}
