package unnamed

/**
 * A holder of what a coroutine body of CameraDetectCoroutine works on: a context, a source, a
 * guard and a status, each cast by the body that reads it (the detect step's holder is the
 * CameraConnector). Its statics rank the probe outcomes and build the detect step's results.
 */
open class CompositeHolder(
    @JvmField val context: Any?,
    @JvmField val source: Any?,
    @JvmField val guard: Any?,
    @JvmField val status: Any?,
) {
    companion object {
        /** Whether name marks a Sony camera or its network (Sony, ILCE, DSC, ZV-, DIRECT-). */
        @JvmStatic
        fun isSonyName(name: String?): Boolean =
            name != null && listOf("sony", "ilce", "dsc", "zv-", "direct-").any { name.contains(it, ignoreCase = true) }

        /** How far an outcome got: a camera ready to use, a capture device, one waiting for permission, else nothing. */
        @JvmStatic
        fun outcomeRank(holder: CompositeHolder, outcome: PairingState): Int = when (outcome) {
            is ProbeMatch -> 3
            is ConfirmedCaptureDevice -> 2
            is ProbeAuthRequired -> 1
            else -> 0
        }

        /** The rank of a prober (its provider id): the dedicated camera protocols above the generic ones. */
        @JvmStatic
        fun labelRank(holder: CompositeHolder, label: String): Int =
            (holder as? CameraConnector)?.entries?.firstOrNull { it.protocolId == label }?.priority ?: 0

        /** Where a candidate is reached: host and first port, the USB device, or the UVC device. */
        @JvmStatic
        fun addressOf(candidate: Any?): String = when (candidate) {
            is WifiTarget -> candidate.ports.firstOrNull()?.let { "${candidate.host}:$it" } ?: candidate.host
            is UvcCandidate -> "UVC · " + CameraConnector.usbAddress(candidate.device)
            is UsbPtpCandidate -> CameraConnector.usbAddress(candidate.device)
            else -> "--"
        }

        /** The detect step's result when no camera was found among count candidates. */
        @JvmStatic
        fun notFound(snapshot: ConnectionSnapshot, count: Int): CameraConnectionState =
            CameraConnectionState(LoadState.NotFound, ConnectionType2.WiFiAuto, "未发现相机", "没有相机响应",
                "已检查 $count 个候选。请连接相机热点或插入 USB 相机后重新检测。", null, null, snapshot.wifi.ssid,
                snapshot.wifi.ip ?: "--", snapshot.wifi.gateway ?: "--", snapshot.usbDevices.size, 1.0f, false, 4, count, "未发现")

    }
}
