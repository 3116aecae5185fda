package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Starts sharing while there are subscribers; otherwise stops and later resets the replay cache.
private suspend fun FlowCollector<SharingCommand>.subscriptionCommands(
    subscriptionCount: Int
) {
    if (subscriptionCount > 0) {
        emit(SharingCommand.START)
        return
    }
    delay(0L)
    emit(SharingCommand.STOP)
    // With a Long.MAX_VALUE wait, the reset below is in practice never reached, so the replay
    // cache is kept.
    delay(Long.MAX_VALUE)
    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
