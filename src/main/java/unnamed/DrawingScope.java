package unnamed;

/** A draw scope, {@link DrawScope} under another name. */
public interface DrawingScope extends DrawScope {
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

    /** A pixel length in dp (despite the name), {@link #toDp(float)} under another name. */
    default float toPixels(float px) {
        return toDp(px);
    }
}
