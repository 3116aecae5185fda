/*
 * Modifier node that registers a callback with the rect manager of its layout node's owner.
 * Attaching makes it the holder's active node and registers only when the holder has something
 * pending; detaching unlinks that registration. Registrations for one layout-node id form a chain
 * rooted in the registry map.
 */
package unnamed;

public final class RectTrackerNode extends ModifierNode {
    public final RectTrackerHolder owner;
    public CancellableTask runningTask;
    public LayerNode registration;

    public RectTrackerNode(RectTrackerHolder holder) {
        super();
        this.owner = holder;
    }

    @Override
    public final void onAttach() {
        this.owner.active = this;

        if (this.owner.pending != null) {
            registerRect();
        }
    }

    @Override
    public final void onDetach() {
        // Clears owner.active only if no other node has taken it over since this one attached.
        if (this.owner.active == this) {
            this.owner.active = null;
        }

        LayerNode registerable = this.registration;
        if (registerable != null) registerable.unlink();
        this.registration = null;
    }

    public final void registerRect() {
        ResumableLambda resumable = new ResumableLambda(3, this, this.owner);

        LayoutNode inspect = ColorMath.requireLayoutNode(this);
        int id = inspect.id;

        ComposeOwner factory = (ComposeOwner) LayoutNodeOwners.ownerOf(inspect);
        RectManager mgr = factory.getRectManager();
        RectRegistry registry = mgr.registry;
        LongKeyMap map = registry.map;

        final LayerNode rectnode = new LayerNode(registry, id, this, resumable::invoke);

        // The first node for an id becomes the map entry and later ones are appended: with A→B
        // stored for id 5, a new C makes A→B→C while the map still holds A.
        Object node = map.getOrNull(id);
        if (node == null) {
            node = rectnode;
            map.put(id, rectnode);
        }

        LayerNode root = (LayerNode) node;

        // append to the end of the chain already registered for this id
        if (root != rectnode) {
            LayerNode current = root;

            while (current.next != null) current = current.next;

            current.next = rectnode;
        }

        // The id is marked dirty only when the layout node is attached; needsUpdate and flushRects
        // run either way.
        boolean isAlreadyAway = ColorMath.requireLayoutNode(this.node).isAttached();
        if (isAlreadyAway) {
            mgr.dirtyFlags.setFlag(id, true);
        }

        mgr.needsUpdate = true;
        mgr.flushRects();

        // Kept so onDetach can unlink this entry and clear the field.
        this.registration = rectnode;
    }

}
