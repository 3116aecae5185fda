package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The settings of the camera behind request, read on the IO dispatcher ({@link NikonPropertyParser#load}). */
suspend fun NikonPropertyParser.loadPropertyAsync(request: CacheRequest): CameraSettings =
    awaitFlattened { load(request, it as SuspendContinuation<Any?>) } as CameraSettings

/**
 * The shutter button's command: in record mode it starts movie recording, or stops it while
 * recording shows; otherwise it releases the shutter (InitiateCapture). True when the camera took it.
 */
fun sendRecordCommand(recordMode: Boolean, endpoint: CacheRequest, recording: MutableState<Boolean>): Boolean =
    if (recordMode) {
        MovieToggleCoroutine(!recording.value, endpoint, null, 2).invokeSuspend(kotlin.Unit) as Boolean
    } else {
        ParamMapper.sendCommand(endpoint, 0x100E, "capture")
    }

/** A control card's settings refresh (ControlUiRefresher) as the suspend block of the card's effect. */
fun controlRefresh(refresher: ControlUiRefresher): suspend () -> kotlin.Unit = { coroutineScope { with(refresher) { refresh() } } }

/** Compose's snapshotFlow: what block reads, again each time a snapshot change touches it (SnapshotFlowCoroutine). */
fun snapshotFlow(block: () -> Any?): Flow<Any?> = flow { SnapshotFlowCoroutine(block).collectChanges(this) }

/** A live-view session (LiveViewMonitorCoroutine) as the suspend block of the card's effect. */
fun liveViewSession(monitor: LiveViewMonitorCoroutine): suspend () -> kotlin.Unit = { coroutineScope { monitor(this) } }
