package unnamed;

/** Standard-library helpers (Kotlin's CharsKt and friends). */
public abstract class StdHelpers {
    public static boolean isWhitespace(char ch) {
        return AppGlobals.isWhitespace(ch);
    }

    /** coroutineScope(block): see AppGlobals.coroutineScope. */
    public static Object runScoped(Function2 block, Continuation completion) {
        return AppGlobals.coroutineScope(block, completion);
    }
}
