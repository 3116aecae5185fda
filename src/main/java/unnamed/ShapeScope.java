package unnamed;

/**
 * The layer settings a blur lambda writes: the density it converts its radii with, the blur
 * (shape), the brush of the edge area and whether the layer clips.
 */
public final class ShapeScope {
    public final Density density;
    public ShapeOutline shape;
    public Brush brush = AppGlobals.defaultBrush;
    public boolean clip;

    public ShapeScope(Density density) {
        this.density = density;
    }

    /** null removes the blur. */
    public void setShape(ShapeOutline shape) {
        this.shape = shape;
    }

    public void setBrush(Brush brush) {
        this.brush = brush;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }
}
