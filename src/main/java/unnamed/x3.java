package unnamed;

/** What a layout tree is attached to, under its short name; every {@link Owner} is one. */
public interface x3 {
    /** The observer of the state the tree's nodes read outside composition. */
    OwnerReadObserver getSnapshotObserver();

    /** The placement scope the root's children are placed in. */
    default x41 getPlacementScope() {
        return PlacementContext.INSTANCE;
    }
}
