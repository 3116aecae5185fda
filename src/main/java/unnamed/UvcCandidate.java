package unnamed;

import android.hardware.usb.UsbDevice;

/** A USB discovery candidate that may be a UVC video input (an HDMI capture device). */
public final class UvcCandidate extends UsbTarget {
    public UvcCandidate(String candidateId, UsbDevice device, String profileHint) {
        super(candidateId, device, profileHint);
    }

    @Override
    public final ConnectionType getTransport() {
        return ConnectionType.Uvc;
    }
}
