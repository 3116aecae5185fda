package unnamed;

/**
 * Radix statics of the standard library.
 */
public final class RadixUtils {
    private RadixUtils() {
    }

    /** Returns the radix when it lies in 2..36, else throws IllegalArgumentException. */
    public static int checkRadix(int radix) {
        return AppGlobals.checkRadix(radix);
    }
}
