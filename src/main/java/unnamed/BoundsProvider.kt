package unnamed

/** Where a request's content sits in its container's viewport now: the callback's bounds moved by the node's offset; null once the node is gone. */
class BoundsProvider(@JvmField val requester: ViewRequester, @JvmField val coordinates: NodeCoordinates, @JvmField val callback: BoundsCallback) {
    fun bounds(): BoundsRect? {
        if (!coordinates.isAttached) return null
        return callback.bounds()?.translate(coordinates.offsetIn(requester.container))
    }
}
