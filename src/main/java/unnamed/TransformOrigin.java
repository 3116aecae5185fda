/*
 * Wraps a packed long; equality, hashing and text all use that raw value.
 */
package unnamed;

public final class TransformOrigin {
    /**
     * Always 0.
     */
    public static final int unspecified;
    /**
     * Packs 0.5 for both components.
     */
    public static final long center = MediaPaths.pack(0.5f, 0.5f);
    public final long packedValue;

    static {
        unspecified = 0;
    }

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    /**
     * Compares the packed longs bit for bit, so there is no float tolerance.
     */
    public static final boolean isSame(long j, long j2) {
        return j == j2;
    }

    /**
     * Prints the raw packed long, not the two unpacked components.
     */
    public static String toDisplayString(long j) {
        return "TransformOrigin(packedValue=" + j + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransformOrigin)) {
            return false;
        }
        return this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
