package unnamed;

/**
 * Static string helpers merged under one name; here the closing step of a value class's toString.
 */
public abstract class StringHelpers extends StringsKt {
    /**
     * Appends the float and the closing character and returns the whole text.
     */
    public static final String appendClosing(StringBuilder builder, float value, char end) {
        return StringFormatter.appendFloat(builder, value, end);
    }

    /** value in radix (checked first, as checkedRadix), lower case, with a minus sign when negative. */
    public static final String toRadixString(int checkedRadix, int value, int radix) {
        return StringFormatter.toRadixString(checkedRadix, value, radix);
    }

    /** A builder holding the five values as text, for the caller to go on. */
    public static final StringBuilder builderOf(Object first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder builder = new StringBuilder(String.valueOf(first));
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** A builder holding prefix, host, separator, the port and the next label (for "host:port" messages). */
    public static final StringBuilder builderWithPort(int port, String prefix, String host, String separator, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(host);
        builder.append(separator);
        builder.append(port);
        builder.append(nextLabel);
        return builder;
    }

    /** Appends text to the builder and logs the whole message under tag (AppLogger.log). */
    public static final void appendAndLog(StringBuilder builder, String text, String tag) {
        builder.append(text);
        AppLogger.log(tag, builder.toString());
    }

    /** Appends the four texts in order. */
    public static final void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
