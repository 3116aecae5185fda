package unnamed;

import java.util.Set;

/**
 * The record of one camera connection: address, name, camera protocol, transport and capture
 * protocol, as ConnectionRegistry publishes it. Not final: the registry's own record name
 * (ConnectionInfo) is meant to extend it.
 */
public class CacheRequest {

    public final String host;
    public final int port;
    public final String name;
    /** The same name, as the connection state screens read it. */
    public final String displayName;
    /** The same name, as the gallery reader matches it against the brand table. */
    public final String productName;
    /** The camera's control protocol (Nikon AP/STA, Sony, Canon …). */
    public final CameraProtocol source;
    /** Aliases of source, under the names other users read it. */
    public final CameraProtocol model;
    public final CameraProtocol cameraModel;
    public final CameraProtocol protocol;
    public final CameraProtocol provider;
    /** The provider id the connection was made by (generic-uvc, generic-usb-ptp ...). */
    public final String path;
    /** For a USB connection, its device key ("usb:device:vendor:product:time"), the registry's last argument, as discovery registers it. */
    public final String deviceKey;
    /** The transport: Wi-Fi, USB or UVC capture device. */
    public final ConnectionType type;
    public final ConnectionType connectionType;
    public final ConnectionType transport;
    public final CaptureProtocol captureProtocol;
    public final Set set;
    /** The Wi-Fi network name (SSID) or USB device description the connection came from. */
    public final String label;
    public final String ssid;
    public final String deviceDescription;
    /** The connection's identity, "host:port": a change of it means another connection. */
    public final String key;
    public final String id;
    public final String connectionId;

    public CacheRequest(String host, int port, String name, CameraProtocol source, String path,
                        ConnectionType type, CaptureProtocol captureProtocol, Set set, String label) {
        this.host = host;
        this.port = port;
        this.name = name;
        this.displayName = name;
        this.productName = name;
        this.source = source;
        this.model = source;
        this.cameraModel = source;
        this.protocol = source;
        this.provider = source;
        this.path = path;
        this.deviceKey = label;
        this.type = type;
        this.connectionType = type;
        this.transport = type;
        this.captureProtocol = captureProtocol;
        this.set = set;
        this.label = label;
        this.ssid = label;
        this.deviceDescription = label;
        this.key = host + ":" + port;
        this.id = this.key;
        this.connectionId = this.key;
    }

    /** One line for the connection screens: the name and the address ("host:port", the host alone without a port). */
    public final String getSummary() {
        return this.name + " · " + (this.port > 0 ? this.host + ":" + this.port : this.host);
    }

    /** A Nikon camera: Nikon AP or STA protocol, or "nikon" in its name (as NikonPropertyParser.isNikon decides). */
    public final boolean isNikon() {
        return this.source == CameraProtocol.NikonAp || this.source == CameraProtocol.NikonSta
                || (this.name != null && this.name.toLowerCase(java.util.Locale.ROOT).contains("nikon"));
    }
}
