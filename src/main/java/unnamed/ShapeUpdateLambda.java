/*
 * Applies a scaled shape, the default brush and a clip flag to a ShapeScope each time it is
 * invoked.
 */
package unnamed;

public final class ShapeUpdateLambda extends AbstractLambda implements UnaryFunction {
    public final boolean clip;
    public final float scaleX;
    public final float scaleY;
    public final int shapeKind;
    public ShapeUpdateLambda(float f, float f2, int i, boolean z) {
        super(1);
        this.scaleX = f;
        this.scaleY = f2;
        this.shapeKind = i;
        this.clip = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Brush brush = AppGlobals.defaultBrush;
        ShapeScope applier = (ShapeScope) obj;
        float f = applier.density.scale() * scaleX;
        float f2 = applier.density.scale() * scaleY;
        // Both sizes are scaled by density first; for example, 4 and 2 at density 2.5 give 10 and
        // 5. A zero or negative result in either dimension clears the shape.
        applier.setShape((f > 0.0f && f2 > 0.0f) ? new ShapeOutline(f, f2, shapeKind) : null);
        applier.setBrush(brush);
        applier.setClip(clip);
        return Unit.INSTANCE;
    }
}
