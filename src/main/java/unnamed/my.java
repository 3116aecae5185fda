package unnamed;

/** A draw scope, {@link DrawScope} under another name. */
public interface my extends CanvasScope, PaintScope {
    /** The size, two floats packed in a long (width high). */
    default long c() {
        return getSize();
    }

    /** The draw context, {@link #getDrawContext} under another name. */
    default Where x() {
        return getDrawContext();
    }

    /** The centre, {@link #getCenter} under another name. */
    default long S() {
        return getCenter();
    }

    /** {@link DrawScope#drawRect} under another name. */
    static void M(DrawScope scope, long color, long topLeft, long size, DrawStyleValue style, int blendMode, int mask) {
        DrawScope.drawRect(scope, color, topLeft, size, style, blendMode, mask);
    }

    /** {@link DrawScope#drawLine} under another name. */
    static void I(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, mask);
    }

    /** A dp length in pixels, {@link #toPx} under another name. */
    default float s(float dp) {
        return toPx(dp);
    }

    /** A pixel length in dp. */
    default float s0(float px) {
        return toDp(px);
    }
}
