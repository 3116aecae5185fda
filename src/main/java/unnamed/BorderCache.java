/*
 * Holds four nullable drawing objects, an image, a canvas, a draw scope and a border path, as
 * mutable fields that start null. Equality, hashing and text are all based on these four fields.
 * Equality compares each pair through DrawHelpers.equalsNullSafe, and the hash is built from the
 * same four fields.
 */
package unnamed;

public final class BorderCache {
    public BitmapImageSource imageBitmap = null;
    public DrawCanvas canvas = null;
    public CanvasScope canvasDrawScope = null;
    public PathWrapper borderPath = null;

    @Override
    public final boolean equals(Object thing) {
        if (this == thing) return true;
        if (!(thing instanceof BorderCache)) return false;
        BorderCache other = (BorderCache) thing;

        return DrawHelpers.equalsNullSafe(imageBitmap, other.imageBitmap)
                && DrawHelpers.equalsNullSafe(canvas, other.canvas)
                && DrawHelpers.equalsNullSafe(canvasDrawScope, other.canvasDrawScope)
                && DrawHelpers.equalsNullSafe(borderPath, other.borderPath);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in order as ((h1·31 + h2)·31 + h3)·31 + h4, with a null field
        // counting as 0, so a cache with all fields null hashes to 0.
        int hc = 0;
        hc += (imageBitmap == null ? 0 : imageBitmap.hashCode());
        hc *= 31;
        hc += (canvas == null ? 0 : canvas.hashCode());
        hc *= 31;
        hc += (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode());
        hc *= 31;
        hc += (borderPath == null ? 0 : borderPath.hashCode());
        return hc;
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + imageBitmap
                + ", canvas=" + canvas
                + ", canvasDrawScope=" + canvasDrawScope
                + ", borderPath=" + borderPath
                + ")";
    }
}
