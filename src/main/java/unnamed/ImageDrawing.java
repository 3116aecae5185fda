package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/** Draws images into a draw scope. */
public final class ImageDrawing {
    private ImageDrawing() {
    }

    /**
     * Draws the part of image from its top left of srcSize (packed ints) into the rectangle at
     * dstOffset of dstSize (packed floats), scaled to fit it.
     */
    public static void drawImage(DrawScope scope, BitmapImageSource image, long srcSize, long dstOffset, long dstSize) {
        float left = Float.intBitsToFloat((int) (dstOffset >> 32));
        float top = Float.intBitsToFloat((int) dstOffset);
        Rect src = new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize);
        RectF dst = new RectF(left, top, left + Float.intBitsToFloat((int) (dstSize >> 32)), top + Float.intBitsToFloat((int) dstSize));
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        scope.getCanvas().drawBitmap(image.bitmap, src, dst, paint);
    }
}
