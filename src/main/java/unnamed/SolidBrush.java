package unnamed;

/** A solid colour brush ({@link SolidColor}) under the name the viewer fills its icon paths with. */
public final class SolidBrush extends SolidColor {
    public SolidBrush(long value) {
        super(value);
    }
}
