/*
 * Draw callback that rotates the canvas around its center by the sum of two offset states and then
 * draws two track segments. One runs from zero through an arc set by the rotation value; the other
 * fills the rest of the circle, leaving a gap on each side of the first arc. The canvas is saved
 * first and restored in finally, even if drawing throws.
 */
package unnamed;

public final class ProgressArcDrawer2
implements SingleArgFunction {
    public final ReadOnlyState rotation;
    public final int direction;
    public final float startAngle;
    public final float sweepAngle;
    public final ReadOnlyState startOffset;
    public final ReadOnlyState endOffset;
    public final long rotationDuration;
    public final Stroke easing;
    public final long sweepDuration;

    public ProgressArcDrawer2(Property property, int n, float f, float f2, Property property2, Property property3, long l, Stroke stroke, long l2) {
        this.rotation = property;
        this.direction = n;
        this.startAngle = f;
        this.sweepAngle = f2;
        this.startOffset = property2;
        this.endOffset = property3;
        this.rotationDuration = l;
        this.easing = stroke;
        this.sweepDuration = l2;
    }

    @Override
    public final Object apply(Object object) {
        DrawingScope scope = (DrawingScope)object;
        float f = ((Number)this.rotation.getValue()).floatValue();
        // The rotation value is a fraction of a full turn; for example, 0.25 gives 90 degrees.
        float f2 = 360.0f * f;
        // size packs width in the high and height in the low 32 bits
        float f3 = this.direction != 0 && !(Float.intBitsToFloat((int)(scope.getSize() & 0xFFFFFFFFL)) > Float.intBitsToFloat((int)(scope.getSize() >> 32))) ? this.startAngle + this.sweepAngle : this.startAngle;
        float f4 = (float)((double)scope.toPixels(Float.intBitsToFloat((int)(scope.getSize() >> 32))) * Math.PI);
        // Turns the gap length into degrees using the circumference, width × π. For example, a
        // width of 100 px and a gap of 10 give 10 / 314.16 × 360 ≈ 11.46 degrees.
        f3 = f3 / f4 * 360.0f;
        float f5 = ((Number)this.startOffset.getValue()).floatValue();
        f4 = ((Number)this.endOffset.getValue()).floatValue();
        f4 = f5 + f4;
        long l = scope.getCenter();
        Where slot = scope.getDrawContext();
        long l2 = slot.getSize();
        slot.getCanvas().save();
        try {
            slot.transform.rotateAroundPivot(f4, l);
            // The gap is capped at the first arc's size. With f2 = 90 and a gap of 11.46, the
            // track starts at 101.46 and sweeps 360 − 90 − 22.92 = 247.08, so it stops 11.46
            // degrees short of the first arc.
            LoadingIndicators.drawTrack(scope, Math.min(f2, f3) + f2, 360.0f - f2 - Math.min(f2, f3) * 2.0f, this.rotationDuration, this.easing);
            LoadingIndicators.drawTrack(scope, 0.0f, f2, this.sweepDuration, this.easing);
            return UnitResult.instance;
        }
        finally {
            StringFormatter.restoreState(slot, l2);
        }
    }
}
