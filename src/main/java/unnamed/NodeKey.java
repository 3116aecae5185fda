package unnamed;

/** The key a {@link FactoryNode} is made for; equal ids are the same key. */
public final class NodeKey {
    public final Object id;

    public NodeKey(Object id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeKey && DrawHelpers.equalsNullSafe(((NodeKey) other).id, id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
