/*
 * Wraps an android.graphics.Path for building shapes, combining paths and querying bounds. The
 * bounds RectF and radii array are created on first use and then reused as scratch storage by
 * internalGetBounds and addRoundRect, so each call overwrites what the previous one left there.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public RectF bounds;
    public float[] radii;
    public Matrix matrix;
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public final BoundsRect internalGetBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rectF = this.bounds;
        this.path.computeBounds(rectF, true);
        // Values are copied into a new BoundsRect, so later reuse of the scratch rect does not
        // change the returned bounds.
        return new BoundsRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public static void addPath(PathWrapper target, PathWrapper path) {
        // Appends the other path with a zero x and y offset.
        target.path.addPath(path.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    public static void addRoundRect(PathWrapper target, RoundRectParams roundRect) {
        if (target.bounds == null) {
            target.bounds = new RectF();
        }
        RectF rectF = target.bounds;
        // Each corner radius packs x as float bits in the high 32 bits and y in the low 32 bits.
        long radius = roundRect.topLeftRadius;
        long radius2 = roundRect.topRightRadius;
        long radius3 = roundRect.bottomRightRadius;
        long radius4 = roundRect.bottomLeftRadius;
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        if (target.radii == null) {
            target.radii = new float[8];
        }
        float[] fArr = target.radii;
        // Fills the eight floats as x,y pairs in top-left, top-right, bottom-right, bottom-left
        // order, the layout Path.addRoundRect expects.
        fArr[0] = Float.intBitsToFloat((int) (radius >> 32));
        fArr[1] = Float.intBitsToFloat((int) (radius & 0xFFFFFFFF));
        fArr[2] = Float.intBitsToFloat((int) (radius2 >> 32));
        fArr[3] = Float.intBitsToFloat((int) (radius2 & 0xFFFFFFFF));
        fArr[4] = Float.intBitsToFloat((int) (radius3 >> 32));
        fArr[5] = Float.intBitsToFloat((int) (radius3 & 0xFFFFFFFF));
        fArr[6] = Float.intBitsToFloat((int) (radius4 >> 32));
        fArr[7] = Float.intBitsToFloat((int) (radius4 & 0xFFFFFFFF));
        Path path = target.path;
        RectF rectF2 = target.bounds;
        float[] fArr2 = target.radii;
        path.addRoundRect(rectF2, fArr2, Path.Direction.CCW);
    }

    public final void lineTo(float f, float f2) {
        this.path.lineTo(f, f2);
    }

    public final boolean op(PathWrapper p0, PathWrapper p1, int op) {
        Path.Op op2;
        // Maps 0 to DIFFERENCE, 1 to INTERSECT, 2 to UNION, 4 to REVERSE_DIFFERENCE, and every
        // other value, such as 3, to XOR.
        if (op == 0) {
            op2 = Path.Op.DIFFERENCE;
        } else {
            op2 = op == 1 ? Path.Op.INTERSECT : op == 4 ? Path.Op.REVERSE_DIFFERENCE : op == 2 ? Path.Op.UNION : Path.Op.XOR;
        }
        // A null operand fails this check and throws.
        if (!(p0 instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path internalPath = p0.path;
        if (!(p1 instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path internalPath2 = p1.path;
        // Stores the combined result in this path and returns whether Path.op succeeded.
        return this.path.op(internalPath, internalPath2, op2);
    }

    public final void reset() {
        this.path.reset();
    }
}
