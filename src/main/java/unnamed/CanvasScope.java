package unnamed;

/** A draw scope, {@link DrawScope} under another name. */
public interface CanvasScope extends NodeDrawScope {
}
