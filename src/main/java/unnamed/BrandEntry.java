package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** One camera brand of the discovery table: key, name, network markers, hosts, ports, USB vendor ids. */
public final class BrandEntry {
    public final String key;
    public final String name;
    /** Lower-case words that mark the brand in an SSID or device name. */
    public final List markers;
    public final List hosts;
    public final List ports;
    public final Set usbVendorIds;
    /** Lower-case words that mark the brand's HTTP API in a reply. */
    public final List apiMarkers;
    public final DiscoveryProfile profile;
    /** The profile, as the PTP gallery reader reads it. */
    public final ObjectFlags flags;
    /** The key, the word the gallery reader looks for in a camera name. */
    public final String alias;

    /**
     * Kotlin defaults constructor: bit 8 of mask takes an empty host list, bit 64 an empty API
     * marker list, bit 128 a profile without undefined-format files.
     */
    public BrandEntry(String key, String name, List markers, List hosts, List ports, Set usbVendorIds, List apiMarkers, DiscoveryProfile profile, int mask) {
        this.key = key;
        this.name = name;
        this.markers = markers;
        this.hosts = (mask & 8) != 0 ? Collections.emptyList() : hosts;
        this.ports = ports;
        this.usbVendorIds = usbVendorIds;
        this.apiMarkers = (mask & 64) != 0 ? Collections.emptyList() : apiMarkers;
        this.profile = (mask & 128) != 0 ? new DiscoveryProfile(false) : profile;
        this.flags = this.profile;
        this.alias = key;
    }
}
