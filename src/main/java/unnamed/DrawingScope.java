package unnamed;

/** A draw scope, {@link DrawScope} under another name. */
public interface DrawingScope extends DrawScope {
    /** A pixel length in dp (despite the name), {@link #toDp(float)} under another name. */
    default float toPixels(float px) {
        return toDp(px);
    }
}
