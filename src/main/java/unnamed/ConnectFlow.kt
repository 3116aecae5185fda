package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor

/**
 * The Connect page's search and connect, each a coroutine on the main looper writing the page's
 * state cell, with the network work on the IO dispatcher. The search runs the device detection
 * (a permitted USB camera or capture device is connected at once), then, with no USB device,
 * runs the detect step (CameraDetectCoroutine kind 3), which finds the camera and names its
 * protocol; the connect opens the found Wi-Fi camera's session and hands the connection to the
 * keep-alive service.
 */
object ConnectFlow {
    private val main = Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()

    /** Searches for a camera, publishing each stage and the result to state. */
    @JvmStatic
    fun search(context: Context, state: MutableCell<CameraConnectionState>): Job = CoroutineScope(main).launch {
        with(DeviceDetector(state, context)) { prepare() }
        val usb = state.value
        if (usb.status == LoadState.Connected) {
            KeepAliveManager.INSTANCE.selectKeepAliveTarget(context, ConnectionRegistry.current)
        }
        if (usb.status != LoadState.NotFound || usb.usbDeviceCount > 0) return@launch
        state.value = withContext(Dispatchers.IO) { cameraDetect(CameraConnector(context), 3) } as CameraConnectionState
    }

    /** Connects the Wi-Fi camera the search found; a connected camera is kept alive. */
    @JvmStatic
    fun connect(context: Context, state: MutableCell<CameraConnectionState>): Job = CoroutineScope(main).launch {
        val found = state.value
        state.value = CameraConnectionState.copy(found, LoadState.Connecting, null, "正在接入 Wi\u2011Fi 相机", "正在建立连接",
            found.detail, null, null, null, null, null, 0, 0.96f, false, 4, "连接中", 2018)
        val connector = CameraConnector(context)
        val result = connector.connectNetwork(found, connector.snapshotSource.snapshot())
        state.value = result
        if (result.status == LoadState.Connected) {
            KeepAliveManager.INSTANCE.selectKeepAliveTarget(context, ConnectionRegistry.current)
        }
    }
}

/** The detect step for a Kotlin caller: CameraDetectCoroutine of the given kind (3: find a camera) on holder, its result. */
suspend fun cameraDetect(holder: CompositeHolder, kind: Int): Any? =
    awaitFlattened { CameraDetectCoroutine(holder, it as Continuation<*>, kind).invokeSuspend(kotlin.Unit) }
