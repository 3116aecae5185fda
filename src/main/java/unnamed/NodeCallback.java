package unnamed;

/** A node's lifecycle callback in a composition: onRelease runs when the node leaves for good. */
public interface NodeCallback {
    void onRelease();
}
