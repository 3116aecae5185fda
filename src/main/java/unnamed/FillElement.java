package unnamed;

/** Element of fillMaxWidth/Height/Size: makes a {@link FillNode}. */
public final class FillElement extends w10 implements SettingsKey {
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
    public static final int BOTH = 2;

    public static final FillElement FILL_WIDTH = new FillElement(WIDTH, 1f);
    public static final FillElement FILL_HEIGHT = new FillElement(HEIGHT, 1f);
    public static final FillElement FILL_SIZE = new FillElement(BOTH, 1f);

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    /** The element filling direction by fraction; the shared one for a whole fill. */
    public static FillElement of(int direction, float fraction) {
        if (fraction == 1f) {
            return direction == WIDTH ? FILL_WIDTH : direction == HEIGHT ? FILL_HEIGHT : FILL_SIZE;
        }
        return new FillElement(direction, fraction);
    }

    @Override
    public ModifierNode create() {
        return new FillNode(direction, fraction);
    }

    @Override
    public void update(ModifierNode node) {
        ((FillNode) node).direction = direction;
        ((FillNode) node).fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).direction == direction
                && Float.compare(((FillElement) other).fraction, fraction) == 0;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
