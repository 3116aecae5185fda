/*
 * Draw callback with two looks chosen by mode, both reading the AnimatedFloat's current value on
 * every call. Mode 0 paints a full ring in trackColor and a progress arc starting at -90 degrees
 * in progressColor; other modes paint a pill-shaped track with a sliding bar. Sizes and offsets
 * travel as longs packing two floats, the first in the high 32 bits and the second in the low 32
 * bits.
 */
package unnamed;

public final class ProgressArcDrawer implements ClickHandler2 {
    public final int mode;
    public final long trackColor;
    public final long progressColor;
    public final AnimatedFloat progress;

    public ProgressArcDrawer(long j, long j2, AnimatedFloat animatedFloat, int i) {
        this.mode = i;
        this.trackColor = j;
        this.progressColor = j2;
        this.progress = animatedFloat;
    }

    @Override // unnamed.ClickHandler2
    public final Object apply(Object p0) {
        switch (this.mode) {
            case 0: {
                CanvasScope drawScope = (CanvasScope) p0;
                float strokeWidth = drawScope.toPx(10.0f);
                // Half the stroke plus toPx(2) keeps the stroke inside the drawing area; e.g. if
                // toPx returns its input, stroke 10 gives inset 7, and a 100x100 area yields an
                // 86x86 arc at offset (7, 7).
                float inset = strokeWidth / 2.0f + drawScope.toPx(2.0f);
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float doubleInset = 2.0f * inset;
                float arcHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - doubleInset;
                long arcSize = (long) Float.floatToRawIntBits(width - doubleInset) << 32
                        | Float.floatToRawIntBits(arcHeight) & 0xFFFFFFFFL;
                long offset = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xFFFFFFFFL;
                StrokeSpec stroke = new StrokeSpec(strokeWidth, 0.0f, 1, 0, 26);
                drawScope.drawArc(this.trackColor, -90.0f, 360.0f, offset, arcSize, stroke);
                // Progress is clamped to 0..1 before being scaled to degrees, and sweeps of 0.1
                // degree or less are not drawn.
                float sweep = RangeUtils.coerceIn(((Number) this.progress.getValue()).floatValue(), 0.0f, 1.0f) * 360.0f;
                if (sweep > 0.1f) {
                    drawScope.drawArc(ColorUtils.copyWithAlpha(0.94f, this.progressColor), -90.0f, sweep,
                            (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xFFFFFFFFL, arcSize,
                            new StrokeSpec(strokeWidth, 0.0f, 1, 0, 26));
                }
                return UnitResult.INSTANCE;
            }
            default: {
                CanvasScope drawScope = (CanvasScope) p0;
                float halfHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) / 2.0f;
                long size = drawScope.getSize();
                long cornerRadius = (long) Float.floatToRawIntBits(halfHeight) << 32 | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL;
                CanvasScope.drawRoundRectDefault(drawScope, this.trackColor, 0L, size, cornerRadius, null, 242);
                // The bar is 34% of the width and travels across the width plus its own width, so
                // progress 0 places it just off the left edge and 1 just off the right edge.
                float barWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.34f;
                float travel = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + barWidth;
                float start = ((Number) this.progress.getValue()).floatValue() * travel - barWidth;
                float left;
                // The bar is clipped to [0, width]; e.g. width 200 gives bar 68 and travel 268, so
                // progress 0.1 yields start -41.2, clipped to 0..26.8, while 0.5 yields 66..134.
                if (start < 0.0f) {
                    left = 0.0f;
                } else {
                    left = start;
                }
                float right = start + barWidth;
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                if (right > width) {
                    right = width;
                }
                // Nothing is drawn when clipping leaves no width.
                if (right > left) {
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                    float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
                    long barLength = Float.floatToRawIntBits(right - left);
                    // Packs the clipped length into the high half and the full height into the low
                    // half.
                    long barSize = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | barLength << 32;
                    long barCorner = (long) Float.floatToRawIntBits(halfHeight) << 32 | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL;
                    CanvasScope.drawRoundRectDefault(drawScope, this.progressColor, topLeft, barSize, barCorner, null, 240);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
