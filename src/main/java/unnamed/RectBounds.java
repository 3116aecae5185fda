package unnamed;

/**
 * The float Rect under the name the text and semantics files use; all of it is in BoundsRect.
 */
public final class RectBounds extends BoundsRect {
    public RectBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
