package unnamed;

import android.graphics.Canvas;

/** Drawing into a node's area: its size (two floats packed in a long, width high), density, layout direction and the canvas. */
public interface DrawScope extends Density {
    Canvas getCanvas();

    long getSize();

    LayoutDirection getLayoutDirection();

    /** The draw context: size, canvas and transform; by default a new one over the canvas, at this size. */
    default Where getDrawContext() {
        return new Where(new AndroidDrawCanvas(getCanvas()), getSize());
    }

    default long getCenter() {
        long size = getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return packFloats(width / 2f, height / 2f);
    }

    /**
     * Records into layer what block draws at the scope's size (Compose's GraphicsLayer.record):
     * block gets the layer's canvas.
     */
    static void X(DrawScope scope, ComposeRecomposer layer, Function block) {
        long size = scope.getSize();
        layer.record((int) Math.ceil(Float.intBitsToFloat((int) (size >> 32))), (int) Math.ceil(Float.intBitsToFloat((int) size)), block);
    }

    /** Two floats in a long, the first in the high 32 bits (Size, Offset). */
    static long packFloats(float first, float second) {
        return ViewUtils.packFloats(first, second);
    }

    /** drawRect(color, topLeft, size) with defaults: bit 2 of mask takes topLeft zero, bit 4 the rest of the area. */
    static void drawDefault$default(DrawScope scope, long color, long topLeft, long size, Object style, int blendMode, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        long area = scope.getSize();
        float width = (mask & 4) != 0 ? Float.intBitsToFloat((int) (area >> 32)) - left : Float.intBitsToFloat((int) (size >> 32));
        float height = (mask & 4) != 0 ? Float.intBitsToFloat((int) area) - top : Float.intBitsToFloat((int) size);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorMath.toColorInt(color));
        scope.getCanvas().drawRect(left, top, left + width, top + height, paint);
    }

    /** The paint for a colour in a style: null or Fill fills, a Stroke outlines with its width, cap and join. */
    private static android.graphics.Paint paint(long color, DrawStyleValue style) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorMath.toColorInt(color));
        applyStyle(paint, style);
        return paint;
    }

    /** The paint for a brush over an area of size (packed floats) in a style. */
    private static android.graphics.Paint paint(Brush brush, long size, DrawStyleValue style) {
        PaintHolder holder = new PaintHolder(new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG));
        brush.applyTo(1.0f, size, holder);
        android.graphics.Paint paint = holder.asFrameworkPaint();
        applyStyle(paint, style);
        return paint;
    }

    private static void applyStyle(android.graphics.Paint paint, DrawStyleValue style) {
        if (style instanceof Stroke) {
            Stroke stroke = (Stroke) style;
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeCap(stroke.cap == 2 ? android.graphics.Paint.Cap.SQUARE : stroke.cap == 1 ? android.graphics.Paint.Cap.ROUND : android.graphics.Paint.Cap.BUTT);
            paint.setStrokeJoin(stroke.join == 2 ? android.graphics.Paint.Join.BEVEL : stroke.join == 1 ? android.graphics.Paint.Join.ROUND : android.graphics.Paint.Join.MITER);
        }
    }

    /** The size left from topLeft to the far corner of the scope's area (a draw call's default size). */
    private static long sizeFrom(DrawScope scope, long topLeft) {
        long area = scope.getSize();
        return packFloats(Float.intBitsToFloat((int) (area >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) area) - Float.intBitsToFloat((int) topLeft));
    }

    /**
     * drawRect(color, topLeft, size, style) with defaults (mask): bit 1 topLeft zero, bit 2 the rest
     * of the area, bit 4 fill; blendMode is always the default, source over.
     */
    static void drawRect(DrawScope scope, long color, long topLeft, long size, DrawStyleValue style, int blendMode, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? sizeFrom(scope, origin) : size;
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        scope.getCanvas().drawRect(left, top, left + Float.intBitsToFloat((int) (extent >> 32)), top + Float.intBitsToFloat((int) extent),
                paint(color, (mask & 16) != 0 ? null : style));
    }

    /**
     * drawLine(color, start, end, strokeWidth, cap) with defaults (mask): bit 3 a hairline, bit 4 the
     * butt cap (0 butt, 1 round, 2 square).
     */
    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Stroke stroke = new Stroke((mask & 8) != 0 ? 0.0f : strokeWidth, 0.0f, (mask & 16) != 0 ? 0 : cap, 0, 26);
        android.graphics.Paint paint = paint(color, stroke);
        scope.getCanvas().drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint);
    }

    /** {@link #drawLine} under another name. */
    static void I(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        drawLine(scope, color, start, end, strokeWidth, cap, mask);
    }

    /**
     * drawCircle(color, radius, center, style) with defaults (mask): bit 1 half the smaller side, bit
     * 2 the centre, bit 4 fill.
     */
    static void drawCircle(DrawScope scope, long color, float radius, long center, DrawStyleValue style, int mask) {
        long area = scope.getSize();
        float r = (mask & 2) != 0 ? Math.min(Float.intBitsToFloat((int) (area >> 32)), Float.intBitsToFloat((int) area)) / 2f : radius;
        long c = (mask & 4) != 0 ? scope.getCenter() : center;
        scope.getCanvas().drawCircle(Float.intBitsToFloat((int) (c >> 32)), Float.intBitsToFloat((int) c), r,
                paint(color, (mask & 16) != 0 ? null : style));
    }

    /**
     * drawRoundRect(color, topLeft, size, cornerRadius, style) with defaults (mask): bit 1 topLeft
     * zero, bit 2 the rest of the area, bit 3 square corners, bit 4 fill. cornerRadius packs x and y.
     */
    static void drawRoundRectColor(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyleValue style, int mask) {
        drawRoundRect(scope, paint(color, (mask & 16) != 0 ? null : style), topLeft, size, cornerRadius, mask);
    }

    /**
     * drawRoundRect(brush, topLeft, size, cornerRadius, style) with defaults (mask): bit 1 topLeft
     * zero, bit 2 the rest of the area, bit 3 square corners, bit 5 fill (bit 4, alpha, is always 1).
     */
    static void drawRoundRectBrush(DrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, DrawStyleValue style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? sizeFrom(scope, origin) : size;
        drawRoundRect(scope, paint(brush, extent, (mask & 32) != 0 ? null : style), origin, extent, cornerRadius, mask & ~6);
    }

    /** {@link #drawRoundRectBrush} under the name a border's draw lambda calls it. */
    static void drawRect(DrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, DrawStyleValue style, int mask) {
        drawRoundRectBrush(scope, brush, topLeft, size, cornerRadius, style, mask);
    }

    private static void drawRoundRect(DrawScope scope, android.graphics.Paint paint, long topLeft, long size, long cornerRadius, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? sizeFrom(scope, origin) : size;
        long corner = (mask & 8) != 0 ? 0L : cornerRadius;
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        scope.getCanvas().drawRoundRect(left, top, left + Float.intBitsToFloat((int) (extent >> 32)), top + Float.intBitsToFloat((int) extent),
                Float.intBitsToFloat((int) (corner >> 32)), Float.intBitsToFloat((int) corner), paint);
    }

    /** An arc of the oval at topLeft of size, from startAngle sweeping sweepAngle degrees clockwise, without the centre. */
    default void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Stroke style) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        getCanvas().drawArc(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size),
                startAngle, sweepAngle, false, paint(color, style));
    }

    /** Draws image at the scope's origin in its own size, smoothed unless filterQuality is 0 ({@link ImageQuality}). */
    default void drawImage(BitmapImageSource image, int filterQuality) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setFilterBitmap(filterQuality != 0);
        getCanvas().drawBitmap(image.bitmap, 0f, 0f, paint);
    }

    /** drawRect(brush, topLeft, size, alpha, style) with defaults (mask): bit 1 topLeft zero, bit 2 the rest of the area, bit 3 opaque, bit 4 fill. */
    static void drawRectWithBrush(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyleValue style, Object colorFilter, int blendMode, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? sizeFrom(scope, origin) : size;
        android.graphics.Paint paint = paint(brush, extent, (mask & 16) != 0 ? null : style);
        paint.setAlpha(Math.round(255 * ((mask & 8) != 0 ? 1.0f : alpha)));
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        scope.getCanvas().drawRect(left, top, left + Float.intBitsToFloat((int) (extent >> 32)), top + Float.intBitsToFloat((int) extent), paint);
    }

    /** drawPath(path, brush, alpha, style) with defaults (mask): bit 2 opaque, bit 3 fill; the brush spans the scope's area. */
    static void drawPathWith(DrawScope scope, PathWrapper path, Brush brush, float alpha, DrawStyleValue style, int mask) {
        android.graphics.Paint paint = paint(brush, scope.getSize(), (mask & 8) != 0 ? null : style);
        paint.setAlpha(Math.round(255 * ((mask & 4) != 0 ? 1.0f : alpha)));
        scope.getCanvas().drawPath(path.path, paint);
    }
}
