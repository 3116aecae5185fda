package unnamed;

import java.util.ArrayList;

/** {@link VectorPathBuilder} under its short name, its commands under the short names; b is the node list. */
public final class m2 extends VectorPathBuilder {
    public final ArrayList<PathNodeBase> b = value;

    public m2(int capacity) {
        super(capacity);
    }

    /** M x,y. */
    public void v(float x, float y) {
        addMoveTo(x, y);
    }

    /** L x,y. */
    public void t(float x, float y) {
        addLineTo(x, y);
    }

    /** l dx,dy. */
    public void u(float dx, float dy) {
        addRelativeLineTo(dx, dy);
    }

    /** h dx. */
    public void q(float dx) {
        addRelativeHorizontalTo(dx);
    }

    /** v dy. */
    public void I(float dy) {
        addRelativeVerticalTo(dy);
    }

    /** C x1,y1 x2,y2 x3,y3. */
    public void k(float x1, float y1, float x2, float y2, float x3, float y3) {
        addCubicTo(x1, y1, x2, y2, x3, y3);
    }

    /** c dx1,dy1 dx2,dy2 dx3,dy3. */
    public void l(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        addRelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** s dx1,dy1 dx2,dy2. */
    public void A(float dx1, float dy1, float dx2, float dy2) {
        addRelativeReflectiveCurveTo(dx1, dy1, dx2, dy2);
    }

    /** S x1,y1 x2,y2. */
    public void z(float x1, float y1, float x2, float y2) {
        b.add(new ReflectiveCurveTo(x1, y1, x2, y2));
    }

    /** Z. */
    public void h() {
        addClose();
    }
}
