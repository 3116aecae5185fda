package unnamed;

import java.util.regex.Matcher;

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

    /** The first match of matcher's pattern in input at or after from, or null. */
    public static final RegexMatch matchAt(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }

    /** value sp as a packed TextUnit ({@link TextUnits#sp}). */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
