package unnamed

import android.net.Network
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Probes every host at once on programInfo's ports (hosts on a hotspot prefix over the default
 * route) and returns the first host, in list order, that accepted a connection.
 */
suspend fun CameraScanner.awaitBlock(
    hosts: List<String>,
    hotspotPrefixes: List<String>,
    network: Network?,
    timeoutMs: Int,
    neighbors: Set<String>,
    programInfo: ProgramInfo,
): CameraEndpoint? = coroutineScope {
    val direct = neighbors + hotspotPrefixes
    hosts.map { host ->
        async(Dispatchers.IO) {
            val route = if (direct.contains(prefixFromIp(host))) null else network
            programInfo.ports.firstOrNull { canConnect(route, host, it, timeoutMs, direct) }?.let { CameraEndpoint(host, it, null, programInfo.protocol) }
        }
    }.awaitAll().firstOrNull { it != null }
}
