package unnamed;

/** A node with an attached flag, a node state and an owner that gives the current target. */
public abstract class NodeScope {
    public NodeState state;
    public TargetSource owner;

    public abstract boolean isAttached();

    /** What gives the node its current target (null when there is none). */
    public interface TargetSource {
        Function getTarget();
    }
}
