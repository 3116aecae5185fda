package unnamed

/** A value the record-state watcher observes: read is called inside a snapshot, so the state it reads is followed. */
fun interface ObservedSource {
    fun read(): Any?
}
