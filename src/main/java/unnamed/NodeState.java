package unnamed;

/** A state object a node element hands to its node; elements compare it by equality. */
public class NodeState {

    public boolean deactivated;
    /** The keys in use. */
    public ArrayMapBuilder map;
    /** The target taken at the last update, not yet applied. */
    public Function pendingTarget;
    /** The entries kept, by key. */
    public final java.util.HashMap<ValueKey, Object> entries = new java.util.HashMap<>();
    /** The scope and the two packed values given at the last update. */
    public NodeScope updatedScope;
    public long first;
    public long second;

    public void removeEntry(ValueKey key) {
        entries.remove(key);
    }

    public void update(NodeScope scope, long first, long second) {
        this.updatedScope = scope;
        this.first = first;
        this.second = second;
    }
}
