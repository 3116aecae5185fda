package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.List;

/**
 * Draw node of an icon: the vector's paths, scaled from its viewport to the node's size and filled
 * with the tint (or each path's own fill when the tint is unspecified).
 */
public final class VectorIconNode extends ModifierNode implements ContentDrawer {
    public kd0 vector;
    public long tint;

    public VectorIconNode(kd0 vector, long tint) {
        this.vector = vector;
        this.tint = tint;
    }

    @Override
    public void draw(DrawContentScope scope) {
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) scope.getSize());
        Canvas canvas = scope.getCanvas();
        canvas.save();
        canvas.scale(width / vector.viewportWidth, height / vector.viewportHeight);
        for (int i = 0; i < vector.paths.size(); i++) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorMath.toColorInt(tint != Color2.UNSPECIFIED ? tint : vector.fills[i]));
            canvas.drawPath(path(vector.paths.get(i)), paint);
        }
        canvas.restore();
        scope.drawContent();
    }

    /** The path the nodes describe, in viewport units. */
    public static Path path(List<PathNodeBase> nodes) {
        Path path = new Path();
        float x = 0f;
        float y = 0f;
        float startX = 0f;
        float startY = 0f;
        // The second control point of the last cubic, which a reflective curve mirrors.
        float controlX = 0f;
        float controlY = 0f;
        boolean lastCubic = false;
        for (PathNodeBase node : nodes) {
            boolean cubic = false;
            if (node instanceof MoveTo) {
                x = startX = ((MoveTo) node).x;
                y = startY = ((MoveTo) node).y;
                path.moveTo(x, y);
            } else if (node instanceof LineTo) {
                x = ((LineTo) node).x;
                y = ((LineTo) node).y;
                path.lineTo(x, y);
            } else if (node instanceof RelativeLineTo) {
                x += ((RelativeLineTo) node).dx;
                y += ((RelativeLineTo) node).dy;
                path.lineTo(x, y);
            } else if (node instanceof HorizontalTo) {
                x = ((HorizontalTo) node).x;
                path.lineTo(x, y);
            } else if (node instanceof RelativeHorizontalTo) {
                x += ((RelativeHorizontalTo) node).dx;
                path.lineTo(x, y);
            } else if (node instanceof VerticalTo) {
                y = ((VerticalTo) node).y;
                path.lineTo(x, y);
            } else if (node instanceof RelativeVerticalTo) {
                y += ((RelativeVerticalTo) node).dy;
                path.lineTo(x, y);
            } else if (node instanceof CurveTo) {
                CurveTo c = (CurveTo) node;
                path.cubicTo(c.x1, c.y1, c.x2, c.y2, c.x3, c.y3);
                controlX = c.x2;
                controlY = c.y2;
                cubic = true;
                x = c.x3;
                y = c.y3;
            } else if (node instanceof RelativeCurveTo) {
                RelativeCurveTo c = (RelativeCurveTo) node;
                path.cubicTo(x + c.dx1, y + c.dy1, x + c.dx2, y + c.dy2, x + c.dx3, y + c.dy3);
                controlX = x + c.dx2;
                controlY = y + c.dy2;
                cubic = true;
                x += c.dx3;
                y += c.dy3;
            } else if (node instanceof ReflectiveCurveTo) {
                ReflectiveCurveTo c = (ReflectiveCurveTo) node;
                path.cubicTo(lastCubic ? 2 * x - controlX : x, lastCubic ? 2 * y - controlY : y, c.x1, c.y1, c.x2, c.y2);
                controlX = c.x1;
                controlY = c.y1;
                cubic = true;
                x = c.x2;
                y = c.y2;
            } else if (node instanceof RelativeReflectiveCurveTo) {
                RelativeReflectiveCurveTo c = (RelativeReflectiveCurveTo) node;
                float firstX = lastCubic ? 2 * x - controlX : x;
                float firstY = lastCubic ? 2 * y - controlY : y;
                path.cubicTo(firstX, firstY, x + c.dx1, y + c.dy1, x + c.dx2, y + c.dy2);
                controlX = x + c.dx1;
                controlY = y + c.dy1;
                cubic = true;
                x += c.dx2;
                y += c.dy2;
            } else if (node instanceof Close) {
                path.close();
                x = startX;
                y = startY;
            }
            lastCubic = cubic;
        }
        return path;
    }
}
