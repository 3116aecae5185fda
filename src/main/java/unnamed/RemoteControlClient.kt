package unnamed

/** The shared PTP/IP control session (CameraRegistry.foregroundSession) as the keep-alive check pings it. */
class RemoteControlClient private constructor() {
    /** Whether the control session is open to host:port. */
    fun matches(port: Int, host: String): Boolean = CameraRegistry.foregroundSession?.let { it.host == host && it.port == port } ?: false

    /** Whether the control session to host:port answers within timeoutMs. */
    fun ping(host: String, port: Int, timeoutMs: Int): Boolean = matches(port, host) && CameraRegistry.foregroundSession!!.pingSession(timeoutMs)

    companion object {
        @JvmField
        val instance = RemoteControlClient()
    }
}
