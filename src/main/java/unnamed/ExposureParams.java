package unnamed;

/**
 * The half-press focus point: a packed Offset (two floats; -1,-1 while no point is set), the
 * point in frame pixels and the frame size it refers to (1x1 when unknown).
 */
public final class ExposureParams {

    public final long point;
    public final int x;
    public final int y;
    public final int frameWidth;
    public final int frameHeight;

    public ExposureParams(long point, int x, int y, int frameWidth, int frameHeight) {
        this.point = point;
        this.x = x;
        this.y = y;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }
}
