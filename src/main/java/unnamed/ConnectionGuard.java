package unnamed;

/** Ends the camera connection's live sessions when the connection is gone. */
public final class ConnectionGuard {
    public static final ConnectionGuard INSTANCE = new ConnectionGuard();

    private ConnectionGuard() {
    }

    /** Closes the foreground PTP/IP session and marks the connection idle. */
    public static void disconnect() {
        PtpIpClient session = CameraRegistry.foregroundSession;
        CameraRegistry.foregroundSession = null;
        if (session != null) {
            session.closeSockets();
        }
        ConnectionRegistry.setState(ConnectionHealth.Idle);
    }
}
