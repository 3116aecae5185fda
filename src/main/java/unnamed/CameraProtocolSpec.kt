/*
 * Maps a numeric type id to a capture protocol and probes a Wi‑Fi camera candidate.
 * discoverWifiCamera rejects anything that is not a WifiTarget and narrows its ports. It then asks
 * CameraScanner for a responding port, with a timeout picked by discovery source. On success it
 * builds a verified DiscoveredCamera labelled by the brand whose key equals the candidate's
 * profileHint. Both failure paths go through ProbeSupport.failure with the same candidate and WiFi
 * transport.
 */
package unnamed

import android.content.Context

open class CameraProtocolSpec(
    val typeId: Int,
) {

    /**
     * Ids 1 through 6 each pick one protocol; any other id, including 0 or a negative one, falls
     * back to BleControl, so 3 gives PtpIp and 9 gives BleControl.
     */
    val protocol: CaptureProtocol = when (typeId) {
        1 -> CaptureProtocol.CanonCcapi
        2 -> CaptureProtocol.HttpRest
        3 -> CaptureProtocol.PtpIp
        4 -> CaptureProtocol.UsbPtp
        5 -> CaptureProtocol.SonyRemoteApi
        6 -> CaptureProtocol.Uvc
        else -> CaptureProtocol.BleControl
    }

    open suspend fun discoverWifiCamera(
        context: Context,
        candidate: CameraCandidate,
        snapshot: ConnectionSnapshot,
    ): CameraScanResult {
        val transportType = ConnectionType.WiFi
        val wifiTarget = candidate as? WifiTarget
            ?: return ProbeSupport.failure(this, candidate, transportType, "不是 Wi‑Fi PTP/IP 候选")

        // 15740: standard PTP/IP port
        val ports = wifiTarget.ports
            .filter { it in CameraBrands.fallbackPorts || it == 15740 }
            .ifEmpty { listOf(15740) }

        // Only ports in CameraBrands.fallbackPorts or equal to 15740 are probed, and 15740 alone
        // is tried when none survive; ports [80, 15740] with 80 not a fallback port become
        // [15740]. A null result ends the probe with a failure.
        val reachablePort = CameraScanner(context).invokeEach(
            host = wifiTarget.host,
            ports = ports,
            timeoutMs = when (wifiTarget.source.ordinal) {
                // Source ordinal 0 gets a 360 ms timeout, ordinal 5 gets 220 ms, every other
                // source 520 ms.
                0 -> 360
                5 -> 220
                else -> 520
            },
        )
            ?: return ProbeSupport.failure(this, candidate, transportType, "PTP/IP 端口未响应")

        val matchedBrand = CameraBrands.brands.firstOrNull { it.key == wifiTarget.profileHint }
        // A matched brand names the camera; otherwise one specific host gets the plain Wi‑Fi label
        // and all others the PTP/IP label.
        val displayName = when {
            matchedBrand != null -> "${matchedBrand.name} Wi‑Fi Camera"
            DrawHelpers.equalsNullSafe(wifiTarget.host, "192.168.4.1") -> "Wi‑Fi Camera"
            else -> "PTP/IP Camera"
        }

        // The stored candidate keeps only the port that answered, with profileHint dropped, and
        // that port also goes into note.
        return DiscoveredCamera(
            verified = true,
            candidate = wifiTarget.copy(
                ports = listOf(reachablePort),
                profileHint = null,
            ),
            transport = transportType,
            protocol = protocol,
            confidence = if (matchedBrand == null && wifiTarget.source != DiscoverySource.PreviousKnown) {
                // 74 only when no brand matched and the source is not PreviousKnown; otherwise 82.
                74
            } else {
                82
            },
            profile = CameraLabel(
                brandKey = matchedBrand?.key ?: "generic",
                brandName = matchedBrand?.name ?: "通用 PTP/IP",
                modelHint = "Wi‑Fi Camera",
                displayName = displayName,
            ),
            capabilities = SetFactory.setOf(
                MediaCapability.ListMedia,
                MediaCapability.DownloadMedia,
                MediaCapability.ReadThumbnail,
                MediaCapability.ReadRaw,
                MediaCapability.ReadVideo,
                MediaCapability.ChunkedTransfer,
                MediaCapability.RetryFromStart,
                MediaCapability.WriteGpsToLocalFile,
            ),
            note = reachablePort,
        )
    }
}
