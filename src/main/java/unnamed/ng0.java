package unnamed;

/**
 * Static helpers merged under one name; here the one-decimal float text of geometry toString.
 */
public abstract class ng0 {
    public static final String S(float value) {
        return StreamUtils.formatFloat(value);
    }

    /** awaitAll: the results of the jobs in order ({@link yt#awaitAll}). */
    public static Object j(java.util.List tasks, Continuation continuation) {
        return yt.awaitAll(tasks, continuation);
    }

    /** Sets a state cell's value. */
    public static void e(cw0 cell, Object value) {
        cell.setValue(value);
    }
}
