package unnamed;

/** A draw scope, {@link DrawScope} under the name effect draw blocks use: dpToPx, size() and the static draw calls. */
public interface PaintScope extends DrawScope {
    /** {@link #toPx} under another name. */
    default float dpToPx(float dp) {
        return toPx(dp);
    }

    /** {@link #getSize} under another name. */
    default long size() {
        return getSize();
    }

    /** {@link DrawScope#drawCircle} under another name. */
    static void drawCircle(DrawScope scope, long color, float radius, long center, DrawStyleValue style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, style, mask);
    }

    /** {@link DrawScope#drawLine} under another name. */
    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, mask);
    }
}
