package unnamed;

/** Standard-library helpers (Kotlin's CharsKt and friends). */
public abstract class StdHelpers {
    public static boolean isWhitespace(char ch) {
        return AppGlobals.isWhitespace(ch);
    }
}
