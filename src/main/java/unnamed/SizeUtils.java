package unnamed;

/** Sizes packed as two floats. */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** The shorter side of size ({@link Size2#minDimension}). */
    public static float minDimension(long size) {
        return Size2.minDimension(size);
    }
}
