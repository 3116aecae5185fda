package unnamed

/** A cell the record-state watcher writes. */
fun interface StateTarget {
    fun set(value: Any?)
}
