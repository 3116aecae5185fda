package unnamed;

/** A pointer-input node a clickable node hands its gestures to (a {@link SuspendingPointerInputNode}). */
public interface FocusTarget {
}
