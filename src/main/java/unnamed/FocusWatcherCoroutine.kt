/*
 * Three suspend routines that feed Compose state or a FlowCollector. FocusWatcherCoroutine
 * publishes a busy state, writes a camera property and, on success, stores reloaded settings in
 * pendingState. SnapshotFlowCoroutine re-runs block only when an applied snapshot change touches
 * something it read, emitting distinct values. AnimatorScaleCoroutine keeps a content observer
 * registered while emitting the global animator duration scale once per element received from
 * changes.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

class FocusWatcherCoroutine(
    private val config: CacheConfig,
    private val endpoint: CacheRequest,
    private val source: CacheSource,
    private val context: Context,
    private val focusState: MutableState<CacheState?>,
    private val pendingState: MutableState<CameraSettings?>
) {
    suspend fun invokeFocusWatch(scope: CoroutineScope) {
        // config destructures into the state shown during the write and the handler passed to
        // writeProperty.
        val (state, handler) = config
        focusState.value = state
        try {
            val result = CameraComponents.writeProperty(endpoint, handler, source)
            // Only Focus writes are logged, with code and value in hex, so a code of 20 appears as
            // 0x14.
            if (state == CacheState.Focus) {
                val propertyName = handler.name
                val code = handler.code
                val option = source.name
                val value = source.value
                AppLogger.writeLog(
                    "monitor-focus-write",
                    "property=$propertyName(0x${Integer.toString(code, 16)}) option=$option:$value/0x${java.lang.Long.toString(value, 16)} success=$result"
                )
            }
            // A failed write skips the reload and leaves pendingState untouched.
            if (!result) {
                return
            }
            val parser = NikonPropertyParser(context.applicationContext)
            pendingState.value = parser.loadPropertyAsync(endpoint)
        } finally {
            // Runs after success, early return or an exception, so the busy state never outlives
            // the call.
            focusState.value = null
        }
    }
}

class SnapshotFlowCoroutine(
    private val block: () -> Any?
) {
    suspend fun collectChanges(collector: FlowCollector<Any?>) {
        val readSet = MutableScatterSet<Any>()
        // Everything block reads inside the snapshot is recorded here and later decides whether a
        // change matters.
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // Registered before the first read, so a change applied during that read still reaches the
        // channel.
        val handle = Snapshot.registerApplyObserver { changed, _ -> appliedChanges.trySend(changed) }
        try {
            val snapshot = Snapshot.takeSnapshot(readObserver)
            var lastValue = try {
                snapshot.enter { block() }
            } finally {
                snapshot.dispose()
            }
            collector.emit(lastValue)
            while (true) {
                var changed = appliedChanges.receive()
                var found = false
                // Drain every pending change set before re-reading the value
                while (true) {
                    found = found || readSet.any { it in changed }
                    changed = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Cleared so only the reads of the next run count.
                    readSet.clear()
                    val nextSnapshot = Snapshot.takeSnapshot(readObserver)
                    val newValue = try {
                        nextSnapshot.enter { block() }
                    } finally {
                        nextSnapshot.dispose()
                    }
                    // A relevant change that leaves the result equal emits nothing.
                    if (newValue != lastValue) {
                        collector.emit(newValue)
                        lastValue = newValue
                    }
                }
            }
        } finally {
            // Removes the apply observer however collection stops, including cancellation.
            handle.dispose()
        }
    }
}

class AnimatorScaleCoroutine(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val changes: ReceiveChannel<*>,
    private val context: Context
) {
    suspend fun emitScales(collector: FlowCollector<Float>) {
        // With notifyForDescendants false, only uri itself is observed.
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in changes) {
                // Each element only triggers a fresh read, which falls back to 1.0 when the
                // setting is absent.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
