package unnamed

/** The dispatchers under their short name: c is the IO one. */
object nu {
    @JvmField
    val c: IoDispatcher = IoDispatcher.INSTANCE
}
