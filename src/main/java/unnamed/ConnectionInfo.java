package unnamed;

import java.util.Set;

/** The connection record ConnectionRegistry.connect publishes: a CacheRequest under the registry's name. */
public final class ConnectionInfo extends CacheRequest {
    public ConnectionInfo(String host, int port, String name, CameraProtocol source, String path,
                          ConnectionType type, CaptureProtocol captureProtocol, Set set, String label) {
        super(host, port, name, source, path, type, captureProtocol, set, label);
    }
}
