package unnamed;

import java.util.NoSuchElementException;

/** Standard-library throw helpers under their short names. */
public final class sa {
    private sa() {
    }

    /** Throws for an iterator that has no next element. */
    public static void k() {
        throw new NoSuchElementException();
    }
}
