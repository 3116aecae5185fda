package unnamed;

/** background and materializing under the names the consent dialog uses. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static rr0 background(Modifier modifier, long color, MeasureFactory shape) {
        return ModifierChains.background(modifier, color, shape);
    }

    /** The modifier a layout node is given, its composed parts materialized ({@link l4#F}). */
    public static rr0 materialize(cq composer, Modifier modifier) {
        return l4.F(composer, modifier);
    }
}
