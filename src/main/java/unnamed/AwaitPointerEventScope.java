package unnamed;

/** Where a pointer input handler waits for pointer events. */
public interface AwaitPointerEventScope extends Density {
    /** The event last dispatched to the node. */
    SnapshotResult getCurrentEvent();

    /** The node's size, width high 32 bits, height low. */
    long getSize();

    /** The pointer input node the handler runs in. */
    SuspendingPointerInputNode getNode();

    /**
     * How far touches count as inside beyond each side of the node, so that it takes touches over
     * the minimum touch target: packed floats (horizontal high 32 bits, vertical low).
     */
    long getExtendedTouchPadding();

    /** Suspends until the next event reaches the node in pass, and resumes with that event. */
    Object awaitPointerEvent(PointerEventPass pass, Continuation continuation);

    /** The view configuration the node is under. */
    default TouchConfig e() {
        return (TouchConfig) AnimationFactory.currentValueOf(getNode(), LocalProvider.viewConfiguration);
    }
}
