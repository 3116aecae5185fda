package unnamed;

/**
 * The scope an observer node's reads are recorded under (Compose's ObserverNodeOwnerScope): a
 * change of what it read reaches node a while a is attached.
 */
public final class jy0 {
    public final iy0 a;

    public jy0(iy0 a) {
        this.a = a;
    }

    public boolean isValidOwnerScope() {
        return ((ModifierNode) a).isAttached;
    }
}
