package unnamed;

/** A draw scope, {@link DrawScope} under another name. */
public interface my extends CanvasScope {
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

    /** A pixel length in dp. */
    default float s0(float px) {
        return toDp(px);
    }
}
