/*
 * Immutable shadow description made of a packed color, a packed offset and a blur radius. Default
 * is built from ColorMath.colorOf, a zero offset and no blur. equals compares color and offset
 * through helper methods rather than as raw longs, and hashCode mixes all three fields.
 */
package unnamed;

public final class Shadow {
    /** The Kotlin companion of Shadow, read before restoring one. */
    public static final Object COMPANION = new Object();
    public static final Shadow Default = new Shadow(ColorMath.colorOf(4278190080L), 0, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) other;
        // blurRadius is compared with float ==, so an instance whose radius is NaN equals only
        // itself, through the identity check above.
        return Color2.colorsEqual(this.color, shadow.color) && ky0.b(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int hash = Color2.stable;
        return Float.hashCode(this.blurRadius) + LayoutHelper.hashLong(this.offset, Long.hashCode(this.color) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        LayoutHelper.appendColor(this.color, sb, ", offset=");
        sb.append((Object) ky0.g(this.offset));
        sb.append(", blurRadius=");
        return LayoutHelper.appendFloatAndEnd(sb, this.blurRadius, ')');
    }
}
