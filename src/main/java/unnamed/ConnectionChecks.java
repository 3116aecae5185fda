package unnamed;

/** Whether a connection record is the app's live connection, so control commands may go to it. */
public final class ConnectionChecks {
    private ConnectionChecks() {
    }

    public static boolean isConnected(CacheRequest request) {
        CacheRequest current = ConnectionRegistry.current;
        return current != null && current.id.equals(request.id);
    }
}
