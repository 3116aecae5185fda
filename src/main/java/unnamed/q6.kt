package unnamed

/** A node that follows an interaction source o: each interaction it collects is handed to onInteraction in the node's scope. */
abstract class q6(@JvmField val o: kv0) {
    abstract fun onInteraction(interaction: Any?, scope: jt)
}
