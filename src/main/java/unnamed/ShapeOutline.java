package unnamed;

/**
 * A blur of a layer: its radii in pixels on each axis and the tile mode at the edges (0 clamp,
 * 1 repeat, 2 mirror, 3 decal).
 */
public final class ShapeOutline {
    public final float radiusX;
    public final float radiusY;
    public final int tileMode;

    public ShapeOutline(float radiusX, float radiusY, int tileMode) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.tileMode = tileMode;
    }
}
