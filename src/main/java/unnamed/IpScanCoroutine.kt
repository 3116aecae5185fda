/*
 * Probes candidate addresses for a camera in batches of 128 and returns the first endpoint found,
 * or null. The network and neighbor prefixes are looked up once and shared by every batch. Each
 * batch is awaited in order, and each outcome is logged under a tag built from the SSID.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun CameraScanner.ipScanCoroutine(
    candidates: List<String>,
    wifiSsid: String,
    timeoutMs: Int,
    hotspotPrefixes: List<String>,
    programInfo: ProgramInfo
): CameraEndpoint? {
    val addresses = filterValidAddresses(candidates)
    // With no valid addresses, it returns null before any network lookup or logging.
    if (addresses.isEmpty()) return null

    val network = activeWifiNetwork()
    val neighbors = neighborPrefixes()

    AppLogger.logConnection("scan-$wifiSsid", "扫描 ${addresses.size} 个地址 timeout=${timeoutMs}ms 热点前缀=${neighbors.joinToString()}")

    // For example, 300 addresses make batches of 128, 128 and 44.
    val chunks = addresses.chunked(128)

    for (chunk in chunks) {
        // Each batch is probed in its own scope; the first hit ends the scan.
        val result = coroutineScope {
            awaitBlock(
                chunk,
                hotspotPrefixes,
                network,
                timeoutMs,
                neighbors,
                programInfo
            )
        }
        // A hit skips all remaining batches.
        if (result != null) {
            AppLogger.logConnection("scan-$wifiSsid", "命中 ${result.address}")
            return result
        }

    }

    // Reached only when every batch returned null.
    AppLogger.logConnection("scan-$wifiSsid", "未命中")
    return null

}
