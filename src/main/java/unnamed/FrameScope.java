package unnamed;

/** The scope of a box that knows its constraints (BoxWithConstraints): the width it may take, in dp. */
public interface FrameScope {
    /** The largest width the box may take, in dp (infinite when unbounded). */
    float width();
}
