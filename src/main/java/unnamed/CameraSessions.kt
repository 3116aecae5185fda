package unnamed

/**
 * The connection registry (ConnectionRegistry) under the name the connect and keep-alive steps
 * read it by: the current session, registering one, and the states that tell the camera is busy.
 */
object CameraSessions {
    @JvmStatic
    val currentSession: CacheRequest?
        get() = ConnectionRegistry.current

    /** A transfer is running. */
    @JvmField
    val isTransferring = StateRef(ConnectionRegistry.busy)

    /** Live view is streaming. */
    @JvmField
    val isLiveViewActive = StateRef(ConnectionRegistry.liveViewActive)

    /** A control session holds the camera (the registry's active count). */
    @JvmField
    val isControlSessionOpen = StateRef(ConnectionRegistry.active)

    /** Registers a connection as the current one ({@link ConnectionRegistry#connect}). */
    @JvmStatic
    fun register(host: String, port: Int, name: String?, protocol: CameraProtocol, path: String?, transport: ConnectionType,
                 driver: CaptureProtocol, capabilities: Set<*>, key: String?) =
        ConnectionRegistry.INSTANCE.connect(host, port, name, protocol, path, transport, driver, capabilities, key)

    /** Whether the camera answered (a transfer chunk arrived) within the last millis. */
    @JvmStatic
    fun hadActivityWithin(millis: Long): Boolean = System.currentTimeMillis() - (ConnectionRegistry.lastReachable.value as Long) < millis
}

/** A registry state as the keep-alive check reads it: a. */
class StateRef(@JvmField val a: rm1)
