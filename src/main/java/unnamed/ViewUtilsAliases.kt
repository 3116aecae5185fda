package unnamed

import android.graphics.Canvas
import android.net.Network

// Other names ViewUtils.kt gives to classes written elsewhere: each stands for the class that holds it,
// and each short member calls the member it names.

/** The camera profile the Sony reply parser makes. */
typealias jj = CameraProfile

/** The snapshot whose network the HTTP helpers send over. */
typealias tr = ConnectionSnapshot

/** The snapshot's network (null: the default one). */
val ConnectionSnapshot.b: Network?
    get() = network

/** The Wi-Fi scanner whose port test invokeEach calls. */
typealias tk = CameraScanner

/** isPortOpen under its short name. */
suspend fun CameraScanner.V(host: String, port: Int, timeoutMs: Int): Boolean = isPortOpen(host, port, timeoutMs)

/** Compose's Density (s: toPx). */
typealias kv = Density

/** toPx under its short name. */
fun Density.s(dp: Float): Float = toPx(dp)

/** A snapshot (u: withReadObserver, j: makes it current, c: dispose). */
typealias sk1 = Snapshot

fun Snapshot.u(readObserver: r50?): Snapshot = withReadObserver(readObserver)

fun Snapshot.j(): Snapshot? = popFromPool()

fun Snapshot.c() = dispose()

/** A snapshot that can be written; every snapshot here is one. */
typealias bw0 = SnapshotContext

/**
 * The transparent snapshot over a read-only one: here no snapshot is read-only, so it is the one
 * over a writable snapshot (h: its read observer, i: its thread).
 */
typealias ss1 = rs1

var rs1.h: r50?
    get() = r
    set(value) {
        r = value
    }

val rs1.i: Long
    get() = t

/** A read observer. */
typealias ov = r50

/** A graphics layer. */
typealias ja0 = ComposeRecomposer

/** A draw canvas on a platform canvas (a: the platform canvas, l: save, i: restore). */
typealias d3 = AndroidDrawCanvas

var AndroidDrawCanvas.a: Canvas
    get() = nativeCanvas
    set(value) {
        nativeCanvas = value
    }

fun AndroidDrawCanvas.l() = save()

fun AndroidDrawCanvas.i() = restore()

/** A draw scope drawing on the canvas its parameters a hold (Compose's CanvasDrawScope). */
class nl(@JvmField val a: DrawParams)

/** What a canvas draw scope draws with: density a, layout direction b, canvas c and size d (two packed floats). */
class DrawParams(@JvmField var a: Density, @JvmField var b: LayoutDirection, @JvmField var c: AndroidDrawCanvas, @JvmField var d: Long)

/** A restart scope's block (d: the block replayed). */
var ScopeUpdateRecord.d: Function2?
    get() = block
    set(value) {
        block = value
    }

/** The pointer change's fields under their short names: c position, d pressed, g previous position, h previously pressed, i type. */
val PointerInputState.c: Long
    get() = position

val PointerInputState.d: Boolean
    get() = pressed

val PointerInputState.g: Long
    get() = previousPosition

val PointerInputState.h: Boolean
    get() = previousPressed

val PointerInputState.i: Int
    get() = type

/** isConsumed under its short name. */
fun PointerInputState.b(): Boolean = isConsumed()

/** The observer of reads outside composition (stateObserver). */
val OwnerReadObserver.a: SnapshotReadObserver
    get() = stateObserver

/** observeReads under its short name. */
fun SnapshotReadObserver.b(scope: Any, onChanged: Function, block: ClickHandler) = observeReads(scope, onChanged, block)

/** A view model (a: its closeables, a lock a and the map b of closeables by key). */
typealias rw1 = ViewModel

val ViewModel.a: ViewModel.Closeables?
    get() = closeables

val ViewModel.Closeables.a: Any
    get() = lock

val ViewModel.Closeables.b: Map<String, AutoCloseable>
    get() = keyToCloseables

/** A lifecycle (c: its current phase, a: addObserver). */
typealias mn0 = LifecycleRegistry

val LifecycleRegistry.c: LifecyclePhase
    get() = currentState

fun LifecycleRegistry.a(observer: Marker) = addObserver(observer)

/** A lifecycle's phase. */
typealias dn0 = LifecyclePhase
