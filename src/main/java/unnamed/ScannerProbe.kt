package unnamed

import android.net.Network

/**
 * One host and port of PhotoExportRetry.probe: a camera endpoint when the port takes a connection
 * (its address is added to found), else null.
 */
fun CameraScanner.probeOne(network: Network, host: String, port: Int, timeout: Int, found: MutableSet<String>, model: CameraProtocol?): CameraEndpoint? {
    if (!canConnect(network, host, port, timeout, neighborPrefixes())) return null
    found.add("$host:$port")
    return CameraEndpoint(host, port, null, model ?: CameraProtocol.Unknown)
}
