package unnamed;

/**
 * A viewport node: a draw node (its drawing is onFrame) whose observed reads refresh it through
 * scheduleRefresh.
 */
public interface ViewportUpdates extends ContentDrawer, iy0 {
    void onFrame(NodeDrawScope scope);

    @Override
    default void draw(DrawContentScope scope) {
        onFrame(scope);
    }
}
