package unnamed;

import android.graphics.Canvas;

/** Drawing into a node's area: its size (two floats packed in a long, width high), density, layout direction and the canvas. */
public interface DrawScope extends Density {
    Canvas getCanvas();

    long getSize();

    LayoutDirection getLayoutDirection();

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
}
