package unnamed

/** Whether the app is in the foreground (UsbPermissionHelper.isForeground), under the name the keep-alive loop reads. */
object AppState {
    @JvmField
    val inForeground = UsbPermissionHelper.isForeground
}
