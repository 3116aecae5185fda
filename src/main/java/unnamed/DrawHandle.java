package unnamed;

/**
 * A draw context's transform (Compose's DrawTransform): moves, rotates, scales or clips the
 * context's canvas for what is drawn after it, until the canvas is restored.
 */
public final class DrawHandle {
    public final Where context;

    public DrawHandle(Where context) {
        this.context = context;
    }

    public void translate(float dx, float dy) {
        context.getCanvas().translate(dx, dy);
    }

    /** Rotates by degrees (clockwise) about pivot, two floats packed in a long (x high). */
    public void rotate(float degrees, long pivot) {
        float x = Float.intBitsToFloat((int) (pivot >> 32));
        float y = Float.intBitsToFloat((int) pivot);
        DrawCanvas canvas = context.getCanvas();
        canvas.translate(x, y);
        canvas.rotate(degrees);
        canvas.translate(-x, -y);
    }

    /** {@link #rotate} under another name. */
    public void rotateAroundPivot(float degrees, long pivot) {
        rotate(degrees, pivot);
    }

    /** Scales by sx, sy about pivot (packed floats); -1, 1 mirrors horizontally. */
    public void scaleAroundPivot(float sx, float sy, long pivot) {
        float x = Float.intBitsToFloat((int) (pivot >> 32));
        float y = Float.intBitsToFloat((int) pivot);
        DrawCanvas canvas = context.getCanvas();
        canvas.translate(x, y);
        canvas.scale(sx, sy);
        canvas.translate(-x, -y);
    }

    /** op 0 clips the rectangle out, 1 clips to it. */
    public void clipRect(float left, float top, float right, float bottom, int op) {
        context.getCanvas().clipRect(left, top, right, bottom, op);
    }
}
