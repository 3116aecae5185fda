package unnamed;

import java.util.NoSuchElementException;

/**
 * Static helpers merged under one name; here the failed argument and state checks and the exhausted iterator.
 */
public abstract class sa {
    public static final void m(String message) {
        Checks.fail(message);
    }

    /** Throws IllegalStateException with the message. */
    public static final void p(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws for an iterator that has no next element. */
    public static void k() {
        throw new NoSuchElementException();
    }

    /** Throws IllegalStateException with the message followed by value. */
    public static void f(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** Throws for a when over an enum that met none of its branches (Kotlin's NoWhenBranchMatchedException). */
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws after a call that never returns (Kotlin's KotlinNothingValueException). */
    public static void n() {
        throw new kotlin.KotlinNothingValueException();
    }
}
