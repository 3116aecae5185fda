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

    /** A gallery read's items as the refresh hands them on. */
    public static PhotoList toImageResult(java.util.List items) {
        return new PhotoList(items);
    }

    /** The gallery reader's order: newest first, the settings' default sort order ({@link GallerySortMode#NewestFirst}). */
    public static boolean transferOptions(android.content.Context context) {
        return true;
    }
}
