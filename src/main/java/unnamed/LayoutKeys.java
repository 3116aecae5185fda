package unnamed;

/**
 * The minimum size of interactive components (a composition local, 48 dp unless provided) and
 * the two lines a component grown to that minimum reports its content's offset on.
 */
public final class LayoutKeys {
    public static final StaticLocal minimumSize = new StaticLocal(() -> new DimensionValue(48f));
    /** The content's x offset inside the minimum size. */
    public static final LayoutKey widthKey = new LayoutKey();
    /** The content's y offset inside the minimum size. */
    public static final LayoutLineKey heightKey = new LayoutLineKey();

    private LayoutKeys() {
    }
}
