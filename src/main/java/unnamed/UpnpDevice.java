package unnamed;

import java.util.List;

/** A UPnP media server found on the network: its description URL and ContentDirectory control URLs. */
public final class UpnpDevice {
    public final String location;
    public final List controlUrls;

    public UpnpDevice(String location, List controlUrls) {
        this.location = location;
        this.controlUrls = controlUrls;
    }
}
