/*
 * Lists the protocols a capture device can be matched to, ending with Unknown.
 */
package unnamed;

public enum CaptureProtocol {
    PtpIp,
    UsbPtp,
    Mtp,
    HttpRest,
    JsonRpcHttp,
    CanonCcapi,
    SonyRemoteApi,
    SonyPtpExtension,
    FujifilmPrivate,
    NikonPrivatePtp,
    BleControl,
    Uvc,
    Unknown;
}
