package unnamed;

/**
 * A UI modifier: an ordered chain of elements that decorate or configure a layout node. A plain
 * implementation is one element; {@link ChainedModifier} joins two, {@link ModifierCompanion} is
 * the empty chain.
 */
public interface Modifier {
    Modifier INSTANCE = new ModifierCompanion();

    /** This modifier followed by other (other is further in, nearer the content). */
    default rr0 then(Modifier other) {
        if (other instanceof ModifierCompanion) {
            return (rr0) this;
        }
        return new ChainedModifier(this, other);
    }

    /** Folds operation over the elements, outermost first: operation(accumulated, element). */
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
