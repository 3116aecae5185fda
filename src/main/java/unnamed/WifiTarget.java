/*
 * Describes one Wi-Fi connection candidate: an id, a host, a port list, a source, an optional
 * Android Network and an optional profile hint. The transport is fixed to WiFi in the constructor,
 * and equality and hashing cover every other field. copy$default builds a variant with new ports
 * and possibly a new hint.
 */
package unnamed;

import android.net.Network;

import java.util.List;

public final class WifiTarget extends TransportTarget {
    public final String candidateId;
    public final String host;
    public final List<Integer> ports;
    public final TargetSource source;
    public final Network network;
    public final String profileHint;
    public final ConnectionType transport;
    public WifiTarget(String candidateId, String host, List ports, TargetSource source, Network network, String str) {
        super();
        this.candidateId = candidateId;
        this.host = host;
        this.ports = ports;
        this.source = source;
        this.network = network;
        this.profileHint = str;
        // The transport is set here for every instance rather than passed in, so it is left out of
        // equals and hashCode.
        this.transport = ConnectionType.WiFi;
    }

    /**
     * Always replaces ports with list. If bit 32 of the mask is set, the old profileHint is kept;
     * otherwise str is used. Example: mask 32 with a new port list copies the hint unchanged.
     */
    public static WifiTarget copy$default(WifiTarget wifiTarget, List list, String str, int i) {
        String str2 = wifiTarget.candidateId;
        String str3 = wifiTarget.host;
        TargetSource targetSource = wifiTarget.source;
        Network network = wifiTarget.network;
        if ((i & 32) != 0) {
            str = wifiTarget.profileHint;
        }
        return new WifiTarget(str2, str3, list, targetSource, network, str);
    }

    @Override
    public final String getCandidateId() {
        return this.candidateId;
    }

    @Override
    public final ConnectionType getTransport() {
        return this.transport;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // candidateId is compared with equals and source with ==, and the remaining fields go
            // through DrawHelpers.areEqual.
            return (obj instanceof WifiTarget) && this.candidateId.equals(((WifiTarget) obj).candidateId) && DrawHelpers.areEqual(this.host, ((WifiTarget) obj).host) && DrawHelpers.areEqual(this.ports, ((WifiTarget) obj).ports) && this.source == ((WifiTarget) obj).source && DrawHelpers.areEqual(this.network, ((WifiTarget) obj).network) && DrawHelpers.areEqual(this.profileHint, ((WifiTarget) obj).profileHint);
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.candidateId.hashCode() * 31;
        int combined = StringFormatter.hashCombine(this.host, iHashCode, 31);
        int iHashCode2 = (this.ports.hashCode() + combined) * 31;
        int iHashCode3 = (this.source.hashCode() + iHashCode2) * 31;
        // network and profileHint may be null and then add 0; ports and source are dereferenced
        // directly, so they must be non-null.
        int iHashCode4 = (iHashCode3 + (this.network == null ? 0 : this.network.hashCode())) * 31;
        String str2 = this.profileHint;
        return iHashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return "WiFi(id=" + this.candidateId + ", host=" + this.host + ", ports=" + this.ports + ", source=" + this.source + ", network=" + this.network + ", profileHint=" + this.profileHint + ")";
    }
}
