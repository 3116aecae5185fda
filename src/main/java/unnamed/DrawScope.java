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

    /** Two floats in a long, the first in the high 32 bits (Size, Offset). */
    static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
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
}
