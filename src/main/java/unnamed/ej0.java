package unnamed;

/** Layout node statics under their short name. */
public final class ej0 {
    private ej0() {
    }

    /** The owner node is attached to; it must be attached. */
    public static Owner a(bj0 node) {
        return LayoutNodeOwners.ownerOf(node);
    }
}
