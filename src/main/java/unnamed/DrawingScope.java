package unnamed;

/** A draw scope, {@link DrawScope} under another name. */
public interface DrawingScope extends DrawScope {
    /** A pixel length in dp (despite the name), {@link #toDp(float)} under another name. */
    default float toPixels(float px) {
        return toDp(px);
    }

    /**
     * drawRoundRect(color, topLeft, size, cornerRadius) filled; style and the later arguments
     * take their defaults (the callers pass null and mask 240).
     */
    static void drawGlow(DrawingScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorMath.toColorInt(color));
        scope.getCanvas().drawRoundRect(left, top, left + width, top + height,
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) cornerRadius), paint);
    }

    /** drawCircle(color, radius, center) filled; style and the later arguments take their defaults. */
    static void drawSoftEdge(DrawingScope scope, long color, float radius, long center, Object style, int mask) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorMath.toColorInt(color));
        scope.getCanvas().drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, paint);
    }

    /** Draws the image's top-left srcSize part at dstOffset through filter (null: none); alpha is 1 where defaults bit 5 is set. */
    static void drawImage(DrawingScope scope, BitmapImageSource image, long srcSize, long dstOffset, float alpha, ImageFilter filter, int blendMode, int defaults) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(((defaults & 32) != 0 ? 1f : alpha) * 255));
        paint.setColorFilter(filter == null ? null : filter.colorFilter);
        int width = (int) (srcSize >> 32);
        int height = (int) srcSize;
        int left = (int) (dstOffset >> 32);
        int top = (int) dstOffset;
        scope.getCanvas().drawBitmap(image.bitmap, new android.graphics.Rect(0, 0, width, height), new android.graphics.Rect(left, top, left + width, top + height), paint);
    }
}
