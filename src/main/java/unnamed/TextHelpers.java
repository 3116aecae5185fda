package unnamed;

/**
 * Static helpers merged under one name; here a data-class hash step and toString ending.
 */
public abstract class TextHelpers {
    public static final int hashWith(String value, int hash, int multiplier) {
        return StringFormatter.hashString(value, hash, multiplier);
    }

    public static final String closeWith(StringBuilder builder, String value, String end) {
        return StringFormatter.appendStringTail(builder, value, end);
    }
}
