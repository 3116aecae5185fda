package unnamed;

/**
 * A modifier node that takes pointer events: each event reaches it once per pass, with the
 * changes' positions local to the node and bounds its size (width high 32 bits, height low).
 */
public interface PointerInputModifierNode {
    void onPointerEvent(SnapshotResult event, LoadState2 pass, long bounds);

    /** The pointers it tracked went away without an up (the gesture was cancelled). */
    void onCancelPointerInput();
}
