/*
 * Polls camera properties for one device and publishes each snapshot to uiState every two seconds.
 * Polling continues while the coroutine is active and that device is still the registry's current
 * connection. Fullscreen without auto-detect, or a missing device, clears the state before any
 * polling starts.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ControlUiRefresher(
    private val initialDevice: CacheRequest?,
    private val autoDetect: Boolean,
    private val context: Context,
    private val uiState: MutableCell<CameraSettings>,
    private val fullscreen: Boolean
) {
    suspend fun CoroutineScope.refresh() {
        if (fullscreen && !autoDetect) {
            uiState.value = CameraSettings.EMPTY
            return
        }
        val selectedDevice = initialDevice
        if (selectedDevice == null) {
            uiState.value = CameraSettings.EMPTY
            return
        }
        // In control view without autoDetect, the existing state is left untouched.
        if (!autoDetect) {
            return
        }
        val cameraService = NikonPropertyParser(context.applicationContext)
        // LOADING replaces the state only in fullscreen or when no properties exist yet, so
        // control view keeps its old values visible during a refresh.
        if (fullscreen || uiState.value.properties.isEmpty()) {
            uiState.value = CameraSettings.LOADING
        }
        val surface = if (fullscreen) "fullscreen" else "control"
        // 协程仍在运行且所选设备仍是当前连接的设备时，每 2 秒刷新一次
        while (isActive && ConnectionRegistry.current?.id == selectedDevice.id) {
            val snapshot = cameraService.loadPropertyAsync(selectedDevice)
            uiState.value = snapshot
            AppLogger.log(
                "control-ui-refresh",
                "surface=$surface battery=${snapshot.batteryLevel() ?: "--"} storage=${snapshot.storageStatus ?: "--"} mode=${CameraComponents.describeExposure(snapshot)}"
            )
            // The loop condition is checked again only after this pause.
            delay(2_000)
        }
    }
}
