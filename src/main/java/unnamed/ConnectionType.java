package unnamed;

/** The transport a camera is connected over. */
public enum ConnectionType {
    WiFi,
    Usb,
    Uvc
}
