package unnamed

/** A bring-into-view requester: the scrolling container its requests go to. */
class ViewRequester(@JvmField val container: ScrollingContainer)
