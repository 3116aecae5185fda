package unnamed;

import java.util.ArrayList;

/**
 * Builds a vector path as a list of path nodes ({@code value}), in call order; each comment gives
 * the path command a method adds (checked against the icons' SVG path data).
 */
public class VectorPathBuilder {
    public final ArrayList<PathNodeBase> value;

    public VectorPathBuilder(int capacity) {
        this.value = new ArrayList<>(capacity);
    }

    /** M x,y: starts a subpath. */
    public VectorPathBuilder addMoveTo(float x, float y) {
        value.add(new MoveTo(x, y));
        return this;
    }

    /** L x,y. */
    public VectorPathBuilder addLineTo(float x, float y) {
        value.add(new LineTo(x, y));
        return this;
    }

    /** l dx,dy. */
    public VectorPathBuilder addRelativeLineTo(float dx, float dy) {
        value.add(new RelativeLineTo(dx, dy));
        return this;
    }

    /** h dx. */
    public VectorPathBuilder addRelativeHorizontalTo(float dx) {
        value.add(new RelativeHorizontalTo(dx));
        return this;
    }

    /** v dy. */
    public VectorPathBuilder addRelativeVerticalTo(float dy) {
        value.add(new RelativeVerticalTo(dy));
        return this;
    }

    /** C x1,y1 x2,y2 x3,y3. */
    public VectorPathBuilder addCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        value.add(new CurveTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    /** c dx1,dy1 dx2,dy2 dx3,dy3. */
    public VectorPathBuilder addRelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        value.add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    /** s dx1,dy1 dx2,dy2. */
    public VectorPathBuilder addRelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        value.add(new RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
        return this;
    }

    /** Z. */
    public VectorPathBuilder addClose() {
        value.add(Close.INSTANCE);
        return this;
    }
}
