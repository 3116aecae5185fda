package unnamed;

/**
 * Compose's Density: pixels per dp and the font scale, with the dp, sp and pixel conversions built on
 * them. Dp is a float; sp is a TextUnit packed as type 0x1_0000_0000 plus the value's float bits in the
 * low 32 bits; sizes pack two floats in a long.
 */
public interface Density extends ContextHolder, DensityScale {
    float getDensity();

    float getFontScale();

    /** Pixels per dp, {@link #getDensity} under another name. */
    default float scale() {
        return getDensity();
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /**
     * An infinite length rounds to Integer.MAX_VALUE (Constraints.Infinity).
     */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    /**
     * An sp length in dp: the value times the font scale.
     */
    default float toDpFromSp(long sp) {
        return Float.intBitsToFloat((int) (sp & 0xFFFFFFFFL)) * getFontScale();
    }

    default float toPxFromSp(long sp) {
        return toPx(toDpFromSp(sp));
    }

    /**
     * A dp length in sp.
     */
    default long toSpFromDp(float dp) {
        return 0x100000000L | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    /**
     * A pixel length in sp (Compose's Float.toSp()).
     */
    default long toSizeFromDp(float px) {
        return toSpFromDp(toDp(px));
    }

    /**
     * A dp size (two packed floats) in pixels; the unspecified size stays unspecified.
     */
    default long toSize(long dpSize) {
        if (dpSize == 0x7FC000007FC00000L) {
            return dpSize;
        }
        return MediaPaths.pack(toPx(Float.intBitsToFloat((int) (dpSize >> 32))), toPx(Float.intBitsToFloat((int) (dpSize & 0xFFFFFFFFL))));
    }

    /**
     * A pixel size in dp; the unspecified size stays unspecified.
     */
    default long toDpSize(long size) {
        if (size == 0x7FC000007FC00000L) {
            return size;
        }
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return MediaPaths.pack(toDp(width), toDp(height));
    }
}
