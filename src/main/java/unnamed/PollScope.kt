package unnamed

/** Where a wait for timed events runs: its configuration, and a suspending wait for the next event. */
interface PollScope {
    fun configuration(): Any?

    suspend fun awaitNextEvent(): ClockState
}
