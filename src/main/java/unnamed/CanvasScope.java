package unnamed;

/** A draw scope, {@link DrawScope} under another name. */
public interface CanvasScope extends NodeDrawScope {
    /** {@link DrawScope#drawCircle} under another name. */
    static void drawCircleDefault(DrawScope scope, long color, float radius, long center, DrawStyleValue style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, style, mask);
    }

    /** {@link DrawScope#drawLine} under another name. */
    static void drawLineDefault(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, mask);
    }

    /** {@link DrawScope#drawRoundRectColor} under another name. */
    static void drawRoundRectDefault(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyleValue style, int mask) {
        DrawScope.drawRoundRectColor(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    /** {@link DrawScope#drawRoundRectBrush} under another name. */
    static void drawRoundRectBrushDefault(DrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, DrawStyleValue style, int mask) {
        DrawScope.drawRoundRectBrush(scope, brush, topLeft, size, cornerRadius, style, mask);
    }
}
