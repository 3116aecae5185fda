package unnamed;

import android.hardware.usb.UsbDevice;

/** A discovery candidate reached over USB: the device and the brand key its vendor id suggests. */
public abstract class UsbTarget extends TransportTarget {
    public final String candidateId;
    public final UsbDevice device;
    public final String profileHint;

    protected UsbTarget(String candidateId, UsbDevice device, String profileHint) {
        this.candidateId = candidateId;
        this.device = device;
        this.profileHint = profileHint;
    }

    @Override
    public final String getCandidateId() {
        return candidateId;
    }
}
