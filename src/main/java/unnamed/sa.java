package unnamed;

import java.util.NoSuchElementException;

/**
 * Static helpers merged under one name; here the failed argument check and the exhausted iterator.
 */
public abstract class sa {
    public static final void m(String message) {
        Checks.fail(message);
    }

    /** Throws for an iterator that has no next element. */
    public static void k() {
        throw new NoSuchElementException();
    }
}
