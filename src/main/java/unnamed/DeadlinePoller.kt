package unnamed

class DeadlinePoller(private val clock: ClockState) {
    suspend fun poll(scope: PollScope): ClockState {
        scope.configuration()

        // Only accept an event at least 40 ms after the reference one.
        val deadline = clock.timestamp + 40L
        var latest: ClockState

        do {
            latest = scope.awaitNextEvent()
        } while (latest.timestamp < deadline)

        return latest
    }
}
