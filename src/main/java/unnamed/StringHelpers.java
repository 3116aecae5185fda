package unnamed;

/**
 * Static string helpers merged under one name; here the closing step of a value class's toString.
 */
public abstract class StringHelpers {
    /**
     * Appends the float and the closing character and returns the whole text.
     */
    public static final String appendClosing(StringBuilder builder, float value, char end) {
        return StringFormatter.appendFloat(builder, value, end);
    }
}
