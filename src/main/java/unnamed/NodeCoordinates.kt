package unnamed

/** A placed layout node's coordinates as a scrolling container sees them. */
interface NodeCoordinates {
    /** Whether the node is still placed. */
    val isAttached: Boolean

    /** The node's offset in the container's viewport (x high 32 bits, y low, as float bits). */
    fun offsetIn(container: ScrollingContainer): Long
}
