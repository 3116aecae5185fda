package unnamed;

/**
 * Shared static helpers.
 */
public final class AppGlobals {
    private AppGlobals() {
    }

    /**
     * Returns the radix when it lies in 2..36, else throws IllegalArgumentException.
     */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
