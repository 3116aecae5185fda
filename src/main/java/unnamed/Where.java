package unnamed;

/**
 * A draw scope's draw context (Compose's DrawContext): the size drawn in (two floats packed in a
 * long, width high), the canvas and the transform that changes the canvas.
 */
public final class Where {
    public long size;
    public final DrawCanvas canvas;
    public final DrawHandle transform;

    public Where(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new DrawHandle(this);
    }

    public long getSize() {
        return size;
    }

    /** {@link #getSize} under another name. */
    public long currentSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    /** {@link #getCanvas} under another name. */
    public DrawCanvas canvas() {
        return canvas;
    }
}
