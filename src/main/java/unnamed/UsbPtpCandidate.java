package unnamed;

import android.hardware.usb.UsbDevice;

/** A USB discovery candidate that may be a PTP (still image) camera. */
public final class UsbPtpCandidate extends UsbTarget {
    public UsbPtpCandidate(String candidateId, UsbDevice device, String profileHint) {
        super(candidateId, device, profileHint);
    }

    @Override
    public final ConnectionType getTransport() {
        return ConnectionType.Usb;
    }
}
