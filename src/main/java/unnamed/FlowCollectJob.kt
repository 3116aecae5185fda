/*
 * Copies each map this state flow emits into a target state flow, either directly or through
 * TimestampCollector.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

suspend fun StateFlow<Map<String, Long>>.collectWrapped(target: MutableStateFlow<Map<String, Long>>) {
    collect(TimestampCollector(target))
}

suspend fun StateFlow<Map<String, Long>>.collectDirect(target: MutableStateFlow<Map<String, Long>>) {
    collect(target)
}
