package unnamed;

/**
 * The float Rect under the name the layout coordinates give it; all of it is in BoundsRect.
 */
public final class Bounds extends BoundsRect {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
