package unnamed;

/** String parsing and matching statics of the standard library. */
public abstract class StringMatcher {
    /** The decimal long text holds (optional sign), or null when it is not one or overflows. */
    public static Long parseLongOrNull(String text) {
        try {
            return Long.valueOf(Long.parseLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether a equals b ignoring case; two nulls are equal, a null and a text are not. */
    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** Whether text ends with suffix, optionally ignoring case. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** Whether text starts with prefix, ignoring case when ignoreCase. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringBasics.startsWith(text, prefix, ignoreCase);
    }
}
