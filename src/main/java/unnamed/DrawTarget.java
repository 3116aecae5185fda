package unnamed;

/**
 * A draw node's scope as a class, {@link DrawPoint} under another name: drawScope is the scope it
 * draws with (itself), and flush draws the content it wraps (drawContent).
 */
public abstract class DrawTarget implements DrawPoint {
    public final DrawScope drawScope = this;

    public void flush() {
        drawContent();
    }
}
