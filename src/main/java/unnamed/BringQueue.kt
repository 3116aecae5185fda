package unnamed

/** The bring-into-view requests a scrolling container has yet to serve, outermost first. */
class BringQueue {
    @JvmField
    val items = ObjectList()
}
