package unnamed;

/** Two modifiers one after the other: outer's elements, then inner's. */
public final class ChainedModifier implements rr0 {
    public final Modifier outer;
    public final Modifier inner;

    public ChainedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChainedModifier && outer.equals(((ChainedModifier) other).outer)
                && inner.equals(((ChainedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}
