package unnamed;

import java.util.List;

/** A UPnP device found on the network, as the discovery log prints it: address, model, its camera and AV services, its ContentDirectory control URLs. */
public final class DeviceSummary {
    public final String host;
    public final int port;
    public final String model;
    public final boolean hasCamera;
    public final boolean hasAv;
    public final List contentDirectories;

    public DeviceSummary(String host, int port, String model, boolean hasCamera, boolean hasAv, List contentDirectories) {
        this.host = host;
        this.port = port;
        this.model = model;
        this.hasCamera = hasCamera;
        this.hasAv = hasAv;
        this.contentDirectories = contentDirectories;
    }
}
