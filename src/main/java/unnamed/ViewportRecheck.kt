package unnamed

/** After a bring-into-view frame: resumes the requests now in view and sets the distance still to scroll. */
class ViewportRecheck(
    @JvmField val container: ScrollingContainer,
    @JvmField val state: ZeroAnimationState,
    @JvmField val spec: UpdateGroup,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : CancelSignal {
    override fun call(): Any? {
        val items = container.requests.items
        while (!items.isEmpty()) {
            val request = items.get(items.size - 1) as BringRequest
            val bounds = request.boundsProvider.bounds()
            if (bounds != null && !ScrollingContainer.isInView(container, bounds, 0L, 0L, 3)) break
            items.removeAt(items.size - 1)
            request.continuation.resume(kotlin.Unit)
        }
        state.value = ScrollingContainer.K0(container, spec, container.viewportSize)
        return kotlin.Unit
    }
}
