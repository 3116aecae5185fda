package unnamed;

/** Hash and toString steps of data classes, under the names the discovery results call. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mixString(String value, int hash, int multiplier) {
        return StringFormatter.hashString(value, hash, multiplier);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return StringFormatter.hashInt(value, hash, multiplier);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return StringFormatter.hashBoolean(hash, multiplier, value);
    }

    /** Appends the last value and the closing text and returns the whole text. */
    public static String closeWith(StringBuilder builder, String value, String end) {
        return StringFormatter.appendStringTail(builder, value, end);
    }
}
