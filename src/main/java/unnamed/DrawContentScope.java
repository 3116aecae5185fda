package unnamed;

/** The draw scope a draw node gets: drawContent draws what the node wraps. */
public interface DrawContentScope extends my {
    void drawContent();
}
