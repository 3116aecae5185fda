package unnamed;

/** A probe outcome that found a usable video capture device (see {@link ConfirmedCaptureDevice}). */
public abstract class CaptureDeviceMatch extends PairingState {
}
