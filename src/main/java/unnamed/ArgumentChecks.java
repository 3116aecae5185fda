/*
 * Static helpers that always throw with the given message and never return normally; the Void
 * return type of failArgument lets a call stand where a value is expected.
 */
package unnamed;

public abstract class ArgumentChecks {

    public static void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static Void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
