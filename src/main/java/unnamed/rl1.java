package unnamed;

/** {@link SolidColor} under its short name. */
public final class rl1 extends SolidColor {
    public rl1(long value) {
        super(value);
    }
}
