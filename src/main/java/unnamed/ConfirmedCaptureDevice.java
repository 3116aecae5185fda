/*
 * Immutable result of matching a device candidate under the fixed provider id generic-uvc. It
 * carries confidence, device info, transport, protocol and a capability set, with value-style
 * equals, hashCode and toString over all six fields.
 */
package unnamed;

import java.util.Set;

public final class ConfirmedCaptureDevice extends CaptureDeviceMatch {
    public final DeviceCandidate candidate;
    public final int confidence;
    public final DeviceInfo deviceInfo;
    public final ConnectionType transportType;
    public final CaptureProtocol protocolType;
    public final Set capabilities;

    public ConfirmedCaptureDevice(DeviceCandidate candidate, int confidence, DeviceInfo deviceInfo, ConnectionType transportType, CaptureProtocol protocolType, Set capabilities) {
        this.candidate = candidate;
        this.confidence = confidence;
        this.deviceInfo = deviceInfo;
        this.transportType = transportType;
        this.protocolType = protocolType;
        this.capabilities = capabilities;
    }

    @Override
    public final int getConfidence() {
        return this.confidence;
    }

    @Override
    public final String getProviderId() {
        // Constant for every instance, so it plays no part in equality.
        return "generic-uvc";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmedCaptureDevice)) {
            return false;
        }
        ConfirmedCaptureDevice u = (ConfirmedCaptureDevice) other;
        // Candidate and device info use the null-tolerant equalsSafe, the two enums compare by
        // identity, and capabilities use Set.equals, so capability order does not matter.
        return DrawHelpers.equalsSafe(this.candidate, u.candidate) && this.confidence == u.confidence && DrawHelpers.equalsSafe(this.deviceInfo, u.deviceInfo) && this.transportType == u.transportType && this.protocolType == u.protocolType && this.capabilities.equals(u.capabilities);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, starting from the
        // candidate hash plus a fixed seed, so equal devices hash alike.
        return this.capabilities.hashCode() + ((this.protocolType.hashCode() + ((this.transportType.hashCode() + ((this.deviceInfo.hashCode() + StringFormatter.combineHash(this.confidence, (this.candidate.hashCode() + -308831084) * 31, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ConfirmedCaptureDevice(providerId=generic-uvc, candidate=" + this.candidate + ", confidence=" + this.confidence + ", deviceInfo=" + this.deviceInfo + ", transportType=" + this.transportType + ", protocolType=" + this.protocolType + ", capabilities=" + this.capabilities + ")";
    }
}
