package unnamed;

/** Kotlin text extensions (kotlin.text). */
public final class StringExtKt {
    private StringExtKt() {
    }

    /** True when text is null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
