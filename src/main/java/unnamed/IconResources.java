package unnamed;

/** Modifiers of the grouped list's grid. */
public final class IconResources {
    private IconResources() {
    }

    /** A grid cell's modifier: an equal share of its row's width. */
    public static rr0 rowItemModifier() {
        return new WeightFillElement(1f, true);
    }
}
