/*
 * An immutable path node holding three coordinate pairs, passed to its base with 2. Equality
 * compares all six coordinates with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
 * This keeps equals consistent with hashCode, which is built from Float.hashCode.
 */
package unnamed;

public final class CurveTo extends PathNodeBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurveTo)) {
            return false;
        } else {
            CurveTo that = (CurveTo) other;
            if (Float.compare(this.x1, that.x1) != 0) {
                return false;
            } else if (Float.compare(this.y1, that.y1) != 0) {
                return false;
            } else if (Float.compare(this.x2, that.x2) != 0) {
                return false;
            } else if (Float.compare(this.y2, that.y2) != 0) {
                return false;
            } else if (Float.compare(this.x3, that.x3) != 0) {
                return false;
            } else {
                return Float.compare(this.y3, that.y3) != 0 ? false : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash of x1 is multiplied by 31 (0x1F). y1, x2, y2 and x3 are each folded in by
        // combineFloatHash with the same multiplier, and the hash of y3 is added last without
        // another multiply.
        int hash = Float.hashCode(this.x1) * 0x1F;
        int withY1 = StringFormatter.combineFloatHash(this.y1, hash, 0x1F);
        int withX2 = StringFormatter.combineFloatHash(this.x2, withY1, 0x1F);
        int withY2 = StringFormatter.combineFloatHash(this.y2, withX2, 0x1F);
        int withX3 = StringFormatter.combineFloatHash(this.x3, withY2, 0x1F);
        return Float.hashCode(this.y3) + withX3;
    }

    @Override
    public final String toString() {
        // The text lists the six fields in declaration order, in the form CurveTo(x1=..., ...,
        // y3=...).
        StringBuilder builder = new StringBuilder("CurveTo(x1=");
        builder.append(this.x1);
        builder.append(", y1=");
        builder.append(this.y1);
        builder.append(", x2=");
        builder.append(this.x2);
        builder.append(", y2=");
        builder.append(this.y2);
        builder.append(", x3=");
        builder.append(this.x3);
        builder.append(", y3=");
        // The helper appends the last coordinate and the closing parenthesis and returns the
        // finished string.
        return StringFormatter.appendFloatAndClose(builder, this.y3, ')');
    }
}
