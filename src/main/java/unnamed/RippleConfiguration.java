/*
 * Value holder for a ripple color; the only constructor sets it to Color2.UNSPECIFIED.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = Color2.UNSPECIFIED;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        return Color2.isEqual(this.color, ((RippleConfiguration) obj).color);
    }

    /**
     * The hash is Long.hashCode of the color times 31, so it depends only on the color, as equals
     * does.
     */
    public final int hashCode() {
        long j = this.color;
        int i = Color2.HASH_SEED;
        return Long.hashCode(j) * 31;
    }

    public final String toString() {
        long j = this.color;
        StringBuilder sb = new StringBuilder("RippleConfiguration(color=");
        sb.append((Object) Color2.toStringValue(j));
        sb.append(", rippleAlpha=");
        // rippleAlpha is printed as the literal null because the class has no such field.
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }
}
