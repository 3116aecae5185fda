/*
 * Enumerates seven camera connection protocol constants, the last being Unknown.
 */
package unnamed;

public enum CameraProtocol {
    NikonAp,
    NikonSta,
    SonyRemoteApi,
    SonyPtpIp,
    CanonCcapi,
    CanonPtpIp,
    Unknown;

    CameraProtocol() {}
}
