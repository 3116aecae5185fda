package unnamed;

/** Kotlin text extensions (kotlin.text). */
public final class StringExtKt {
    private StringExtKt() {
    }

    /** True when text is null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
