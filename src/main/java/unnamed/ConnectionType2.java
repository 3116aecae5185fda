/*
 * Three connection kinds, in declaration order: WiFiAuto, UsbPtp, HdmiCapture.
 */
package unnamed;

public enum ConnectionType2 {
    WiFiAuto,
    UsbPtp,
    HdmiCapture
}
