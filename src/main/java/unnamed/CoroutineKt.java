package unnamed;

/**
 * Static helpers of the coroutine layer.
 */
public final class CoroutineKt {
    private CoroutineKt() {
    }

    /** The object's identity hash in hex, as used in debug names. */
    public static String hexIdentity(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * The platform Typeface style for a weight and font style: bold from weight 600 up, italic for
     * font style 1.
     */
    public static int resolveStyle(FontSpec weight, int style) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return android.graphics.Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return android.graphics.Typeface.BOLD;
        }
        return italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }
}
