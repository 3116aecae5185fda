/*
 * Throw helpers in which every method throws: IllegalArgumentException from failArgument and
 * require, IllegalStateException from failState, failStateVoid and fail, and
 * IndexOutOfBoundsException from failIndex.
 */
package unnamed;

public abstract class Preconditions {
    public static final void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /** A failed require(): an illegal argument, as {@link #failArgument}. */
    public static final void require(String str) {
        failArgument(str);
    }

    public static final void failState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Declared to return Void so a call can stand where a value is expected; it never returns.
     */
    public static final Void failStateVoid(String str) {
        throw new IllegalStateException(str);
    }

    public static final void fail(String str) {
        failState(str);
    }

    public static final void failIndex(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
