package unnamed;

/**
 * Compose's RoundedCornerShape with one radius for all four corners: in dp, or a percent of the
 * shorter side (50 percent is a circle or pill).
 */
public final class RoundedShape implements CornerShape {
    public final float radius;
    public final boolean percent;

    public RoundedShape(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }

    @Override
    public MeasuredContent measure(long size, MeasureInput layoutDirection, ContextHolder density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float shorter = Math.min(width, height);
        float px = percent ? shorter * radius / 100f : ((Density) density).toPx(radius);
        px = Math.max(0f, Math.min(px, shorter / 2f));
        if (px == 0f) {
            return new MeasuredContent(new BoundsRect(0f, 0f, width, height));
        }
        long corner = DrawScope.packFloats(px, px);
        return new MeasuredContent(new RoundRectParams(0f, 0f, width, height, corner, corner, corner, corner));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && ((RoundedShape) other).radius == radius && ((RoundedShape) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius) * 31 + Boolean.hashCode(percent);
    }
}
