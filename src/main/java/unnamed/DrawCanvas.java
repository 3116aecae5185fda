package unnamed;

/**
 * A drawing surface contract covering transforms (translate, rotate, scale, concat with a float
 * matrix), a save, saveLayer and restore state stack, clipping to a rectangle or a path, and
 * drawing calls for images, circles, rectangles, rounded rectangles, arc segments, lines and
 * paths, each styled by a CanvasPaint. enableZ and disableZ are paired toggles. The static
 * clipToRect helper passes a BoundsRect's left, top, right and bottom to clipRect with 1 as the
 * final argument.
 */
public interface DrawCanvas {
    void drawImage(final BitmapImageSource bitmapImageSource, final CanvasPaint paint);

    void translate(final float n, final float n2);

    void rotate(final float n);

    void drawCircle(final float n, final long n2, final CanvasPaint paint);

    void drawImageRect(final BitmapImageSource bitmapImageSource, final long n, final long n2, final long n3, final CanvasPaint paint);

    void clipRect(final float n, final float n2, final float n3, final float n4, final int n5);

    void scale(final float n, final float n2);

    void drawPath(final PathWrapper pathWrapper, final CanvasPaint paint);

    void save();

    void drawRoundRect(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final CanvasPaint paint);

    void restore();

    void drawLine(final long n, final long n2, final CanvasPaint paint);

    void enableZ();

    void saveLayer(final BoundsRect boundsRect, final CanvasPaint paint);

    void drawRect(final float n, final float n2, final float n3, final float n4, final CanvasPaint paint);

    void concat(final float[] array);

    void disableZ();

    void clipPath(final PathWrapper pathWrapper);

    void drawArcSegment(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final CanvasPaint paint);

    static void clipToRect(final DrawCanvas drawCanvas, final BoundsRect boundsRect) {
        drawCanvas.clipRect(boundsRect.left, boundsRect.top, boundsRect.right, boundsRect.bottom, 1);
    }
}
