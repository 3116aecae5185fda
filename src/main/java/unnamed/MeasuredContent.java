package unnamed;

/**
 * Compose's Outline, what a shape gives for a size: a rectangle, a rounded rectangle or a general
 * path; exactly one of rect, roundRect and path is set.
 */
public final class MeasuredContent {
    public final BoundsRect rect;
    public final RoundRectParams roundRect;
    public final PathWrapper path;

    public MeasuredContent(BoundsRect rect) {
        this.rect = rect;
        this.roundRect = null;
        this.path = null;
    }

    public MeasuredContent(RoundRectParams roundRect) {
        this.rect = null;
        this.roundRect = roundRect;
        this.path = null;
    }

    public MeasuredContent(PathWrapper path) {
        this.rect = null;
        this.roundRect = null;
        this.path = path;
    }

    /**
     * The outline's bounding rectangle.
     */
    public final BoundsRect getBounds() {
        if (this.rect != null) {
            return this.rect;
        }
        if (this.roundRect != null) {
            RoundRectParams r = this.roundRect;
            return new BoundsRect(r.left, r.top, r.right, r.bottom);
        }
        return this.path.internalGetBounds();
    }
}
