/*
 * Wraps a size packed into one long, with the width's float bits in the high 32 bits and the
 * height's in the low 32. Static helpers work directly on the raw long. describePacked gives the
 * text form and prints the sentinel value as Size.Unspecified.
 */
package unnamed;

public final class Size2 {
    public final long packedValue;

    public Size2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long a, long b) {
        return a == b;
    }

    public static final float minDimension(long packed) {
        // Masking with 0x7FFFFFFF clears each sign bit, so the dimensions count by magnitude:
        // width -3 and height 4 give 3.
        float width = Float.intBitsToFloat((int) (packed >> 32 & 0x7FFFFFFFL));
        float height = Float.intBitsToFloat((int) (packed & 0x7FFFFFFFL));
        return Math.min(width, height);
    }

    public static final boolean hasZeroDimension(long packed) {
        float width = Float.intBitsToFloat((int) (packed >> 32));
        float height = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        // A non-positive width or height counts as empty, and so does the Unspecified sentinel
        // that describePacked recognises.
        return ((width <= 0.0f) | (height <= 0.0f)) | (packed == 0x7FC00000_7FC00000L);
    }

    public static final long scalePacked(float factor, long packed) {
        float width = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float height = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) * factor;
        // The height bits are masked to 32 before the OR, so the sign extension of a negative
        // height cannot overwrite the width. Scaling (3, 4) by 2 packs (6, 8).
        return (long) Float.floatToRawIntBits(width) << 32
                | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static String describePacked(long packed) {
        if (packed == 0x7FC00000_7FC00000L) {
            return "Size.Unspecified";
        }
        float width = Float.intBitsToFloat((int) (packed >> 32));
        float height = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        return "Size(" + ng0.S(width) + ", " + ng0.S(height) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Size2)) {
            return false;
        }
        return this.packedValue == ((Size2) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describePacked(this.packedValue);
    }
}
