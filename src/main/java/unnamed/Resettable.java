package unnamed;

/** A node that, while attached, resets its delegate. */
public abstract class Resettable {
    public Delegate delegate;

    public abstract boolean isAttached();

    /** What the node resets. */
    public interface Delegate {
        void reset();
    }
}
