package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/** CoroutineTask under the name the connect step launches its kind 10 by. */
typealias CameraConnectTask = CoroutineTask

/** The media index step's names for the PTP/IP gallery reader, its result and its items, and the index it keeps (key and index). */
typealias MediaListClient = PtpGalleryReader
typealias ObjectListResult = GalleryResult
typealias MediaObjectInfo = MediaItem
typealias IndexCacheEntry = kotlin.Pair<String, MediaIndexData>

/** The activity a viewport node's owner is, and the node (kind 13). */
typealias yo = BaseComponentActivity
typealias nb0 = ModifierNode

/** The activity's lifecycle under its short name. */
val BaseComponentActivity.a: LifecycleRegistry
    get() = lifecycleRegistry

/** The lifecycle's phases as a flow: the current one, then each it moves to, until the collector stops. */
val LifecycleRegistry.i: n20
    get() = n20(callbackFlow {
        val listener = object : EventListener {
            override fun onEvent(owner: LifecycleOwner, event: LifecycleEvent) {
                trySend(event.targetState())
            }
        }
        trySend(currentState)
        addObserver(listener)
        awaitClose { removeObserver(listener) }
    }.flowOn(Dispatchers.Main.immediate).distinctUntilChanged())

/** A scope and the block run in it (kind 14). */
typealias v51 = jt
typealias vu = v50

/** Collectors and the flows they collect (kinds 22 and 27). */
typealias b71 = o20
typealias mu0 = o20
typealias pm1 = n20

/** Compose's Recomposer under its short name (kind 26); u is its state. */
typealias b91 = androidx.compose.runtime.Recomposer

val androidx.compose.runtime.Recomposer.u: kotlinx.coroutines.flow.StateFlow<androidx.compose.runtime.Recomposer.State>
    get() = currentState

/** The UPnP media servers found so far, as the status check reads them; a device's addresses are its ContentDirectory control URLs. */
typealias NetworkInfo = UpnpRegistry

@Suppress("UNCHECKED_CAST")
val UpnpDevice.addresses: List<String>
    get() = controlUrls as List<String>

/** The camera-alive check (kind 15) of session, as the status check makes it. */
fun CoroutineTask(context: Context, session: CacheRequest): CoroutineTask = CoroutineTask(context, session, null, 15)

/** Runs the task to its end from Kotlin (on no receiver): the alive check's answer. */
suspend operator fun CoroutineTask.invoke(): Boolean = awaitFlattened { d(null, it) } as Boolean
