package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The UPnP media servers found by earlier discoveries, by description URL. */
public final class UpnpRegistry {
    private static final LinkedHashMap<String, UpnpDevice> devices = new LinkedHashMap<>();

    private UpnpRegistry() {
    }

    /** Records a device found by a discovery; a later one with the same location replaces it. */
    public static synchronized void remember(UpnpDevice device) {
        devices.put(device.location, device);
    }

    /** The devices found so far, in the order they were first found. */
    public static synchronized List discoverDevices() {
        return new ArrayList(devices.values());
    }

    /** {@link #discoverDevices} under the name the status check reads it by. */
    @SuppressWarnings("unchecked")
    public static List<UpnpDevice> devices() {
        return discoverDevices();
    }
}
