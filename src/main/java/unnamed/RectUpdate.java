package unnamed;

/**
 * A tracked node's bounds as one rect-changed callback receives them: top-left and bottom-right
 * corners (packed ints, x high), the window and screen offsets, the frame time of the update, the
 * view-to-window matrix and the node they belong to.
 */
public final class RectUpdate {
    public final long topLeft;
    public final long bottomRight;
    public final long windowOffset;
    public final long screenOffset;
    public final long frameTime;
    public final float[] viewToWindowMatrix;
    public final ModifierNode node;

    public RectUpdate(long topLeft, long bottomRight, long windowOffset, long screenOffset, long frameTime,
            float[] viewToWindowMatrix, ModifierNode node) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.windowOffset = windowOffset;
        this.screenOffset = screenOffset;
        this.frameTime = frameTime;
        this.viewToWindowMatrix = viewToWindowMatrix;
        this.node = node;
    }
}
