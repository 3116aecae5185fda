package unnamed;

/** H x: a horizontal line to x. */
public final class HorizontalTo extends PathCommand {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }
}
