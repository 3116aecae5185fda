/*
 * Holds one camera endpoint: host, port, an optional camera name and a protocol source, with name
 * and protocol repeating the last two for readers that use those names. Equality and hashing cover
 * host, port, cameraName and source.
 */
package unnamed;

// 相机节点 · host/port/name + 来源标记
public final class CameraEndpoint {

    public final String host;
    public final int port;
    public final String cameraName;
    public final CameraProtocol source;
    /** cameraName under the name the scanner and the detect step read. */
    public final String name;
    /** source under the name the detect step reads. */
    public final CameraProtocol protocol;

    public CameraEndpoint(String host, int port, String cameraName,
                          CameraProtocol source) {
        // host must be non-null, since getClass throws otherwise; cameraName may be null.
        host.getClass();
        this.host = host;
        this.port = port;
        this.cameraName = cameraName;
        this.source = source;
        this.name = cameraName;
        this.protocol = source;
    }

    /**
     * 地址展示 · 带 port 时以 ":" 拼接
     */
    public final String getAddress() {
        // The port is shown only when positive: host cam with port 8080 gives cam:8080, and port 0
        // gives cam.
        return this.port > 0 ? (this.host + ":" + this.port) : this.host;
    }

    /** getAddress() under the name the scanner calls. */
    public final String address() {
        return getAddress();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CameraEndpoint) {
                CameraEndpoint other = (CameraEndpoint) obj;
                if (Objects2.equalsNullSafe(this.host, other.host)
                        && this.port == other.port
                        && Objects2.equalsNullSafe(this.cameraName, other.cameraName)
                        && this.source == other.source) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash over host, port, cameraName (0 when null) and source, with
        // hashStep folding in the port.
        int hashCode = this.host.hashCode() * 31;
        int iB = LayoutHelper.hashStep(this.port, hashCode, 31);
        String str = this.cameraName;
        return this.source.hashCode() + ((iB + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = LayoutHelper.startToString(this.port, "CameraEndpoint(host=", this.host, ", port=", ", cameraName=");
        sb.append(this.cameraName);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }

    public static CameraEndpoint copy(CameraEndpoint src, String cameraName,
                                      CameraProtocol source, int n) {
        String host = src.host;
        int port = src.port;
        // Host and port always come from src and cameraName from the argument; source is replaced
        // by src's source when bit 8 of n is set, so n = 8 keeps the original protocol.
        if ((n & 8) != 0) source = src.source;
        host.getClass();
        return new CameraEndpoint(host, port, cameraName, source);
    }
}
