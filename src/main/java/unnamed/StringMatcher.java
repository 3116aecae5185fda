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
}
