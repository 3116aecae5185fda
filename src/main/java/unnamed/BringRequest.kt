package unnamed

/** One bring-into-view request: where its content is, and the caller waiting until it is shown. */
class BringRequest(@JvmField val boundsProvider: BoundsProvider, @JvmField val continuation: CancellableResume)
