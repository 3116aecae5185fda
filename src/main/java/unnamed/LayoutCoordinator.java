package unnamed;

/**
 * Keeps a subtree's sessions in step with its owner: when the owner's registry count is no longer
 * knownCount, every session is marked for update and the root remeasured.
 */
public final class LayoutCoordinator {
    public final LayoutTreeNode root;
    public final HashSlots sessions;
    public int knownCount;

    public LayoutCoordinator(LayoutTreeNode root, HashSlots sessions) {
        this.root = root;
        this.sessions = sessions;
    }
}
