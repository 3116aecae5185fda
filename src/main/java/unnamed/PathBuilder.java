package unnamed;

import java.util.ArrayList;

/** A vector path builder ({@link VectorPathBuilder}) under the command names the viewer's icon calls. */
public final class PathBuilder extends VectorPathBuilder {
    /** The path's nodes, in call order. */
    public final ArrayList<PathNodeBase> nodes = value;

    public PathBuilder(int capacity) {
        super(capacity);
    }

    public PathBuilder moveTo(float x, float y) {
        addMoveTo(x, y);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        addLineTo(x, y);
        return this;
    }

    public PathBuilder horizontalLineTo(float x) {
        value.add(new HorizontalTo(x));
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        addRelativeLineTo(dx, dy);
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        addRelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        addRelativeReflectiveCurveTo(dx1, dy1, dx2, dy2);
        return this;
    }

    public PathBuilder close() {
        addClose();
        return this;
    }

    /** C x1,y1 x2,y2 x3,y3, absolute. */
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        addCubicTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    /** V y, absolute. */
    public PathBuilder verticalLineTo(float y) {
        value.add(new VerticalTo(y));
        return this;
    }

    /** h dx. */
    public PathBuilder horizontalLineToRelative(float dx) {
        addRelativeHorizontalTo(dx);
        return this;
    }

    /** v dy. */
    public PathBuilder verticalLineToRelative(float dy) {
        addRelativeVerticalTo(dy);
        return this;
    }
}
