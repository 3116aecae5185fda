package unnamed;

/** String comparisons that ignore case. */
public abstract class StringCaseKt {
    /** Null-safe: two nulls are equal, a null and a string are not. */
    public static boolean equalsIgnoreCase(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }
}
