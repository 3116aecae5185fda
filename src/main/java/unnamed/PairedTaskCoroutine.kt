/*
 * Two helpers for paired work. One waits a settle delay, sends the state on the channel, then
 * stores it in the first or second reporter slot depending on the flag. The other scrolls only
 * when the flag is false and either counter is positive.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun pairedTaskCoroutine(
    channel: kotlinx.coroutines.channels.SendChannel<BenchmarkManager>,
    state: BenchmarkManager,
    shouldSetWidth: Boolean,
    reporter: PairTarget
) {
    delay(PairTimings.settleDelay)
    // The reporter slot is written only after the send returns.
    channel.send(state)
    if (shouldSetWidth) {
        reporter.firstManager = state
    } else {
        reporter.secondManager = state
    }
}

private suspend fun pairedCountCoroutine(
    shouldSetWidth: Boolean,
    artboardSize: CountScope,
    size: MutableCounter,
    offset: MutableCounter,
) {
    if (!shouldSetWidth) {
        if (size.value > 0 || offset.value > 0) {
            // Both counters are copied to locals before mutate, so the scroll uses the values from
            // this check.
            val firstCount = size.value
            val secondCount = offset.value
            artboardSize.mutate(MutationPriority.Default) {
                artboardSize.scrollToItem(firstCount, secondCount)
            }
        }
    }
}
