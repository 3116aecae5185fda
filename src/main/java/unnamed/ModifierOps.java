package unnamed;

/** background under the name the consent dialog uses. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static rr0 background(Modifier modifier, long color, MeasureFactory shape) {
        return ModifierChains.background(modifier, color, shape);
    }
}
