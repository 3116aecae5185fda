package unnamed;

/** A node kept by a layout node: its owner, and the detacher to dispose when it goes. */
public abstract class NodeHolder {
    public LayoutNode owner;
    public Disposable detacher;

    public abstract boolean isAttached();

    public abstract void detach(boolean removed);
}
