package unnamed;

import java.util.Objects;

/**
 * A shape with rounded corners of four sizes, given by start and end (the start is the left in a
 * left-to-right layout, the right in a right-to-left one).
 */
public class SpecKind implements CornerShape {
    public final SpecSize topStart;
    public final SpecSize topEnd;
    public final SpecSize bottomEnd;
    public final SpecSize bottomStart;

    public SpecKind(SpecSize topStart, SpecSize topEnd, SpecSize bottomEnd, SpecSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** All four corners of one size in dp. */
    public SpecKind(float radius) {
        this(new SpecSize(radius, false), new SpecSize(radius, false), new SpecSize(radius, false), new SpecSize(radius, false));
    }

    /** spec with the corners given replaced; a null corner keeps spec's. */
    public static SpecKind copyWith(SpecKind spec, SpecSize topStart, SpecSize topEnd, SpecSize bottomEnd, SpecSize bottomStart, int defaults) {
        return new SpecKind(topStart != null ? topStart : spec.topStart, topEnd != null ? topEnd : spec.topEnd,
                bottomEnd != null ? bottomEnd : spec.bottomEnd, bottomStart != null ? bottomStart : spec.bottomStart);
    }

    @Override
    public MeasuredContent measure(long size, MeasureInput layoutDirection, ContextHolder density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float limit = Math.min(width, height) / 2f;
        Density d = (Density) density;
        float ts = Math.min(topStart.toPx(size, d), limit);
        float te = Math.min(topEnd.toPx(size, d), limit);
        float be = Math.min(bottomEnd.toPx(size, d), limit);
        float bs = Math.min(bottomStart.toPx(size, d), limit);
        if (ts + te + be + bs == 0f) {
            return new MeasuredContent(new BoundsRect(0f, 0f, width, height));
        }
        boolean ltr = layoutDirection == LayoutDirection.Ltr;
        float topLeft = ltr ? ts : te;
        float topRight = ltr ? te : ts;
        float bottomRight = ltr ? be : bs;
        float bottomLeft = ltr ? bs : be;
        return new MeasuredContent(new RoundRectParams(0f, 0f, width, height, DrawScope.packFloats(topLeft, topLeft),
                DrawScope.packFloats(topRight, topRight), DrawScope.packFloats(bottomRight, bottomRight), DrawScope.packFloats(bottomLeft, bottomLeft)));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpecKind)) {
            return false;
        }
        SpecKind o = (SpecKind) other;
        return topStart.equals(o.topStart) && topEnd.equals(o.topEnd) && bottomEnd.equals(o.bottomEnd) && bottomStart.equals(o.bottomStart);
    }

    @Override
    public int hashCode() {
        return Objects.hash(topStart, topEnd, bottomEnd, bottomStart);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = " + bottomEnd + ", bottomStart = " + bottomStart + ')';
    }
}
